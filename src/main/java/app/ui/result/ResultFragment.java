/*
 * Shows a result page with two banner slots, one built from the title string and one from the
 * subtitle string, plus a close button. Factory.create stores both strings in the arguments and
 * sets two CacheAction callbacks on fields. onViewCreated then rereads the strings and builds the
 * title banner, the subtitle banner and the close button, in that order. Title-banner events and
 * the close click go to primaryCallback, and subtitle-banner events go to secondaryCallback. A
 * failed, timed-out or dismissed title banner and the close click finish the host activity, while
 * a completed subtitle banner gets a white background.
 */
package app.ui.result;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;

import ads.banner.BannerAdManager;
import app.ui.container.host.HostFactory;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.ui.holder.ImageItemHolder;
import app.nav.routing.ViewClickHelper;
import app.base.lib.system.info.detail.RuntimeInfo;
import app.lib.common.ui.base.fragment.BaseFragment;
import app.fragment.factory2.ScreenConfig;
import app.ads.request.ColorResources;
import app.ui.databinding2.ResultBinding;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ResultFragment extends BaseFragment<ResultBinding> {
    public static final Factory factory = new Factory(null);

    /**
     * The no-op defaults let events be reported even without Factory.create. The callbacks are not
     * stored in the arguments, so a fragment recreated by the system runs with these defaults.
     */
    public Callback2<CacheAction> primaryCallback = NoopStateCallback.INSTANCE;
    public Callback2<CacheAction> secondaryCallback = NoopActionCallback.INSTANCE;

    /**
     * Empty until Factory.create sets it or onViewCreated restores it from the arguments; each
     * string is passed as the first argument to createBanner for its own slot.
     */
    public String title = "";
    public String subtitle = "";

    /**
     * A click reports DISMISSED to primaryCallback first and only then finishes the activity, so
     * the listener runs while the host still exists.
     */
    public final void setupCloseButton() {
        ImageView imageView = getBinding().closeButton;
        // setThrottledClickListener takes a Kotlin Function1, so this wrapper casts its argument
        // to View and returns Unit as Kotlin expects.
        final class CloseClickAction extends Lambda implements Function1 {
            public CloseClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p0) {
                handleClick((View) p0);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                ResultFragment.this.primaryCallback.onResult(CacheAction.DISMISSED);
                ResultFragment.this.finishActivity();
            }
        }
        ViewClickHelper.setThrottledClickListener(
                imageView,
                new CloseClickAction()
        );
    }

    public static final class Factory {
        public Factory() {
            super();
        }

        /**
         * Takes the Kotlin marker only so the static factory field can be built with null; it
         * delegates to the plain constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * logger becomes primaryCallback and onClicked becomes secondaryCallback. Only the two
         * strings go into the Bundle, and the callbacks reach just this instance through its
         * fields.
         */
        public final ResultFragment create(String title, String subtitle, Callback2<CacheAction> logger, Callback2<CacheAction> onClicked) {
            Bundle bundle = new Bundle();
            // The ad keys ride in the arguments too, so a rebuilt page still shows its banners.
            bundle.putString("title", title);
            bundle.putString("subtitle", subtitle);

            ResultFragment fragment = new ResultFragment();
            fragment.setArguments(bundle);

            // The fields are also set directly, so they hold the values even before onViewCreated
            // reads the arguments.
            ResultFragment.access$setTitle(fragment, title);
            ResultFragment.access$setSubtitle(fragment, subtitle);
            ResultFragment.access$setPrimaryCallback(fragment, logger);
            ResultFragment.access$setSecondaryCallback(fragment, onClicked);

            return fragment;
        }
    }

    /**
     * getActivity returns null once the fragment is detached, so a late banner event or click then
     * finishes nothing instead of throwing.
     */
    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public HashMap _$_findViewCache;

    @Override
    public void clearFindViewCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public ResultBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ResultBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each value falls back to the current field. A recreated fragment whose fields reset to
        // empty still gets its strings back here, before the banners are built.
        title = requireArguments().getString("title", title);
        subtitle = requireArguments().getString("subtitle", subtitle);

        // The banners and the close button all use the binding, which is ready only once the view
        // exists.
        loadSections();
        setupCloseButton();
    }

    public final void loadSections() {
        setupTitleBanner();
        setupSubtitleBanner();
    }

    /**
     * Builds the banner in titleContainer with an ImageItemHolder and the view lifecycle owner.
     */
    public final void setupTitleBanner() {
        // 48: bitmask of the arguments left at their default values
        BannerAdManager.createBanner$default(
                BannerAdManager.COMPANION.get(),
                title,
                HostFactory.create(getBinding().titleContainer),
                getViewLifecycleOwner(),
                new ImageItemHolder(),
                0,
                0,
                new Callback2<TypedValue2<Descriptor>>() {
                    @Override
                    public final void onResult(TypedValue2<Descriptor> descriptor) {
                        // Every event is logged with RuntimeInfo.summary() and then forwarded to
                        // primaryCallback before the close decision, so the listener also sees
                        // COMPLETED.
                        ScreenConfig.instance.getLogger().log(
                                StringDecoder.decode(new byte[]{}, 17) + RuntimeInfo.summary() + ":" + descriptor);

                        primaryCallback.onResult(descriptor.getType());

                        CacheAction action = descriptor.getType();

                        // COMPLETED keeps the page open, and FAILED, TIMEOUT and DISMISSED finish
                        // the activity. Any other CacheAction value matches no case and does
                        // nothing.
                        switch (action) {
                            case COMPLETED:
                                break;
                            case FAILED:
                            case TIMEOUT:
                            case DISMISSED:
                                ResultFragment.this.finishActivity();
                                break;
                        }
                    }
                },
                48,
                null);
    }

    /**
     * Passes null where the title banner passes an ImageItemHolder. The mask is therefore 56
     * instead of 48: 56 = 8 + 16 + 32, and the extra 8 marks that fourth argument as defaulted.
     */
    public final void setupSubtitleBanner() {
        // 56: bitmask of the arguments left at their default values
        BannerAdManager.createBanner$default(
                BannerAdManager.COMPANION.get(),
                subtitle,
                HostFactory.create(getBinding().subtitleContainer),
                getViewLifecycleOwner(),
                null,
                0,
                0,
                new Callback2<TypedValue2<Descriptor>>() {
                    @Override
                    public final void onResult(TypedValue2<Descriptor> descriptor) {
                        // Every subtitle event is logged and forwarded to secondaryCallback;
                        // unlike the title banner, no outcome here closes the activity.
                        ScreenConfig.instance.getLogger().log(
                                StringDecoder.decode(new byte[]{}, 77) + descriptor);

                        secondaryCallback.onResult(descriptor.getType());

                        CacheAction action = descriptor.getType();

                        switch (action) {
                            case COMPLETED:
                                // Only a completed banner turns its container's background white;
                                // the other outcomes leave the container as it was.
                                FrameLayout loadingView = getBinding().subtitleContainer;
                                loadingView.setBackgroundResource(ColorResources.OpenColorWhite);
                                break;
                            case FAILED:
                            case TIMEOUT:
                            case DISMISSED:
                                break;
                        }
                    }
                },
                56,
                null);
    }

    /**
     * Static accessors on the fields; Factory.create uses the four setters to fill a new instance.
     */
    public static final void access$finishHost(ResultFragment screen) {
        screen.finishActivity();
    }

    public static final Callback2 access$getPrimaryCallback(ResultFragment adDispatcher) {
        return adDispatcher.primaryCallback;
    }

    public static final void access$setPrimaryCallback(ResultFragment screen, Callback2 callback) {
        screen.primaryCallback = callback;
    }

    public static final Callback2 access$getSecondaryCallback(ResultFragment adDispatcher) {
        return adDispatcher.secondaryCallback;
    }

    public static final void access$setSecondaryCallback(ResultFragment screen, Callback2 callback) {
        screen.secondaryCallback = callback;
    }

    public static final void access$setTitle(ResultFragment screen, String title) {
        screen.title = title;
    }

    public static final void access$setSubtitle(ResultFragment screen, String subtitle) {
        screen.subtitle = subtitle;
    }

    static {
        TextDecoder.decode(new byte[]{}, 159);
    }
}
