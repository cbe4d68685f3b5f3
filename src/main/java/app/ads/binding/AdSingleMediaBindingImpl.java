/*
 * Binds the single-media ad layout by finding its container, image and layout views once in the
 * constructor. Every later binding pass does nothing.
 */
package app.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public class AdSingleMediaBindingImpl extends AdSingleMediaBinding {

    public AdSingleMediaBindingImpl(Object bindingComponent, View root) {
        // Each lookup runs once here; a view missing from the root gives null, and the cast keeps
        // it null.
        super(bindingComponent, root, 0, (FrameLayout) root.findViewById(R.id.ad_container), (ImageView) root.findViewById(R.id.media_image), (ConstraintLayout) root.findViewById(R.id.ad_layout));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, so setting any variable is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
