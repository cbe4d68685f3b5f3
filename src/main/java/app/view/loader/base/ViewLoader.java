/*
 * Builds one view for a host, caches it through soft references and hands it to the host to
 * display. loadView reuses the cached view while the soft reference still holds it; otherwise
 * createView asks the subclass's createLoader for an ItemModel, picks a view factory and wraps the
 * factory's view in a ScaleFitLayout sized by the model's index and depth. isReady is called once
 * the container has been laid out. clearView drops the cached view and closes the stored host.
 */
package app.view.loader.base;

import app.ui.holder.ImageItemHolder;
import app.web.views.TipViewHolder;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import java.lang.ref.SoftReference;

import app.ui.item.view.ViewFactory;
import app.ui.container.model.ItemModel;
import app.ads.host.ActivityHost;
import app.ad.callback.LifecycleLogger;
import com.app.display.core.widget.ScaleFitLayout;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewLoader implements Host {

    /**
     * Set only when a new view is created in loadView; clearView closes the host it holds and then
     * nulls it.
     */
    public SoftReference<ActivityHost> hostRef;
    /**
     * Soft, so the collector may reclaim the view under memory pressure; loadView then builds a
     * new one on its next call.
     */
    public SoftReference<View> viewRef;

    static {
        StringDecoder.decode(new byte[]{}, 121);
    }

    /**
     * 创建视图载体。
     * 外层职责：
     * 1. 创建数据模型与缩放容器；
     * 2. 订阅布局完成事件；
     * 3. 把工厂创建的 View 挂进缩放容器。
     */
    public final View createView(
            String type,
            ActivityHost activityHost,
            ViewFactory factory,
            LifecycleLogger lifecycleLogger
    ) throws Exception {
        Context context = activityHost.getContext();
        // A missing context makes this throw; loadView catches the exception and returns false.
        if (context == null) {
            throw new Exception(SecondaryStringDecoder.decode(new byte[]{}, 5));
        }
        // The container is created before createLoader so the subclass receives it as its
        // viewGroup argument.
        ScaleFitLayout scaleFitLayout = new ScaleFitLayout(context);
        ItemModel model = createLoader(context, type, scaleFitLayout, activityHost.getHostActivity(), lifecycleLogger);
        // Position 4 always uses ImageItemHolder and overrides any factory passed in; otherwise a
        // null factory falls back to TipViewHolder.
        if (model.getPosition() == 4) {
            factory = new ImageItemHolder();
        } else if (factory == null) {
            factory = new TipViewHolder();
        }
        // 只有在缩放控件完成布局且没有待处理的布局请求时才直接触发 isReady，否则等下一次布局完成。
        if (!ViewCompat.isLaidOut(scaleFitLayout) || scaleFitLayout.isLayoutRequested()) {
            scaleFitLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Intrinsics.checkParameterIsNotNull(view, SecondaryStringDecoder.decode(new byte[]{}, 238));
                    // The listener removes itself, so isReady runs only on the first layout pass;
                    // its boolean result is ignored.
                    view.removeOnLayoutChangeListener(this);
                    ViewLoader.this.isReady();
                }
            });
        } else {
            isReady();
        }
        View contentView = factory.createView(context, scaleFitLayout, model);
        // The content view's padding moves onto the container and is then zeroed, so
        // ScaleFitLayout subtracts it before computing scale and the child is not padded twice.
        // For example, a start padding of 16 becomes container start padding 16 and child padding
        // 0.
        scaleFitLayout.setPadding(contentView.getPaddingStart(), contentView.getPaddingTop(), contentView.getPaddingEnd(), contentView.getPaddingBottom());
        contentView.setPadding(0, 0, 0, 0);
        // Index and depth become the container's design width and height.
        scaleFitLayout.addScaledChild(contentView, model.getIndex(), model.getDepth());
        // The container, not the content view, is returned, cached and shown.
        return scaleFitLayout;
    }

    /**
     * 返回当前 Loader 对应的类型。
     */
    public abstract String getType();

    /**
     * createLoader
     * 抽象方法，由子类根据传参创建视图所需的数据模型
     *
     * @param context
     * @param type
     * @param viewGroup
     * @param hostActivity
     * @param lifecycleLogger
     * @return ItemModel
     */
    public abstract ItemModel createLoader(Context context, String type, ViewGroup viewGroup, LifecycleOwner hostActivity, LifecycleLogger lifecycleLogger);

    /**
     * 释放当前持有的视图与宿主引用。
     */
    public void clearView() {
        this.viewRef = null;
        SoftReference<ActivityHost> softReference = this.hostRef;
        if (softReference != null) {
            ActivityHost activityHost = softReference.get();
            if (activityHost != null) {
                activityHost.close();
            }
        }
        this.hostRef = null;
    }

    /**
     * isReady
     * 就绪判断
     *
     * @return boolean
     */
    public abstract boolean isReady();

    /**
     * 加载并显示指定类型的视图。
     */
    public final boolean loadView(
            String type,
            ActivityHost activityHost,
            ViewFactory factory,
            LifecycleLogger lifecycleLogger
    ) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 186));
        Intrinsics.checkNotNullParameter(activityHost, SecondaryStringDecoder.decode(new byte[]{}, 240));
        boolean success;
        try {
            SoftReference<View> softReference = this.viewRef;
            View view = softReference == null ? null : softReference.get();
            // The view is null when it was never built or when the soft reference has been
            // cleared.
            if (view == null) {
                view = createView(type, activityHost, factory, lifecycleLogger);
                this.viewRef = new SoftReference<>(view);
                // hostRef changes only here, so reusing a cached view with a different host keeps
                // the earlier host in hostRef.
                this.hostRef = new SoftReference<>(activityHost);
            }
            ViewParent parent = view.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            // A view can have only one parent, so a reused view still attached to an earlier
            // container is detached before showView adds it again.
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            // If showView throws after this assignment, the catch block resets the result to
            // false.
            success = true;
            activityHost.showView(view, getType());
        } catch (Exception e) {
            e.printStackTrace();
            // Failure is reported only when a logger was supplied.
            if (lifecycleLogger != null) {
                LifecycleLogger.notifyFailure(lifecycleLogger, null, 1, null);
            }
            success = false;
        }
        return success;
    }

    public static final class Companion {
    }
}
