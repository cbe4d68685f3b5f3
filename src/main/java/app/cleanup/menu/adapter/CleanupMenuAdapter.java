/*
 * RecyclerView adapter that shows FetchOptions entries as recommended-menu cards. Each holder
 * inflates the recommend layout and, on bind, looks up the entry's type in ItemRegistry. An
 * unregistered type shows only a fallback name. A registered type gets an icon, the registry label
 * and a description chosen by type. Clicks on a card are throttled and passed to the adapter's
 * click listener with the holder's position and its FetchOptions item.
 */
package app.cleanup.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.cleanup.databinding.CleanupItemBinding;
import app.data.model.FetchOptions;
import app.nav.routing.ViewClickHelper;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.ui.cache.registry.BaseModeSheet;
import app.ui.cache.registry.ItemRegistry;

import app.module.cleanup.main.LayoutIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanupMenuAdapter extends BaseBindingAdapter<FetchOptions> {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
		// Both parameters are checked for null and throw before any inflation.
		Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 61));
		Intrinsics.checkNotNullParameter(group, StringDecoder.decode(new byte[]{}, 94));
		// attachToRoot is false because RecyclerView attaches holder views to the parent itself.
		View view = inflater.inflate(LayoutIds.cleanup_item_menu_recommend, group, false);
		Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 144));
		return new CleanupMenuAdapter.CleanupMenuViewHolder(view);
	}

	public final class CleanupMenuViewHolder extends BaseBindingAdapter.BindingViewHolder<FetchOptions, CleanupItemBinding> {
		@Override
		public void bind(FetchOptions item) {
			Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 216));
			// A null result means no entry is registered for this type, so the fallback branch
			// below runs.
			BaseModeSheet modeSheet = ItemRegistry.Companion.getInstance().getItem(item.getType());
			if (modeSheet == null) {
				TextView nameTv = ((CleanupItemBinding)this.getBinding()).menuNameTv;
				Intrinsics.checkNotNullExpressionValue(nameTv, TextDecoder.decode(new byte[]{}, 13));
				nameTv.setText(TextDecoder.decode(new byte[]{}, 58));
			} else {
				ImageView iconIv = ((CleanupItemBinding)this.getBinding()).menuIv;
				Intrinsics.checkNotNullExpressionValue(iconIv, StringDecoder.decode(new byte[]{}, 187));
				// The count field is passed as a drawable resource ID, so it must hold a valid
				// resource ID for this entry.
				iconIv.setImageResource(item.getCount());
				int type = item.getType();
				// Description text depends on the item type; unknown types get none.
				String desc;
				switch(type) {
					case 4:
						desc = TextDecoder.decode(new byte[]{}, 99);
						break;
					case 7:
						desc = StringDecoder.decode(new byte[]{}, 86);
						break;
					case 8:
						desc = StringDecoder.decode(new byte[]{}, 142);
						break;
					case 10:
						desc = StringDecoder.decode(new byte[]{}, 187);
						break;
					case 11:
						desc = StringDecoder.decode(new byte[]{}, 74);
						break;
					case 13:
						desc = StringDecoder.decode(new byte[]{}, 183);
						break;
					case 14:
						desc = TextDecoder.decode(new byte[]{}, 44);
						break;
					case 28:
						desc = TextDecoder.decode(new byte[]{}, 154);
						break;
					default:
						// An empty string still overwrites the text of a recycled view, so a
						// previous item's description does not stay visible.
						desc = "";
				}

				TextView nameTv = ((CleanupItemBinding)this.getBinding()).menuNameTv;
				Intrinsics.checkNotNullExpressionValue(nameTv, TextDecoder.decode(new byte[]{}, 31));
				// The name comes from the registered model's label, not from the FetchOptions
				// item.
				nameTv.setText(modeSheet.getModel().getLabel());
				TextView descTv = ((CleanupItemBinding)this.getBinding()).menuDescTv;
				Intrinsics.checkNotNullExpressionValue(descTv, StringDecoder.decode(new byte[]{}, 185));
				descTv.setText(desc);
			}
		}

		public CleanupMenuViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 158));
			// The listener covers the whole item view, and the helper throttles repeated clicks
			// before ItemClickAction runs.
			ViewClickHelper.setThrottledClickListener(view, new CleanupMenuAdapter.CleanupMenuViewHolder.ItemClickAction());
		}

		/**
		 * Kotlin function object with one parameter, as super(1) declares, used as the click
		 * callback.
		 */
		final class ItemClickAction extends Lambda implements Function1 {
			ItemClickAction() {
				super(1);
			}

			@Override
			public Object invoke(Object view) {
                // Function1 must return a value, so the click is handled and then Unit is
                // returned.
                onViewClicked((View) view);
				return Unit.INSTANCE;
			}

			public final void onViewClicked(View it) {
				Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 142));
				// With no listener set, the click is ignored.
				OnItemClickListener<FetchOptions> listener = CleanupMenuAdapter.this.getClickListener();
				if (listener != null) {
					// The layout position indexes the adapter's item list. It can briefly differ
					// from the adapter position just after the data changes.
					int pos = CleanupMenuAdapter.CleanupMenuViewHolder.this.getLayoutPosition();
					Object clickedItem = CleanupMenuAdapter.this.getAdapterItems().get(pos);
					// A null item throws here instead of reaching the listener as null.
					if (clickedItem == null) {
						throw new NullPointerException(StringDecoder.decode(new byte[]{}, 119));
					}

					listener.onItemClick(it, pos, (FetchOptions)clickedItem);
				}

			}
		}
	}
}
