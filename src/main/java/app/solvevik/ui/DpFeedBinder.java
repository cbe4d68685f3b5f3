/*
 * Registers the feed's list delegates and tab views and routes user actions on feed items to the
 * optional LifecycleCallbacks. bindItems maps every FeedItem to one of five delegates, and
 * FeedTypeSelector picks the delegate for each row from the item type and its tag count. A click
 * goes either to the item's own anchor callback or to a WebViewActivity launch whose Boolean reply
 * is logged and reported back. Container rows (ItemLink) get a separate delegate whose SHOW, CLICK
 * and CLOSE actions are dispatched to the callbacks. Every callback call is skipped when callbacks
 * is null.
 */
package app.solvevik.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.base.common.callback.ItemClickListener;
import app.core.module.callback.Callback2;
import app.feed.model.FeedItem;
import app.feed.model.LifecycleCallbacks;
import app.feed.model.StringPair;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.ui.fragment.provider.FragmentTag;
import app.ui.logging.TaggedLogger;
import app.news.ui.feed.Colors;
import app.news.feed.adapter.NewsContainerDelegate;
import app.news.feed.adapter.NewsItemAdapter;
import app.news.feed.adapter.NewsMultiAdapter;
import app.news.feed.adapter.NewsSingleImageAdapter;
import app.news.feed.adapter.NewsThreeImageAdapter;
import app.news.feed.adapter.NewsVideoDelegate;
import app.net.response.ItemLink;
import app.ui.view.AutoSizeTextView;

import by.w.tqi.WebViewActivity;

import java.util.List;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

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
    public void bindItems(FragmentActivity host, MultiTypeAdapter adapter, LifecycleCallbacks callbacks) {
        // 所有条目类型共用同一个点击处理
        ItemClickListener<View, Integer, FeedItem> clickListener = (view, position, item) ->
                handleItemClick(host, callbacks, view, position, item);

        // All five delegates are registered as one-to-many for FeedItem, so the linker must return
        // one of exactly these classes, which FeedTypeSelector does in every branch.
        adapter.register(Reflection.getOrCreateKotlinClass(FeedItem.class))
            .to(
                new NewsSingleImageAdapter(clickListener),
                new NewsThreeImageAdapter(clickListener),
                new NewsVideoDelegate(clickListener),
                new NewsMultiAdapter(clickListener),
                new NewsItemAdapter(clickListener))
            .withKotlinClassLinker(FeedTypeSelector.INSTANCE);
    }

    /**
     * 处理条目点击事件
     * 条目带有点击回调时交给回调处理，否则打开网页
     */
    public static void handleItemClick(
        FragmentActivity host,
        LifecycleCallbacks callbacks,
        View view,
        Integer position,
        FeedItem item
    ) {
        // An item with its own anchor receiver handles the click itself, and no web page is
        // opened.
        Callback2<View> anchorReceiver = item.getAnchorView();
        if (anchorReceiver != null) {
            anchorReceiver.onResult(view);
        } else {
            WebViewActivity.Launcher launcher = WebViewActivity.launcher;
            String linkUrl = item.getLinkUrl();
            // A null link or title is replaced with an empty string before the launch.
            String referenceUrl = linkUrl == null ? "" : linkUrl;
            String title = item.getTitle();
            String titleText = title != null ? title : "";

            // The launcher's Boolean reply is forwarded to onSubscribeResult together with the
            // clicked item.
            launcher.startActivity(
                host,
                referenceUrl,
                titleText,
                reply -> onSubscribeResult(callbacks, host, item, reply)
            );
        }

        // This runs after either branch above, so a type 4 item reports a fresh Descriptor through
        // onAttachView even when its anchor receiver handled the click; every other type is passed
        // to onDetachView.
        if (item.getType() == 4) {
            if (callbacks != null) {
                callbacks.onAttachView(
                    host,
                    new Descriptor(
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
        FragmentActivity host,
        FeedItem item,
        Boolean result
    ) {
        // Logs the reply, then tells the callbacks, if any, that the item's view is unbound.
        TaggedLogger.info$default(
            FragmentTag.instance,
            TextDecoder.decode(new byte[]{}, 122),
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 2), result),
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
    public void bindViewHolder(FragmentActivity host, MultiTypeAdapter adapter, LifecycleCallbacks callbacks) {
        // The container delegate reports actions through this receiver, which closes over host and
        // callbacks so dispatchItemAction gets both.
        Callback2<TypedValue2<Descriptor>> actionReceiver = value -> dispatchItemAction(callbacks, host, value);

        // ItemLink rows use a single delegate, unlike the one-to-many FeedItem registration.
        adapter.register(
            ItemLink.class,
            new NewsContainerDelegate(host, actionReceiver)
        );
    }

    /**
     * 分发容器条目触发的 Action
     */
    public static void dispatchItemAction(LifecycleCallbacks callbacks, FragmentActivity host, TypedValue2<Descriptor> value) {
        // The action type must be non-null, because a switch on a null enum throws
        // NullPointerException. SHOW maps to onBindView, CLICK to onAttachView and CLOSE to
        // onEnter, and any other action is ignored.
        CacheAction type = value.getType();
        switch (type) {
            case SHOW:
                if (callbacks == null) {
                    break;
                }
                callbacks.onBindView(host, value.getValue());
                break;
            case CLICK:
                if (callbacks == null) {
                    break;
                }
                callbacks.onAttachView(host, value.getValue());
                break;
            case CLOSE:
                if (callbacks == null) {
                    break;
                }
                callbacks.onEnter(host, value.getValue());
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
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so tab text is 18sp and follows the user's font
        // scale.
        textView.setTextSizeWithUnit(1, 18.0f);
        // A color state list lets the tab color change with view state instead of staying one
        // fixed color.
        textView.setTextColor(ContextCompat.getColorStateList(context, Colors.news_color_tab));
        return textView;
    }

    /**
     * 按条目类型和图片数量选择对应的条目 Delegate
     */
    public static final class FeedTypeSelector extends Lambda implements Function2 {
        /**
         * The single shared instance is what bindItems passes as the Kotlin class linker.
         */
        public static final FeedTypeSelector INSTANCE = new FeedTypeSelector();

        public FeedTypeSelector() {
            // Arity 2 matches invoke(position, item).
            super(2);
        }

        public KClass<? extends ItemViewDelegate<FeedItem, ?>> resolveViewClass(int position, FeedItem item) {
            Class viewClass;
            // Type 3 picks the video delegate and type 4 the multi delegate. Any other type falls
            // back to the tag count: with 5 tags it gives three-image, with 1 or 2 single-image,
            // and with null or empty tags the plain item delegate.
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
            return Reflection.getOrCreateKotlinClass(viewClass);
        }

        @Override
        public Object invoke(Object position, Object item) {
            // The position is unboxed to int and the item cast to FeedItem, so a non-FeedItem
            // argument throws ClassCastException.
            return resolveViewClass(((Number) position).intValue(), (FeedItem) item);
        }
    }
}
