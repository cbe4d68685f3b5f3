/*
 * Shows a full-screen dialog with a transparent background and no dimming, hosts a banner from
 * BannerAdManager in it, and forwards the banner's results to a caller callback. Factory builds
 * the fragment: it stores the key and enabled flag in the arguments and sets callback, canClose
 * and showPlaceholder directly on the instance. onViewCreated reads the arguments and either calls
 * loadPage or dismisses at once with result code -2. The banner callback forwards each result
 * first, then reacts by type. onDismiss reports CLOSED only while callback is still set.
 */
package app.step.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Objects;

import app.common.lib.config.text.keys.StringTable;
import app.common.lib.ui.dialog.BaseDialogFragment;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.host.activity.BannerHostActivity;
import ads.banner.BannerAdManager;
import app.ui.container.host.ViewGroupHost;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.ui.holder.LottieItemHolder;
import app.step.ui.R;
import app.step.ui.databinding.DialogBinding;
import app.logging.Logger;
import app.log2.WindowHelper;

/**
 * Its fields are shared between the lifecycle overrides and the anonymous listeners, which reach
 * them through the static accessors below.
 */
public final class SimpleDialogFragment extends BaseDialogFragment {
    public static final Factory factory = new Factory();
    public static final String ARG_KEY = StringTable.argumentKey();
    /**
     * The caller's receiver of banner results. It is cleared on CLOSED or DISMISSED and at the end
     * of onDismiss, so null means no further reports.
     */
    public Callback2<TypedValue2<Descriptor>> callback;
    /**
     * Gates the close button. It is copied from DialogArgs.animated, which create always passes as
     * false, so on that path a click only logs.
     */
    public boolean canClose;
    /**
     * Becomes true once the banner reports SHOW. onDismiss uses it to pick the message of its
     * CLOSED result.
     */
    public boolean cancelled;
    /**
     * Assigned in createBindingView. setupClickListener and loadPage dereference it, so they must
     * run after the view is created.
     */
    public DialogBinding binding;
    /**
     * Filled from the arguments in onViewCreated. If it stays empty, nothing is loaded and the
     * dialog closes.
     */
    public String key = "";
    /**
     * Defaults to true when the arguments lack the flag. If false, loading goes through loadPage
     * only when the manager already holds a tag for key.
     */
    public boolean enabled = true;
    /**
     * Chooses the initial visibility of the placeholder in createBindingView. It must be set
     * before the view is inflated.
     */
    public boolean showPlaceholder;
    public HashMap viewCache;

    static {
        // The decoded values are not kept.
        StringDecoder.decode(new byte[]{}, 56);
        StringDecoder.decode(new byte[]{}, 96);
    }

    /**
     * Each of these static accessors just reads or writes one field or makes one call. The inner
     * classes use them instead of touching members directly.
     */
    public static final boolean getCanClose(SimpleDialogFragment fragment) {
        return fragment.canClose;
    }

    public static final String getArgKey() {
        return ARG_KEY;
    }

    public static final Callback2 getCallback(SimpleDialogFragment fragment) {
        return fragment.callback;
    }

    public static final void setCallback(SimpleDialogFragment fragment, Callback2 callback) {
        fragment.callback = callback;
    }

    public static final void setCanClose(SimpleDialogFragment fragment, boolean canClose) {
        fragment.canClose = canClose;
    }

    public static final void setCancelled(SimpleDialogFragment fragment, boolean cancelled) {
        fragment.cancelled = cancelled;
    }

    public static final void setShowPlaceholder(SimpleDialogFragment fragment, boolean showPlaceholder) {
        fragment.showPlaceholder = showPlaceholder;
    }

    public static final void invokeSetupClicks(SimpleDialogFragment fragment) {
        fragment.setupClickListener();
    }

    public static final DialogBinding getBinding(SimpleDialogFragment fragment) {
        return fragment.binding;
    }

