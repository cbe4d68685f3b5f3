/*
 * Scales the text of every TextView under a root view by a shared factor from ScaleSettings.
 * attachScaling records each TextView's original pixel size once, pushes the current factor
 * through sizeListener, and then watches the root's attachment. While the root is attached, the
 * factor's LiveData is observed, tied to the hosting FragmentActivity's lifecycle when one is
 * found and forever otherwise, and detaching removes the observer. Every factor change rewrites
 * each text size as original size times factor and notifies the optional ScaleListener.
 */
package app.ui.textscale;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import app.scale.ScaleSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Координатор: собирает TextView, применяет масштаб, следит за хостом,
 * отписывает подписки при детаче.
 */
public final class TextScaler {

    /**
     * Original text sizes in pixels, keyed by view; insertion order fixes the order in which
     * applyScale visits views, and recording a view again overwrites its base size.
     */
    public final LinkedHashMap<View, Float> viewSizes = new LinkedHashMap<>();
    public float scale = 1.0f;
    public ScaleListener scaleListener;
    public AttachListener attachListener;
    public androidx.arch.core.util.Function<View, Integer> viewIdResolver;
    public int suppressDepth;

    /**
     * Reapplies only when the factor differs from the stored one, so repeated LiveData deliveries
     * of the same value, or a loaded 1.0 at start, change nothing.
     */
    public final Observer<Float> sizeListener = size -> {
        if (!Intrinsics.areEqual(getScale(this), size)) {
            setScale(this, size);
            applyScale();
        }
    };

    public static final void setScale(TextScaler scaler, float value) {
        scaler.scale = value;
    }

    public static final float getScale(TextScaler scaler) {
        return scaler.scale;
    }

    public final class AttachListener implements View.OnAttachStateChangeListener {
        public final WeakReference<View> viewRef;

        public AttachListener(View view) {
            this.viewRef = new WeakReference<>(view);
        }

        public final View getView() {
            return viewRef.get();
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            watchHost(view);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            unwatchView(view);
        }
    }

    public final void watchView(View view) {
        View prev = attachListener != null ? attachListener.getView() : null;
        // Watching the same view again returns early so it does not get a second attach listener.
        if (Intrinsics.areEqual(prev, view)) return;
        AttachListener listener = new AttachListener(view);
        attachListener = listener;
        view.addOnAttachStateChangeListener(listener);
        // An already attached view gets no attach callback, so the host is watched straight away.
        if (view.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(view);
        }
    }

    public final void unwatchView(View view) {
        ScaleSettings scaleSettings = ScaleSettings.Companion.getInstance();
        scaleSettings.getScaleFactor().removeObserver(sizeListener);
    }

    public interface ScaleListener {
        void onChangesApplied();

        void onTextScaled(TextView textView, float size);
    }

    public final void collectTextViews(View view, boolean isChild) {
        if (!isChild) {
            // Only the top-level call counts, and a nonzero depth makes scaleIfAllowed skip later
            // collections.
            suppressDepth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                collectTextViews(child, true);
            }
        } else if (view instanceof TextView) {
            View resolved = view;
            recordBaseSize((TextView) resolved);
        }
    }

    public final void attachScaling(View root) {
        scaleIfAllowed(root);
        // Collection runs before the factor is loaded so the first applyScale has sizes to scale.
        loadScale();
        watchView(root);
    }

    public final void applyScale() {
        Iterable<Map.Entry<View, Float>> entries = viewSizes.entrySet();
        for (Map.Entry<View, Float> entry : entries) {
            Object raw = entry.getKey();
            TextView textView = raw instanceof TextView ? (TextView) raw : null;
            if (textView != null) {
                Object value = entry.getValue();
                // Base size times factor, e.g. 40 px at 1.5 becomes 60 px; it is always computed
                // from the recorded base, so repeated scaling does not compound.
                float size = ((Number) value).floatValue() * scale;
                // 0 — размер в пикселях
                textView.setTextSize(0, size);
                ScaleListener listener = scaleListener;
                if (listener != null) {
                    listener.onTextScaled(textView, size);
                }
            }
        }
        // Sent once after all views are updated, even when no TextView was collected.
        ScaleListener listener = scaleListener;
        if (listener != null) {
            listener.onChangesApplied();
        }
    }

    public final void loadScale() {
        ScaleSettings settings = ScaleSettings.Companion.getInstance();
        Float value = (Float) settings.getScaleFactor().getValue();
        // A factor that is not yet set falls back to 1.0.
        float value0 = value != null ? value : 1.0f;
        Float arg = value0;
        sizeListener.onChanged(arg.floatValue());
    }

    public final void setScaleListener(ScaleListener listener) {
        scaleListener = listener;
    }

    public final void watchHost(View view) {
        Context context = view.getContext();
        Context ctx = context;
        // Observing with a lifecycle owner stops updates when that activity is destroyed; without
        // one, observeForever keeps the observer until unwatchView runs on detach.
        LifecycleOwner host = findHost(ctx);
        if (host != null) {
            ScaleSettings settings = ScaleSettings.Companion.getInstance();
            settings.getScaleFactor().observe(host, sizeListener);
        } else {
            ScaleSettings settings = ScaleSettings.Companion.getInstance();
            settings.getScaleFactor().observeForever(sizeListener);
        }
    }

    public final void scaleIfAllowed(View view) {
        // дерево обходится только при первом сборе
        if (suppressDepth > 0) return;
        applyToTree(view);
    }

    public final void recordBaseSize(TextView textView) {
        float size = textView.getTextSize();
        Integer stableId = viewIdResolver != null ? viewIdResolver.apply(textView) : null;
        int id = stableId != null ? stableId.intValue() : textView.getId();
        viewSizes.put(textView, size);
    }

    public final void applyToTree(View view) {
        collectTextViews(view, false);
    }

    /**
     * Checks the context itself and at most one wrapped base context; deeper wrappers or
     * non-activity contexts give null.
     */
    public final LifecycleOwner findHost(Context context) {
        if (context instanceof FragmentActivity) {
            return (LifecycleOwner) context;
        }
        if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof FragmentActivity) {
                return (LifecycleOwner) base;
            }
        }
        return null;
    }
}
