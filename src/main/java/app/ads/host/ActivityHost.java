/*
 * Puts ad views into a container supplied by a Host and works out the Activity and Context behind
 * that host. getActivity and getContext both ask the Host for its activity first and otherwise
 * fall back to the parent container's context. getActivity also unwraps one ContextWrapper level
 * through findActivity; getContext does not. showView empties the container and adds the view to
 * fill it, and any failure is rethrown as is through sneakyThrow. getHostActivity returns the
 * resolved activity as a LifecycleOwner only when it is a FragmentActivity.
 */
package app.ads.host;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import app.ad.model.AdCallback;
import app.ui.container.contract.Host;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

/**
 * 广告组件的宿主：把广告 View 装入宿主容器，并从宿主解析出所在的 Activity。
 */
public final class ActivityHost implements AdCallback {


    /**
     * Source of the container, the activity and close handling; every lookup in this class goes
     * through it.
     */
    public final Host wrapper;

    static {
        ByteStringDecoder.decode(new byte[]{}, 229);
    }

    public ActivityHost(Host wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Looks at the context itself and then only one base-context level. A wrapper around another
     * wrapper around an Activity therefore gives null, and so does a null context, since
     * instanceof fails.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
        }
        return null;
    }

    public final ViewGroup getParentView() {
        return wrapper.getParent();
    }

    @Override
    public Activity getActivity() {
        //wrapper.hostActivity 优先
        Activity hostActivity = wrapper.getActivity();
        if (hostActivity != null) return hostActivity;
        // Used only when the host has no activity: the parent container's context is unwrapped to
        // find one.
        ViewGroup parent = getParentView();
        Context context = parent == null ? null : parent.getContext();
        return context == null ? null : findActivity(context);
    }

    public final Context getContext() {
        //wrapper.hostActivity 优先
        Context activity = wrapper.getActivity();
        if (activity != null) return activity;
        // Unlike getActivity, the parent's context is returned without unwrapping, so it may be a
        // ContextWrapper rather than an Activity.
        ViewGroup parent = wrapper.getParent();
        return parent == null ? null : parent.getContext();
    }

    public final void close() {
        wrapper.close();
    }

    public final Host getWrapper() {
        return wrapper;
    }

    /**
     * 返回当前宿主的 Activity（类型匹配时），否则返回 null。
     */
    public final LifecycleOwner getHostActivity() {
        Activity activity = getActivity();
        // FragmentActivity implements LifecycleOwner, so a plain Activity or a null result both
        // give null.
        return activity instanceof FragmentActivity ? (LifecycleOwner) activity : null;
    }

    @Override
    public void showView(View view, String scene) {
        try {
            if (view == null) {
                throw new Exception(ByteStringDecoder.decode(new byte[]{}, 111) + scene + "]");
            }
            ViewGroup parentView = getParentView();
            if (parentView == null) {
                throw new Exception(StringDecoder.decode(new byte[]{}, 42) + scene + "]");
            }
            // 每次先清空容器，再把新的 view 以铺满方式装入。
            parentView.removeAllViews();
            // -1 is MATCH_PARENT, so the view fills the container in both width and height.
            parentView.addView(view, new ViewGroup.LayoutParams(-1, -1));
        } catch (Throwable thrown) {
            // Catches both exceptions raised above, which carry the scene in their messages, and
            // rethrows them unwrapped, so callers see the original checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 不经包装地重新抛出任意异常（包括受检异常）。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable passes through. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }


    /**
     * Kotlin companion object 的 Java 等价。
     */
    public static final class Holder {
    }
}
