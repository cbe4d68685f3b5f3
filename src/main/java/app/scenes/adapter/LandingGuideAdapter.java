/*
 * Inflates landing guide cards for BaseModeSheet items and fills each card with a label, a button
 * caption and a nested list of page strings. Each holder owns a nested RecyclerView whose
 * MultiTypeAdapter is created lazily, attached once, then refilled on every bind. Taps on the row
 * and on its button both pass view, position and current item to the outer click listener.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.scenes.SceneLayouts;
import app.ui.cache.registry.BaseModeSheet;
import app.nav.routing.ViewClickHelper;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 首页引导卡适配器：为 RecyclerView 中的列表行提供布局加载与 ViewHolder 创建
 * 其 ViewHolder 内部持有并管理一个用于展示步骤列表的 MultiTypeAdapter 实例
 */
public final class LandingGuideAdapter extends BaseBindingAdapter<BaseModeSheet> {
  /** 创建 ViewHolder，加载 scenes_item_landing_guide_card 布局 */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(SceneLayouts.scenes_item_landing_guide_card, parent, false);
        return new LandingGuideHolder(view);
    }
  /** 内部 ViewHolder：绑定列表项视图引用与点击行为 */
    public final class LandingGuideHolder extends BindingViewHolder<BaseModeSheet, LandingGuideViews> {
    /** 懒初始化的步骤列表适配器；首次访问时创建 MultiTypeAdapter 并注册文本项视图类型 */

        public final Lazy adapter = LazyKt.lazy(GuideAdapterFactory.INSTANCE);

        /**
         * 构造 ViewHolder
         * 配置 RecyclerView 的布局管理器与条目、按钮的点击事件，在点击时转发 position 与 item 对象
         */
        public LandingGuideHolder(View itemView) {
            super(itemView);
            RecyclerView recyclerView = getBinding().recyclerView;
            // The vertical LinearLayoutManager is set once per holder here, so setList only has to
            // attach the adapter and swap items.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            /** 绑定条目点击事件：转发位置与对应数据对象给外部监听器 */
            ViewClickHelper.setThrottledClickListener(itemView, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }

                public final void onClick(View view) {
                    // The listener is read at click time rather than at construction, so one set
                    // after holders exist still receives taps; with none set, the tap is ignored.
                    OnItemClickListener<BaseModeSheet> clickListener = LandingGuideAdapter.this.getClickListener();
                    if (clickListener != null) {
                        int layoutPosition = LandingGuideHolder.this.getLayoutPosition();
                        // The position is read on each tap because recycled holders move; this
                        // indexes the outer adapter's items, not the nested step list.
                        BaseModeSheet currentItem = (BaseModeSheet) LandingGuideAdapter.this.getAdapter().getItems().get(layoutPosition);
                        clickListener.onItemClick(view, layoutPosition, currentItem);
                    }
                }
            });
            /** 绑定按钮点击事件：转发按钮视图的位置与对应数据对象给外部监听器 */
            Button button = getBinding().button;
            ViewClickHelper.setThrottledClickListener(button, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }

                public final void onClick(View view) {
                    // Same lookup as the row listener; a listener tells a button tap from a row
                    // tap only by the view argument.
                    OnItemClickListener<BaseModeSheet> clickListener = LandingGuideAdapter.this.getClickListener();
                    if (clickListener != null) {
                        int layoutPosition = LandingGuideHolder.this.getLayoutPosition();
                        BaseModeSheet currentItem = (BaseModeSheet) LandingGuideAdapter.this.getAdapter().getItems().get(layoutPosition);
                        clickListener.onItemClick(view, layoutPosition, currentItem);
                    }
                }
            });
        }
    /**
     * 设置列表项的文本内容
     * 标题与按钮文字来自数据模型，步骤列表通过内部 MultiTypeAdapter 展示
     */
        @Override
        public void bind(BaseModeSheet item) {
            TextView textView = getBinding().textView;
            textView.setText(item.getModel().getLabel());
            Button button = getBinding().button;
            button.setText(item.getModel().getCaption());
            setList(item.getPages());
        }

        public final void setList(List<String> list) {
            boolean hasItems = true;
            // Null and empty are treated alike: the nested list is set GONE (8) and its adapter
            // keeps whatever items it had.
            if (list == null || list.isEmpty()) {
                hasItems = false;
            }
            if (!hasItems) {
                View recyclerView = getBinding().recyclerView;
                recyclerView.setVisibility(8);
                return;
            }
            View recyclerView = getBinding().recyclerView;
            // VISIBLE (0) is restored explicitly because a recycled holder may have hidden the
            // list for an earlier card without pages.
            recyclerView.setVisibility(0);
            RecyclerView recyclerView2 = getBinding().recyclerView;
            // The adapter is attached only on the first non-empty bind; later binds, e.g. a card
            // with 3 pages after one with 2, just replace the items and redraw every row.
            if (recyclerView2.getAdapter() == null) {
                RecyclerView recyclerView3 = getBinding().recyclerView;
                recyclerView3.setAdapter(getAdapter());
            }
            getAdapter().setItems(list);
            getAdapter().notifyDataSetChanged();
        }

        public final MultiTypeAdapter getAdapter() {
            // The first read runs GuideAdapterFactory.invoke, so each holder gets its own adapter;
            // later reads return that same instance.
            return (MultiTypeAdapter) adapter.getValue();
        }
    }
}
