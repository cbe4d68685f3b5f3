/*
 * Builds the rows of a cleanup list from TypeName items, one row layout per item. The adapter
 * inflates the row view and wraps it in CleanupViewHolder, which styles the row once per bind.
 * bind reads the item's type string and sets a matching icon, title and subtitle. Button taps go
 * to the click listener kept by the base adapter, along with the row's position and its item from
 * the adapter's item list.
 */
package app.cleanup.junk.detail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.main.cleanup.ui.CleanupIcons;
import app.main.cleanup.ui.CleanupResourceIds;
import app.ui.binding.CleanupPanelBinding;
import app.data.model.TypeName;
import app.nav.routing.ViewClickHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Depends on BaseBindingAdapter for the item list, the click listener and the holder's view
 * binding; it only adds the row layout and its per-type styling.
 */
public final class CleanupAdapter extends BaseBindingAdapter<TypeName> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, ByteStringDecoder.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(viewGroup, ByteStringDecoder.decode(new byte[]{}, 1));
        // The parent is passed only so the row gets its layout params; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View itemView = layoutInflater.inflate(CleanupResourceIds.cleanup_item_point, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decode(new byte[]{}, 247));
        // Every created holder registers its button click once, so the click wiring is not
        // repeated on each bind.
        return new CleanupViewHolder(itemView);
    }
    
    /**
     * Holds the row's CleanupPanelBinding, through getBinding(), and reuses it across binds as
     * RecyclerView recycles the row.
     */
    public final class CleanupViewHolder extends BaseBindingAdapter.BindingViewHolder<TypeName, CleanupPanelBinding> {
        
        public CleanupViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(new byte[]{}, 208));
            // Only the button takes clicks; tapping the rest of the row does nothing here.
            final Button cleanupButton = ((CleanupPanelBinding) getBinding()).cleanupButton;
            Intrinsics.checkNotNullExpressionValue(cleanupButton, StringDecoder.decode(new byte[]{}, 236));
            // A Kotlin one-argument function object, so the Kotlin click helper can take it as a
            // (View) -> Unit lambda.
            final class CleanupClickAction extends Lambda implements Function1 {
                public CleanupClickAction() {
                    // The 1 passed to Lambda is the function's arity, matching Function1.
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    // invoke casts its argument to View; the helper must pass the clicked view, or
                    // the cast throws ClassCastException.
                    onItemClick((View) p1);
                    // The Kotlin function type expects Unit back, so it returns Unit.INSTANCE and
                    // not null.
                    return Unit.INSTANCE;
                }
                
                public final void onItemClick(View view) {
                    Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, 29));
                    // The listener is read at tap time, not at holder creation, so one set on the
                    // adapter later still gets taps; with no listener the tap is dropped.
                    OnItemClickListener<TypeName> clickListener = getClickListener();
                    if (clickListener != null) {
                        // getLayoutPosition gives the row's place in the last layout pass, so the
                        // index can lag the item list while adapter updates are pending.
                        int position = getLayoutPosition();
                        // The position indexes the adapter's item list directly; a position past
                        // its end makes the list's get throw instead of skipping the tap.
                        TypeName item = (TypeName) getAdapterItems().get(position);
                        // A null item fails here with a NullPointerException, so the listener
                        // never gets a null item.
                        if (item == null) {
                            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 218));
                        }
                        clickListener.onItemClick(view, position, item);
                    }
                }
            }
            // The action is wired through ViewClickHelper rather than a plain
            // View.OnClickListener; any limit on repeated taps comes from that helper.
            ViewClickHelper.setThrottledClickListener(cleanupButton, new CleanupClickAction());
        }
        
        @Override
        @SuppressLint("")
        public void bind(TypeName value) {
            Intrinsics.checkNotNullParameter(value, ByteStringDecoder.decode(new byte[]{}, 124));
            // type is dereferenced at once by hashCode, so an item with a null type throws a
            // NullPointerException.
            String type = value.getType();
            // Icon, subtitle and title depend on the item's type; unknown types leave the row unchanged.
            switch (type.hashCode()) {
                case -504312994:
                    // All three views are set in each matched case, so a recycled row never keeps
                    // text or an icon from its earlier item.
                    if (type.equals(ByteStringDecoder.decode(new byte[]{}, 3))) {
                        ((CleanupPanelBinding) getBinding()).iconView.setImageResource(CleanupIcons.cleanup_icon_point_clean_alert);
                        TextView subtitleView = ((CleanupPanelBinding) getBinding()).subtitleView;
                        Intrinsics.checkNotNullExpressionValue(subtitleView, ByteStringDecoder.decode(new byte[]{}, 254));
                        subtitleView.setText(ByteStringDecoder.decode(new byte[]{}, 153));
                        TextView titleView = ((CleanupPanelBinding) getBinding()).titleView;
                        Intrinsics.checkNotNullExpressionValue(titleView, ByteStringDecoder.decode(new byte[]{}, 64));
                        titleView.setText(ByteStringDecoder.decode(new byte[]{}, 152));
                        return;
                    }
                    // Reached when the hash matches but the string does not; the row keeps
                    // whatever it showed before.
                    return;
                case -55003207:
                    if (type.equals(StringDecoder.decode(new byte[]{}, 88))) {
                        ((CleanupPanelBinding) getBinding()).iconView.setImageResource(CleanupIcons.cleanup_icon_point_auto_clean);
                        TextView subtitleView = ((CleanupPanelBinding) getBinding()).subtitleView;
                        Intrinsics.checkNotNullExpressionValue(subtitleView, ByteStringDecoder.decode(new byte[]{}, 239));
                        subtitleView.setText(ByteStringDecoder.decode(new byte[]{}, 208));
                        TextView titleView = ((CleanupPanelBinding) getBinding()).titleView;
                        Intrinsics.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, 41));
                        titleView.setText(ByteStringDecoder.decode(new byte[]{}, 169));
                        return;
                    }
                    return;
                // This case and the next both show cleanup_icon_point_win and differ only in their
                // title and subtitle text.
                case 679037991:
                    if (type.equals(ByteStringDecoder.decode(new byte[]{}, 232))) {
                        ((CleanupPanelBinding) getBinding()).iconView.setImageResource(CleanupIcons.cleanup_icon_point_win);
                        TextView subtitleView = ((CleanupPanelBinding) getBinding()).subtitleView;
                        Intrinsics.checkNotNullExpressionValue(subtitleView, StringDecoder.decode(new byte[]{}, 138));
                        subtitleView.setText(StringDecoder.decode(new byte[]{}, 156));
                        TextView titleView = ((CleanupPanelBinding) getBinding()).titleView;
                        Intrinsics.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, 52));
                        titleView.setText(ByteStringDecoder.decode(new byte[]{}, 58));
                        return;
                    }
                    return;
                case 1259164558:
                    if (type.equals(StringDecoder.decode(new byte[]{}, 143))) {
                        ((CleanupPanelBinding) getBinding()).iconView.setImageResource(CleanupIcons.cleanup_icon_point_win);
                        TextView subtitleView = ((CleanupPanelBinding) getBinding()).subtitleView;
                        Intrinsics.checkNotNullExpressionValue(subtitleView, ByteStringDecoder.decode(new byte[]{}, 113));
                        subtitleView.setText(ByteStringDecoder.decode(new byte[]{}, 64));
                        TextView titleView = ((CleanupPanelBinding) getBinding()).titleView;
                        Intrinsics.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, 112));
                        titleView.setText(StringDecoder.decode(new byte[]{}, 213));
                        return;
                    }
                    return;
                case 1711692670:
                    if (type.equals(ByteStringDecoder.decode(new byte[]{}, 161))) {
                        ((CleanupPanelBinding) getBinding()).iconView.setImageResource(CleanupIcons.cleanup_icon_point_notify);
                        TextView subtitleView = ((CleanupPanelBinding) getBinding()).subtitleView;
                        Intrinsics.checkNotNullExpressionValue(subtitleView, ByteStringDecoder.decode(new byte[]{}, 155));
                        subtitleView.setText(StringDecoder.decode(new byte[]{}, 188));
                        TextView titleView = ((CleanupPanelBinding) getBinding()).titleView;
                        Intrinsics.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, 51));
                        titleView.setText(ByteStringDecoder.decode(new byte[]{}, 180));
                        return;
                    }
                    return;
                // Types outside the five cases change nothing, so a reused row keeps its old icon
                // and text.
                default:
                    return;
            }
        }
    }
}
