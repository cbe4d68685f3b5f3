/*
 * Shows a list of BaseModeSheet items as landing-guide rows, binding each item's icon and its
 * model's caption, label and summary into an image, an action button and two text views. Each view
 * holder, when constructed, registers two click handlers through
 * ViewClickHelper.setThrottledClickListener: one on the whole row and one on the action button. At
 * click time, both handlers look up the item at the holder's current layout position in the
 * adapter's item list. They then pass the clicked view, that position and the item to the
 * adapter's click listener, if one is set.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.scenes.SceneLayouts;
import app.signal.databinding.GuideItemBinding;
import app.ui.cache.registry.BaseModeSheet;
import app.nav.routing.ViewClickHelper;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 着陆引导条目的适配器
 */
public final class LandingGuideAdapter2 extends BaseBindingAdapter<BaseModeSheet> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater,
                StringDecoder.decode(new byte[]{}, 223));
        Intrinsics.checkNotNullParameter(parent,
                StringDecoder.decode(new byte[]{}, 162));

        // The parent supplies the layout params, and attachToRoot is false so that RecyclerView
        // can add the row itself.
        View view = inflater.inflate(SceneLayouts.scenes_item_landing_guide, parent, false);
        Intrinsics.checkNotNullExpressionValue(view,
                StringDecoder2.decode(new byte[]{}, 10));
        return new GuideViewHolder(view);
    }

    /**
     * The class is inner rather than static so that its click handlers can reach the outer
     * adapter's click listener and item list.
     */
    public final class GuideViewHolder extends BindingViewHolder<BaseModeSheet, GuideItemBinding> {
        public GuideViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,
                    StringDecoder.decode(new byte[]{}, 194));

            // 点击整个条目时回调列表点击监听
            final class ItemClickAction extends Lambda implements Function1 {
                public ItemClickAction() {
                    super(1);
                }

                /**
                 * Function1 entry point: casts the argument to View, runs onClick and returns
                 * Unit.
                 */
                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it,
                            StringDecoder.decode(new byte[]{}, 29));
                    // The listener is read on every click rather than captured at construction, so
                    // a listener set after holders exist still receives clicks. When it is null,
                    // the click is ignored.
                    OnItemClickListener<BaseModeSheet> listener = LandingGuideAdapter2.this.getClickListener();
                    if (listener != null) {
                        // The position is read at click time because holders are recycled. A
                        // holder first bound to row 3 and later rebound to row 7 reports 7 here,
                        // so the matching item is fetched.
                        int position = GuideViewHolder.this.getLayoutPosition();
                        Object item = LandingGuideAdapter2.this.getAdapter().getItems().get(position);
                        // A null entry in the item list throws here instead of being passed to the
                        // listener as a BaseModeSheet.
                        if (item == null) {
                            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 208));
                        }
                        listener.onItemClick(it, position, (BaseModeSheet) item);
                    }
                }
            }
            ViewClickHelper.setThrottledClickListener(itemView, new ItemClickAction());
            // The button comes from the holder's binding, so the binding must already exist when
            // the constructor reaches this line.
            Button button = ((GuideItemBinding) getBinding()).actionButton;
            Intrinsics.checkNotNullExpressionValue(button,
                    StringDecoder2.decode(new byte[]{}, 75));

            // 点击按钮时同样回调列表点击监听
            final class ButtonClickAction extends Lambda implements Function1 {
                public ButtonClickAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }

                /**
                 * This handler matches the row handler except that the view passed on is the
                 * button. A listener can therefore tell button taps from row taps by its view
                 * argument.
                 */
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it,
                            StringDecoder2.decode(new byte[]{}, 52));
                    OnItemClickListener<BaseModeSheet> listener = LandingGuideAdapter2.this.getClickListener();
                    if (listener != null) {
                        int position = GuideViewHolder.this.getLayoutPosition();
                        Object item = LandingGuideAdapter2.this.getAdapter().getItems().get(position);
                        if (item == null) {
                            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 93));
                        }
                        listener.onItemClick(it, position, (BaseModeSheet) item);
                    }
                }
            }
            ViewClickHelper.setThrottledClickListener(button, new ButtonClickAction());
        }

        /**
         * Every call sets all four views, so a recycled holder shows nothing left over from its
         * previous item.
         */
        @Override
        public void bind(BaseModeSheet item) {
            Intrinsics.checkNotNullParameter(item,
                    StringDecoder.decode(new byte[]{}, 135));

            ImageView imageView = ((GuideItemBinding) this.getBinding()).image;
            Intrinsics.checkNotNullExpressionValue(imageView,
                    StringDecoder2.decode(new byte[]{}, 93));
            // getIconRes is used as a drawable resource id, loaded synchronously into the image.
            imageView.setImageResource(item.getIconRes());

            Button button = ((GuideItemBinding) getBinding()).actionButton;
            Intrinsics.checkNotNullExpressionValue(button,
                    StringDecoder2.decode(new byte[]{}, 77));
            // The button caption, the title and the description all come from the item's model
            // rather than from the item itself.
            button.setText(item.getModel().getCaption());
            TextView textView = ((GuideItemBinding) getBinding()).titleText;
            Intrinsics.checkNotNullExpressionValue(textView,
                    StringDecoder2.decode(new byte[]{}, 241));
            textView.setText(item.getModel().getLabel());
            TextView textView2 = ((GuideItemBinding) getBinding()).descriptionText;
            Intrinsics.checkNotNullExpressionValue(textView2,
                    StringDecoder2.decode(new byte[]{}, 194));
            textView2.setText(item.getModel().getSummary());
        }
    }
}
