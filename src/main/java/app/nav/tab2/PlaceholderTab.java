/*
 * Describes a tab bar item that shows a single image resource. The view is built in code as an
 * ImageView inside a FrameLayout, uses the default size, and is shifted -20 on x.
 */
package app.nav.tab2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import app.strings.StringDecoder2;
import com.widget.tabbar.item.spec.TabItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderTab implements TabItem {
    /**
     * Resource id is stored as given and is only resolved when setImageResource runs in
     * createView.
     */
    public final int imageResId;

    @Override
    public int getOffsetX() {
        return -20;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    @Override
    public int getWidth() {
        return TabItem.Defaults.width();
    }

    public PlaceholderTab(int i) {
        this.imageResId = i;
    }

    @Override
    public int getHeight() {
        return TabItem.Defaults.height();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder2.decode(new byte[]{}, 111));
        Context context = inflater.getContext();
        // The views are built from the inflater's context, which must be non-null; no layout file
        // is inflated.
        Intrinsics.checkNotNull(context);
        FrameLayout frameLayout = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(this.imageResId);
        // addView without parameters gives the image FrameLayout's default match-parent layout. No
        // click listener is set, so this item only displays.
        frameLayout.addView(imageView);
        return frameLayout;
    }
}
