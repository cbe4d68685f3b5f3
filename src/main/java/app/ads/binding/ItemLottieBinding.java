/*
 * Caches the views of the item_lottie layout, including a Lottie animation view, found once at
 * construction so the item can be filled and animated without repeated lookups.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.kandroidlua.fectspower.exy.rql.R;

public class ItemLottieBinding extends PlainBinding {
    public final View clickable;
    public final FrameLayout container;
    public final ImageView image;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final LottieAnimationView lottieView;

    /**
     * Each field is set from one findViewById call; an id absent from the inflated layout leaves
     * that field null.
     */
    public ItemLottieBinding(View root) {
        super(null, root);
        this.clickable = root.findViewById(R.id.clickable);
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.lottieView = root.findViewById(R.id.lottie_view);
    }

    /**
     * When attachToParent is true, inflate returns the parent instead of the new item, so the
     * lookups search all of the parent's views.
     */
    public static ItemLottieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemLottieBinding(inflater.inflate(R.layout.item_lottie, parent, attachToParent));
    }
}
