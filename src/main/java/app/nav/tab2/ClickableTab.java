/*
 * Describes a tab bar item whose view is an inflated layout with an icon, placed with fixed
 * offsets and the TabItem default size. Clicks on the icon pass through ViewClickHelper's
 * throttled listener to a ClickHandler. The handler reads the listener stored on its enclosing tab
 * and forwards the clicked view to it. A null listener turns clicks into no-ops.
 */
package app.nav.tab2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.app.nav.home.databinding.ItemLayout;
import app.nav.routing.ViewClickHelper;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.widget.tabbar.item.spec.TabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickableTab implements TabItem {
    /**
     * May be null; ClickHandler checks it before each call.
     */
    public final View.OnClickListener clickListener;

    @Override
    public int getOffsetX() {
        // Horizontal shift of 90 applied to this item relative to its default placement by the tab
        // bar.
        return 90;
    }

    @Override
    public int getOffsetY() {
        // Negative vertical shift, the opposite direction from a positive offset.
        return -18;
    }

    @Override
    public int getWidth() {
        return TabItem.Defaults.width();
    }

    public ClickableTab(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public int getHeight() {
        return TabItem.Defaults.height();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 190));
        // The binding is inflated from the supplied inflater alone, without a parent view.
        ItemLayout binding = ItemLayout.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, 150));
        ImageView imageView = binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder2.decode(new byte[]{}, 11));
        // Only the icon receives clicks, not the whole root. The throttling wrapper limits how
        // often ClickHandler can run.
        ViewClickHelper.setThrottledClickListener(imageView, new ClickHandler());
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, 99));
        // The root is returned so the tab bar adds the whole layout, not just the icon.
        return root;
    }

    /**
     * Static accessor the inner ClickHandler uses to read the listener of its enclosing tab.
     */
    public static final View.OnClickListener getClickListener(ClickableTab resultClickableTab) {
        return resultClickableTab.clickListener;
    }

    // Forwards clicks on the icon to the listener passed to the constructor, if there is one.
    private final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public ClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // Returns Unit so the handler fits the Function1 signature that ViewClickHelper
            // expects.
            onViewClicked(view);
            return Unit.INSTANCE;
        }

        public final void onViewClicked(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 215));
            View.OnClickListener listener = ClickableTab.getClickListener(ClickableTab.this);
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }
}
