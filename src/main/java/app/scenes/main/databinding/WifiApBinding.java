/*
 * Holds the views of the access-point share screen: the toolbar, a Lottie animation and the list.
 * Each is looked up by id once in the constructor and kept as a final field for the screen's code
 * to use.
 */
package app.scenes.main.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class WifiApBinding extends PlainBinding {
    public final Toolbar toolbar;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;

    /**
     * Any id missing from root leaves its field null for good.
     */
    public WifiApBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.ap_share_toolbar);
        this.animationView = root.findViewById(R.id.ap_share_lottie);
        this.recyclerView = root.findViewById(R.id.ap_share_list);
    }
}
