/*
 * Data binding for the single-media native ad layout, exposing its ad container frame, outer
 * constraint layout and media image. The static inflate methods create instances through
 * ViewDataBinding.inflateInternal.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads.ui.Layouts;

import androidx.databinding.DataBindingUtil;

public abstract class AdSingleMediaBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ConstraintLayout adLayout;
    public final ImageView mediaImage;

    /**
     * The parameter order is frame, image, constraint layout, which is not the order in which the
     * fields are declared.
     */
    public AdSingleMediaBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.adContainer = frameLayout;
        this.mediaImage = imageView;
        this.adLayout = constraintLayout;
    }

    @Deprecated
    public static AdSingleMediaBinding inflateWithBindingComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AdSingleMediaBinding) ViewDataBinding.inflateInternal(layoutInflater, Layouts.ad_render_single_media_native, viewGroup, z, obj);
    }

    /**
     * Supplies DataBindingUtil's default binding component.
     */
    public static AdSingleMediaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithBindingComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