    /**
     * Adapts a CacheAction callback to the TypedValue2 form that the fragment expects. create
     * wraps caller callbacks in it.
     */
    public static final class ResultDelegate implements Callback2<TypedValue2<Descriptor>> {
        public final Callback2<CacheAction> delegate;

        @Override
        public void onResult(TypedValue2<Descriptor> value) {
            // Only the action type reaches the delegate. The descriptor and message are dropped.
            this.delegate.onResult(value.getType());
        }

        public ResultDelegate(Callback2<CacheAction> delegate) {
            this.delegate = delegate;
        }
    }

    /**
     * Runs only when the banner reports SHOW. Until then this method has attached no click
     * listener to the close button.
     */
    public final void setupClickListener() {
        DialogBinding dialogBinding = this.binding;
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 197));
                // When canClose is false, the click is logged and the dialog stays open.
                if (SimpleDialogFragment.getCanClose(SimpleDialogFragment.this)) {
                    // Uses the same result code as the early dismissal in onViewCreated.
                    SimpleDialogFragment.this.setResultCode(-2);
                    SimpleDialogFragment.this.dismissAllowingStateLoss();
                }

            }
        });
    }

    @Override
    public int getBackgroundRes() {
        return -1;
    }

    @Override
    public Drawable getBackground() {
        // Loads a transparent color as the window background. requireNonNull throws
        // NullPointerException rather than letting a null lookup pass through.
        Drawable drawable = ResourcesCompat.getDrawable(this.getResources(), android.R.color.transparent, null);
        Objects.requireNonNull(drawable);
        return drawable;
    }

    @Override
    public int getTheme() {
        return R.style.OpenThemeDialog_Full;
    }

    @Override
    public ViewDataBinding createBindingView(LayoutInflater inflater, ViewGroup container) {
        // The binding is not attached to the container here. The base class receives it through
        // the return value.
        DialogBinding inflated = DialogBinding.inflate(inflater, container, false);
        this.binding = inflated;
        View placeholder;
        // 0 and 8 are View.VISIBLE and View.GONE. The placeholder stays shown only when
        // showPlaceholder was set, until SHOW hides it.
        if (this.showPlaceholder) {
            placeholder = inflated.placeholder;
            placeholder.setVisibility(0);
        } else {
            placeholder = inflated.placeholder;
            placeholder.setVisibility(8);
        }

        return this.binding;
    }

    @Override
    public int getDialogWindowFeature() {
        return -1;
    }

    /**
     * Asks the manager to build a banner for key inside adContainer, with this fragment as owner.
     * Every result comes back through the callback below.
     */
    public final void loadPage(String key) {
        BannerAdManager manager = BannerAdManager.COMPANION.get();
        DialogBinding dialogBinding = this.binding;
        FrameLayout adContainer = dialogBinding.adContainer;
        // Mask 48 leaves the two zero arguments at their defaults.
        BannerAdManager.createBanner$default(manager, key, new ViewGroupHost(adContainer), this, new LottieItemHolder(), 0, 0, new Callback2<TypedValue2<Descriptor>>() {
            @Override
            public final void onResult(TypedValue2<Descriptor> result) {
                Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 245), StringTable.callbackLogPrefix() + StringDecoder.decode(new byte[]{}, 73) + result);
                final Activity activity = SimpleDialogFragment.this.getActivity();
                // Handles the result unless the activity is finishing or destroyed. A null
                // activity also passes, and the instanceof test below then fails for it.
                if ((activity == null || !activity.isFinishing()) && (activity == null || !activity.isDestroyed())) {
                    // The outer callback sees each result before the fragment reacts, including
                    // the CLOSED that then clears it.
                    Callback2 outerCallback = SimpleDialogFragment.getCallback(SimpleDialogFragment.this);
                    if (outerCallback != null) {
                        outerCallback.onResult(result);
                    }

                    switch (result.getType()) {
                        case SHOW:
                            // The banner is visible, so the placeholder goes away and the close
                            // button is wired up. onDismiss will now report with the cancelled
                            // message.
                            View placeholder = SimpleDialogFragment.getBinding(SimpleDialogFragment.this).placeholder;
                            placeholder.setVisibility(8);
                            SimpleDialogFragment.setCancelled(SimpleDialogFragment.this, true);
                            SimpleDialogFragment.invokeSetupClicks(SimpleDialogFragment.this);
                            break;
                        case SHOWN:
                            // Only a BannerHostActivity is told to stop waiting. Other activities
                            // are ignored.
                            if (activity instanceof BannerHostActivity) {
                                ((BannerHostActivity) activity).setWaitingForAd(false);
                            }
                            break;
                        case CLOSED:
                        case DISMISSED:
                            // Clearing callback before dismissing keeps onDismiss from sending a
                            // second CLOSED report.
                            SimpleDialogFragment.setCallback(SimpleDialogFragment.this, null);
                            SimpleDialogFragment.this.dismissAllowingStateLoss();
                            break;
                        default:
                            break;
                    }

                } else {
                    // If the activity is going away, the dialog closes without forwarding the
                    // result.
                    SimpleDialogFragment.this.dismissAllowingStateLoss();
                }
            }
        }, 48, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the activity behind the dialog undarkened.
            window.setDimAmount(0.0F);
        }

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return 49;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // With no cache, there is nothing to clear.
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        // The base class tears the view down first, and the cache is emptied afterwards.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reached on every dismissal. The caller gets a synthetic CLOSED result only if no CLOSED
        // or DISMISSED result already cleared callback.
        Callback2<TypedValue2<Descriptor>> resultCallback = this.callback;
        if (resultCallback != null) {
            String message;
            if (this.cancelled) {
                message = StringDecoder.decode(new byte[]{}, 237);
            } else {
                message = StringDecoder2.decode(new byte[]{}, 4);
            }

            // The descriptor carries only the key. The action is always CLOSED, and the message
            // depends on cancelled.
            resultCallback.onResult(new TypedValue2<>(new Descriptor(this.key, null, null, 0L, 0, 30, null), CacheAction.CLOSED, message));
        }

        // Nulled unconditionally, so a later dismissal reports nothing.
        this.callback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The immersive setup waits until the dialog window exists, which is why it runs
                // here and not in onCreateDialog.
                WindowHelper.INSTANCE.setImmersive(window);
            }
        }

        // Stays false on every branch except the last one. Every other outcome ends in dismissal
        // with code -2.
        boolean shouldLoad = false;
        Bundle args = this.getArguments();
        String message;
        String tag;
        if (args == null) {
            tag = StringDecoder2.decode(new byte[]{}, 81);
            message = StringDecoder.decode(new byte[]{}, 216);
            Logger.INSTANCE.info(tag, message);
        } else {
            // Defaults to an empty string, so a missing key falls into the empty-key branch below.
            String storedKey = args.getString(ARG_KEY, "");
            this.key = storedKey;
            // Reads the same argument key that Factory writes the cancelable flag under. The
            // default is true.
            this.enabled = args.getBoolean(StringDecoder2.decode(new byte[]{}, 16), true);
            tag = StringDecoder.decode(new byte[]{}, 249);
            message = StringDecoder2.decode(new byte[]{}, 194) + this.key + StringDecoder.decode(new byte[]{}, 233) + this.enabled;
            Logger.INSTANCE.info(tag, message);
            if (this.key.length() == 0) {
                tag = StringDecoder2.decode(new byte[]{}, 159);
                message = StringDecoder.decode(new byte[]{}, 176);
                Logger.INSTANCE.info(tag, message);
            } else {
                // A disabled dialog proceeds only when the manager already has this tag. For
                // example, enabled false with an unknown key starts loadWithFallback and then
                // closes.
                if (!this.enabled && !BannerAdManager.COMPANION.get().containsTag(this.key)) {
                    // Starts loading for this key, but the dialog still closes below.
                    tag = StringDecoder.decode(new byte[]{}, 48);
                    message = StringDecoder.decode(new byte[]{}, 124);
                    Logger.INSTANCE.info(tag, message);
                    BannerAdManager.COMPANION.get().loadWithFallback(this.key);
                } else {
                    shouldLoad = true;
                }
            }
        }

        if (shouldLoad) {
            this.loadPage(this.key);
        } else {
            this.setResultCode(-2);
            this.dismissAllowingStateLoss();
        }

    }

    public static final class Factory {
        public Factory() {
        }

        public final String getArgKey() {
            return SimpleDialogFragment.getArgKey();
        }

        /**
         * Only the title and the cancelable flag go into the arguments bundle. Callback, canClose
         * and showPlaceholder are set on the instance itself.
         */
        public final SimpleDialogFragment newInstance(DialogArgs args, Callback2<TypedValue2<Descriptor>> callback) {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getArgKey(), args.getTitle());
            bundle.putBoolean(StringDecoder2.decode(new byte[]{}, 16), args.isCancelable());
            fragment.setArguments(bundle);
            SimpleDialogFragment.setCallback(fragment, callback);
            SimpleDialogFragment.setCanClose(fragment, args.isAnimated());
            SimpleDialogFragment.setShowPlaceholder(fragment, args.isFullscreen());
            return fragment;
        }

        public final SimpleDialogFragment create(String title, boolean cancelable, Callback2<CacheAction> callback) {
            // Maps to DialogArgs(title, cancelable, animated false, fullscreen cancelable). So
            // canClose ends up false, and the placeholder shows exactly when cancelable is true.
            return this.newInstance(new DialogArgs(title, cancelable, false, cancelable), new ResultDelegate(callback));
        }

        // Bit 2 of the mask selects the default value of cancelable.
        public static SimpleDialogFragment createDefault(Factory factory, String title, boolean cancelable, Callback2 callback, int mask, Object unused) {
            // With mask 0, the caller's value stands. With mask 2 and cancelable false, the call
            // goes on with true.
            if ((mask & 2) != 0) {
                cancelable = true;
            }

            return factory.create(title, cancelable, callback);
        }
    }

    /**
     * An immutable value holder. Factory.newInstance reads all four flags from it.
     */
    public static class DialogArgs {
        public final String title;
        public final boolean cancelable;
        public final boolean animated;
        public final boolean fullscreen;

        public final String getTitle() {
            return this.title;
        }

        public final boolean isCancelable() {
            return this.cancelable;
        }

        public final boolean isAnimated() {
            return this.animated;
        }

        public final boolean isFullscreen() {
            return this.fullscreen;
        }

        public DialogArgs(String title, boolean cancelable, boolean animated, boolean fullscreen) {
            this.title = title;
            this.cancelable = cancelable;
            this.animated = animated;
            this.fullscreen = fullscreen;
        }

        @Override
        public String toString() {
            return StringDecoder2.decode(new byte[]{}, 106) + this.title + StringDecoder2.decode(new byte[]{}, 155) + this.cancelable + StringDecoder2.decode(new byte[]{}, 41) + this.animated + StringDecoder.decode(new byte[]{}, 251) + this.fullscreen + StringDecoder.decode(new byte[]{}, 199);
        }

        @Override
        public int hashCode() {
            String titleValue = this.title;
            // Uses the usual 31-multiplier fold, with a null title counted as 0. For example, a
            // null title with flags true, false, true gives ((0*31+1)*31+0)*31+1 = 962.
            int hash = ((titleValue != null ? titleValue.hashCode() : 0) * 31 + (this.cancelable ? 1 : 0)) * 31 + (this.animated ? 1 : 0);
            return hash * 31 + (this.fullscreen ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Objects.equals handles a null title on either side. The three flags must match
            // exactly.
            if (this != other) {
                if (other instanceof DialogArgs) {
                    DialogArgs that = (DialogArgs) other;
                    if (Objects.equals(this.title, that.title) && this.cancelable == that.cancelable && this.animated == that.animated && this.fullscreen == that.fullscreen) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
