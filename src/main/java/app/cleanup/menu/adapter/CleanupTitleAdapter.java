/*
 * Shows ResourceRef entries as single title rows on the cleanup home menu. Each holder inflates
 * the title layout and sets up a host on its container once, when it is created. Binding only
 * writes the item's name into the title. The host activity and the callback list are kept as
 * public fields.
 */
package app.cleanup.menu.adapter;

import androidx.fragment.app.FragmentActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.module.callback.Callback2;
import app.ui.container.host.HostFactory;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.data.model.ResourceRef;
import app.main.feature.cleanup.R;
import app.main.feature.cleanup.databinding.CleanupItemBinding;
import app.ui.base.binding.BaseBindingAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 垃圾清理主页标题适配器
 *
 * 功能：
 * 1. 显示单个菜单标题
 */
public final class CleanupTitleAdapter extends BaseBindingAdapter<ResourceRef> {
    public final FragmentActivity host;
    /**
     * This may be null when the adapter is built through the default-argument constructor.
     */
    public final Callback2<TypedValue2<Descriptor>> items;

    public CleanupTitleAdapter(FragmentActivity host, Callback2<TypedValue2<Descriptor>> items) {
        this.host = host;
        this.items = items;
    }

    // 默认参数构造：mask 第 2 位表示省略 items
    public CleanupTitleAdapter(FragmentActivity host, Callback2 items, int mask, DefaultConstructorMarker marker) {
        // With mask 3, 3 & 2 equals 2, so items becomes null. With mask 1, 1 & 2 equals 0, so the
        // given items are kept. The marker argument only sets this signature apart.
        this(host, (mask & 2) != 0 ? null : items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TitleHolder(inflater.inflate(R.layout.cleanup_item_menu_title, parent, false));
    }

    public final class TitleHolder extends BindingViewHolder<ResourceRef, CleanupItemBinding> {
        public TitleHolder(View itemView) {
            // A holder is constructed once for each created view, so the container setup below is
            // not repeated when the holder is rebound.
            super(itemView);
            // 初始化主机窗口容器
            HostFactory.create(
                getBinding().container
            );
        }

        /**
         * Binding touches only the title, and the container set up in the constructor is left
         * unchanged.
         */
        @Override
        public void bind(ResourceRef item) {
            // 绑定标题
            getBinding().title.setText(item.getName());
        }
    }
}
