package app.solvevik.ui;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.news.base.callback.ItemClickListener;
import app.news.base.callback.Receiver;
import app.news.base.common.core.Logger;
import app.feed.model.FeedItem;
import app.feed.model.LifecycleCallbacks;
import app.feed.model.StringPair;
import app.news.base.common.event.action.ActionEvent;
import app.cache.table.entry.CacheAction;
import app.ui.fragment.provider.FragmentTag;
import app.news.base.common.log.LoggerExtensions;
import app.news.ui.feed.Colors;
import app.news.feed.adapter.NewsContainerDelegate;
import app.news.feed.adapter.NewsItemAdapter;
import app.news.feed.adapter.NewsMultiAdapter;
import app.news.feed.adapter.NewsSingleImageAdapter;
import app.news.feed.adapter.NewsThreeImageAdapter;
import app.news.feed.adapter.NewsVideoDelegate;
import app.news.ui.feed.model.FragmentNavigator;
import app.ui.view.AutoSizeTextView;

import by.w.tqi.WebViewActivity;

import java.util.List;

import o0o0000o.oo.oO0O0ooO.o00oo0O0_2;
import o0o0000o.oo.oO0O0ooO.oO0oOOo0_2;

import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0oo0;
import oOO0o0OO.oo0oOoOo.o000o000;

/**
 * 信息流 Binder
 */
public final class DpFeedBinder {
    public static final DpFeedBinder instance = new DpFeedBinder();

    static {
        TextDecoder.decode(new byte[]{}, 221);
    }

    /**
     * 为 Feed 列表注册各类条目的 Delegate
     */
    public void bindItems(O0OO00_2 host, o00oo0O0_2 adapter, LifecycleCallbacks callbacks) {
        // 所有条目类型共用同一个点击处理
        ItemClickListener<View, Integer, FeedItem> clickListener = (view, position, item) ->
                handleItemClick(host, callbacks, view, position, item);

        adapter.oOo000oO(oOO0oo0.o000o000(FeedItem.class))
            .o000o000(
                new NewsSingleImageAdapter(clickListener),
                new NewsThreeImageAdapter(clickListener),
                new NewsVideoDelegate(clickListener),
                new NewsMultiAdapter(clickListener),
                new NewsItemAdapter(clickListener))
            .oO0O0ooO(FeedTypeSelector.INSTANCE);
    }

    /**
     * 处理条目点击事件
     * 条目带有点击回调时交给回调处理，否则打开网页
     */
    public static void handleItemClick(
        O0OO00_2 host,
        LifecycleCallbacks callbacks,
        View view,
        Integer position,
        FeedItem item
    ) {
        Receiver<View> anchorReceiver = item.getAnchorView();
        if (anchorReceiver != null) {
            anchorReceiver.receive(view);
        } else {
            WebViewActivity.Launcher launcher = WebViewActivity.launcher;
            String linkUrl = item.getLinkUrl();
            String referenceUrl = linkUrl == null ? "" : linkUrl;
            String title = item.getTitle();
            String titleText = title != null ? title : "";

            launcher.startActivity(
                host,
                referenceUrl,
                titleText,
                reply -> onSubscribeResult(callbacks, host, item, reply)
            );
        }

        if (item.getType() == 4) {
            if (callbacks != null) {
                callbacks.onAttachView(
                    host,
                    new FragmentTag(
                        StringDecoder.decode(new byte[]{}, 145),
                        null,
                        null,
                        0L,
                        0,
                        30,
                        null
                    )
                );
            }
        } else if (callbacks != null) {
            callbacks.onDetachView(host, item);
        }
    }

    public static void onSubscribeResult(
        LifecycleCallbacks callbacks,
        O0OO00_2 host,
        FeedItem item,
        Boolean result
    ) {
        LoggerExtensions.info(
            Logger.instance,
            TextDecoder.decode(new byte[]{}, 122),
            o00O0oo0_2.oOO0o0OO(StringDecoder.decode(new byte[]{}, 2), result),
            null,
            4,
            null
        );
        if (callbacks != null) {
            callbacks.onUnbindView(host, item);
        }
    }

    /**
     * 注册容器条目的 Delegate
     */
    public void bindViewHolder(O0OO00_2 host, o00oo0O0_2 adapter, LifecycleCallbacks callbacks) {
        Receiver<ActionEvent> actionReceiver = value -> dispatchItemAction(callbacks, host, value);

        adapter.oOO0o0OO(
            oOO0oo0.o000o000(FragmentNavigator.class),
            new NewsContainerDelegate(host, actionReceiver)
        );
    }

    /**
     * 分发容器条目触发的 Action
     */
    public static void dispatchItemAction(LifecycleCallbacks callbacks, O0OO00_2 host, ActionEvent value) {
        CacheAction type = value.getType();
        switch (type) {
            case AK_ACTION_BIND_VIEW:
                if (callbacks == null) {
                    break;
                }
                callbacks.onBindView(host, (FragmentTag) value.getValue());
                break;
            case AK_ACTION_ATTACH_VIEW:
                if (callbacks == null) {
                    break;
                }
                callbacks.onAttachView(host, (FragmentTag) value.getValue());
                break;
            case AK_ACTION_ENTER:
                if (callbacks == null) {
                    break;
                }
                callbacks.onEnter(host, (FragmentTag) value.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * 创建分类 TabView
     */
    public TextView createTab(Context context, StringPair item) {
        AutoSizeTextView textView = new AutoSizeTextView(context, null, 0, 6, null);
        textView.setText(item.getKey());
        textView.setTextSizeWithUnit(1, 18.0f);
        textView.setTextColor(ContextCompat.getColorStateList(context, Colors.news_color_tab));
        return textView;
    }

    /**
     * 按条目类型和图片数量选择对应的条目 Delegate
     */
    public static final class FeedTypeSelector extends oOO0o0OO_2 implements oO00ooo0_2 {
        public static final FeedTypeSelector INSTANCE = new FeedTypeSelector();

        public FeedTypeSelector() {
            super(2);
        }

        public o000o000<? extends oO0oOOo0_2<FeedItem, ?>> resolveViewClass(int position, FeedItem item) {
            Class viewClass;
            switch (item.getType()) {
                case 3:
                    viewClass = NewsVideoDelegate.class;
                    break;
                case 4:
                    viewClass = NewsMultiAdapter.class;
                    break;
                default: {
                    List<String> tags = item.getTags();
                    int payload = tags != null ? tags.size() : 0;
                    viewClass = payload >= 3 ? NewsThreeImageAdapter.class
                        : payload > 0 ? NewsSingleImageAdapter.class
                        : NewsItemAdapter.class;
                    break;
                }
            }
            return oOO0oo0.o000o000(viewClass);
        }

        @Override
        public Object oOo000oO(Object position, Object item) {
            return resolveViewClass(((Number) position).intValue(), (FeedItem) item);
        }
    }
}
