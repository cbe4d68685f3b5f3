package app.cleanup.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.OnItemClickListener;
import app.cleanup.databinding.CleanupItemBinding;
import app.data.model.RecommendMenuItem;
import app.nav.routing.ViewClickHelper;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.ui.cache.registry.BaseModeSheet;
import app.ui.cache.registry.ItemRegistry;

import app.cleanup.BannerAdLoader;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class CleanupMenuAdapter extends BaseBindingAdapter<RecommendMenuItem> {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
		o00O0oo0_2.O0OO00(inflater, StringDecoder.decode(new byte[]{}, 61));
		o00O0oo0_2.O0OO00(group, StringDecoder.decode(new byte[]{}, 94));
		View view = inflater.inflate(BannerAdLoader.cleanup_item_menu_recommend, group, false);
		o00O0oo0_2.oO0oOOo0(view, StringDecoder.decode(new byte[]{}, 144));
		return new CleanupMenuAdapter.CleanupMenuViewHolder(view);
	}

	public final class CleanupMenuViewHolder extends BaseBindingAdapter.BindingViewHolder<RecommendMenuItem, CleanupItemBinding> {
		@Override
		public void bind(RecommendMenuItem item) {
			o00O0oo0_2.O0OO00(item, StringDecoder.decode(new byte[]{}, 216));
			BaseModeSheet modeSheet = ItemRegistry.Companion.getInstance().getItem(item.getType());
			if (modeSheet == null) {
				TextView nameTv = ((CleanupItemBinding)this.getBinding()).menuNameTv;
				o00O0oo0_2.oO0oOOo0(nameTv, TextDecoder.decode(new byte[]{}, 13));
				nameTv.setText(TextDecoder.decode(new byte[]{}, 58));
			} else {
				ImageView iconIv = ((CleanupItemBinding)this.getBinding()).menuIv;
				o00O0oo0_2.oO0oOOo0(iconIv, StringDecoder.decode(new byte[]{}, 187));
				o0O0OOO.o000o000.oO0O0ooO.O0OO.o000o000(iconIv, item.getIcon());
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
						desc = "";
				}

				TextView nameTv = ((CleanupItemBinding)this.getBinding()).menuNameTv;
				o00O0oo0_2.oO0oOOo0(nameTv, TextDecoder.decode(new byte[]{}, 31));
				nameTv.setText(modeSheet.getInfo().getName());
				TextView descTv = ((CleanupItemBinding)this.getBinding()).menuDescTv;
				o00O0oo0_2.oO0oOOo0(descTv, StringDecoder.decode(new byte[]{}, 185));
				descTv.setText(desc);
			}
		}

		public CleanupMenuViewHolder(View view) {
			o00O0oo0_2.O0OO00(view, StringDecoder.decode(new byte[]{}, 158));
			super(view);
			ViewClickHelper.setThrottledClickListener(view, new CleanupMenuAdapter.CleanupMenuViewHolder.ItemClickAction());
		}

		final class ItemClickAction extends oOO0o0OO_2 implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
			ItemClickAction() {
				super(1);
			}

			@Override
			public Object invoke(Object view) {
                onViewClicked((View) view);
				return oO0o000O.oO0O0ooO;
			}

			public final void onViewClicked(View it) {
				o00O0oo0_2.O0OO00(it, StringDecoder.decode(new byte[]{}, 142));
				OnItemClickListener<RecommendMenuItem> listener = CleanupMenuAdapter.this.getClickListener();
				if (listener != null) {
					int pos = CleanupMenuAdapter.CleanupMenuViewHolder.this.getLayoutPosition();
					Object clickedItem = CleanupMenuAdapter.this.getListHolder().getList().get(pos);
					if (clickedItem == null) {
						throw new NullPointerException(StringDecoder.decode(new byte[]{}, 119));
					}

					listener.onItemClick(it, pos, (RecommendMenuItem)clickedItem);
				}

			}
		}
	}
}
