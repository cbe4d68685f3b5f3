/*
 * Binds the embedded web layout and exposes its toolbar and content container, both found by id
 * under the root.
 */
package app.modules.common.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class LayoutWebEmbedBinding extends PlainBinding {
    public final Toolbar toolbar;
    public final FrameLayout container;

    public LayoutWebEmbedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.pi_embed_toolbar);
        this.container = root.findViewById(R.id.pi_embed_container);
    }

    public static LayoutWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // No binding component is passed. The toolbar and container are looked up under whatever
        // view inflate returns for the given attachToParent.
        return new LayoutWebEmbedBinding(null, inflater.inflate(R.layout.pi__layout_web_embed, container, attachToParent));
    }
}
