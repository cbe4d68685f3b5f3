/*
 * Shows UpdateInfo entries as rows on the cleanup home menu. Each row looks up the entry
 * registered for the item's type to fill its icon, title and subtitle. Clicks are throttled and
 * passed to the adapter's click listener with the row position and item. The holder reads the
 * adapter's listener and item list only when a click happens, so changes to either are picked up
 * on the next click.
 */
package app.cleanup.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UpdateInfo;
import app.ui.cache.registry.BaseModeSheet;
import app.ui.cache.registry.ItemRegistry;
import app.main.feature.cleanup.R;
import app.main.feature.cleanup.databinding.CleanupItem;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.nav.routing.ViewClickHelper;
import app.strings.StringDecoder2;
import imaging.view.binding.ImageBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 垃圾清理主页适配器
 *
 * 功能：
 * 1. 显示不同的清理项目
 * 2. 点击条目时通知点击监听器
 */
public final class CleanupHomeAdapter extends BaseBindingAdapter<UpdateInfo> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView attaches the row view itself.
        return new HomeHolder(inflater.inflate(R.layout.cleanup_item_menu_home, parent, false));
    }

    public final class HomeHolder extends BindingViewHolder<UpdateInfo, CleanupItem> {
        public HomeHolder(View itemView) {
            super(itemView);
            // 设置点击监听器
            ViewClickHelper.setThrottledClickListener(itemView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View p1) {
                    onClick(p1);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    // 处理点击事件
                    OnItemClickListener<UpdateInfo> listener = CleanupHomeAdapter.this.getClickListener();
                    if (listener != null) {
                        // The layout position indexes getAdapterItems directly, so it has to fall
                        // inside that list when the click arrives.
                        int position = getLayoutPosition();
                        Object item = CleanupHomeAdapter.this.getAdapterItems().get(position);
                        // A null entry at the clicked position throws before the cast and the
                        // listener call, so the listener never receives a null item.
                        if (item == null) {
                            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 244));
                        }
                        listener.onItemClick(it, position, (UpdateInfo) item);
                    }
                }
            });
        }

        @Override
        public void bind(UpdateInfo item) {
            // 绑定数据到视图
            BaseModeSheet holder = ItemRegistry.Companion.getInstance().getItem(item.getType());
            // On this path only the title is written, and the icon and subtitle views keep
            // whatever they held before.
            if (holder == null) {
                // 类型未注册时只设置标题
                getBinding().title.setText(StringDecoder2.decode(new byte[]{}, 36));
            } else {
                // The item's count value is passed as the icon resource.
                ImageBinder.setImageResource(getBinding().icon, item.getCount());
                getBinding().title.setText(holder.getModel().getLabel());
                getBinding().subtitle.setText(holder.getModel().getSummary());
            }
        }
    }
}
