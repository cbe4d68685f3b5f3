/*
 * Builds guide overlays around a target view with Guide.Builder and shows them at once. Both
 * factory methods use the same 8dp highlight corner and padding, and both set outside touches off.
 * They differ in alpha, auto-dismiss, click handler and attached components. Each returns a Guide
 * that is already showing on the given activity. A standalone fibonacci helper sits alongside.
 */
package com.app.feature.dazibao.util;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

import com.mc.cpyr.guide.Guide;

import app.core.module.callback.Callback2;
import app.ui.util.ResourcesHelper;
import com.app.feature.dazibao.ResIds;
import app.nav.tab2.ClickableTab;
import app.nav.tab2.PlaceholderTab;
import app.strings.StringDecoder2;

public final class GuideHelper {

    public static final GuideHelper INSTANCE = new GuideHelper();

    static {
        StringDecoder2.decode(new byte[]{}, 109);
    }

    /**
     * Variant with alpha 0 and auto-dismiss on; SingleClickHandler lets only taps on the target
     * reach clickListener, ShowCallback reports visibility, and the one component shows
     * quavilor_img_guide_click_2.
     */
    public final Guide createGuide(FragmentActivity activity, View target, View.OnClickListener clickListener,
                                   Callback2<Boolean> showCallback, Callback2<Boolean> dismissCallback) {
        Guide.Builder builder = new Guide.Builder();
        builder.setTargetView(target);
        builder.setAlpha(0);
        ResourcesHelper resourcesHelper = ResourcesHelper.INSTANCE;
        int dimen = resourcesHelper.dpToPx(8.0f);
        builder.setHighlightCorner(dimen);
        int dimen2 = resourcesHelper.dpToPx(8.0f);
        builder.setHighlightPadding(dimen2);
        builder.setOutsideTouchable(false);
        builder.setAutoDismiss(true);
        builder.setOnVisibilityChangedListener(new ShowCallback(showCallback, dismissCallback));
        builder.setOnTargetClickListener(new SingleClickHandler(clickListener));
        builder.addComponent(new PlaceholderTab(ResIds.quavilor_img_guide_click_2));
        // Creation must come before show, and both calls take the same activity.
        Guide guide = builder.createGuide(activity);
        guide.show(activity);
        return guide;
    }

    /**
     * Variant with alpha 178 and auto-dismiss off. GuideClickHandler sends taps on the target to
     * firstClickListener and other taps to secondClickListener, while thirdClickListener is bound
     * to a ClickableTab added after the quavilor_img_guide_click_1 image.
     */
    public final Guide createGuideWithListeners(FragmentActivity activity, View target, View.OnClickListener firstClickListener,
                                               View.OnClickListener secondClickListener, View.OnClickListener thirdClickListener,
                                               Callback2<Boolean> showCallback, Callback2<Boolean> dismissCallback) {
        Guide.Builder builder = new Guide.Builder();
        builder.setTargetView(target);
        builder.setAlpha(178);
        ResourcesHelper resourcesHelper = ResourcesHelper.INSTANCE;
        int dimen = resourcesHelper.dpToPx(8.0f);
        builder.setHighlightCorner(dimen);
        int dimen2 = resourcesHelper.dpToPx(8.0f);
        builder.setHighlightPadding(dimen2);
        builder.setOutsideTouchable(false);
        // With auto-dismiss off, closing this guide depends on code outside this method.
        builder.setAutoDismiss(false);
        builder.setOnVisibilityChangedListener(new DismissCallback(showCallback, dismissCallback));
        builder.setOnTargetClickListener(new GuideClickHandler(firstClickListener, secondClickListener));
        builder.addComponent(new PlaceholderTab(ResIds.quavilor_img_guide_click_1));
        builder.addComponent(new ClickableTab(thirdClickListener));
        Guide guide = builder.createGuide(activity);
        guide.show(activity);
        return guide;
    }

    /**
     * Returns the i-th Fibonacci number, with fib(0)=0 and fib(1)=1; any input below 2, negatives
     * included, comes back unchanged, so fibonacci(-3) is -3.
     */
    public final int fibonacci(int i) {
        int index = 2;
        if (i < 2) {
            return i;
        }
        int current = 0;
        if (2 <= i) {
            int previous = 1;
            // previous and current swap each round, so the sum always adds the two latest terms;
            // for i=4, current takes 1, 2, then 3, which is returned once index reaches 4.
            while (true) {
                // Int addition wraps beyond i=46; fib(46)=1836311903 is the largest result that
                // fits in an int.
                current += previous;
                if (index == i) {
                    return current;
                }
                index++;
                int temp = previous;
                previous = current;
                current = temp;
            }
        }
        return current;
    }
}
