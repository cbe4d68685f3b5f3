/*
 * Fills a layout binding with the hotspot configuration held by the activity-scoped
 * WifiApViewModel: fixed title and subtitle, then the SSID and password, or placeholder texts when
 * there is no configuration. When a configuration exists but its password is null or empty, the
 * password text becomes an underlined link whose click runs launchFirstSupported. That method
 * tries three activity launchers in a fixed order and stops at the first that starts. The view
 * model is built lazily, so the fragment must be attached to an activity when getViewModel is
 * first called.
 */
package app.support.info.ui;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import app.lib.common.ui.base.fragment.BaseFragment;
import app.common.core.android.ui.state.ObservableValue;
import hotspot.tether.control.HotspotManager2;
import app.hotspot.main.databinding.ContentBinding;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the hotspot's network name and password; without a password it offers
 * a link that starts the first activity that can be launched.
 */
public final class SupportFragment extends BaseFragment<ContentBinding> {

    public static final class Placeholder {}

    // Tries to start one activity and reports whether that worked.
    public interface ActivityLauncher {
        /**
         * Returns true only when starting the activity did not throw; each launcher in this class
         * catches any Exception and reports it as false.
         */
        boolean startActivity(Context context);
    }

    /**
     * Runs ViewModelInitializer once, on the first getValue call, and then returns the same
     * instance; requireActivity is therefore only evaluated at that first access.
     */
    public final Lazy viewModelLazy;

    /**
     * Only ever cleared here and may stay null, which is why clearFindViewCache checks it first.
     */
    public HashMap viewCache;

    public SupportFragment() {
        // Creates the activity-scoped view model on first access
        final class ViewModelInitializer extends Lambda<WifiApViewModel> implements Function0<WifiApViewModel> {
            public ViewModelInitializer() {
                // Arity 0 matches the no-argument invoke of Function0.
                super(0);
            }

            @Override
            public final WifiApViewModel invoke() {
                // A provider scoped to the activity makes every fragment of that activity share
                // one WifiApViewModel.
                return (WifiApViewModel) new ViewModelProvider(SupportFragment.this.requireActivity()).get(WifiApViewModel.class);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    public final WifiApViewModel getViewModel() {
        return (WifiApViewModel) this.viewModelLazy.getValue();
    }

    // Tries each launcher in turn until one starts its activity.
    public final void launchFirstSupported(Context context) {
        // This launcher is second in the list below, so it runs only when the first one fails.
        final ActivityLauncher fallbackLauncher = new ActivityLauncher() {
            @Override
            public boolean startActivity(Context context) {
                Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 191));
                Intent intent = new Intent();
                intent.setClassName(StringDecoder2.decode(new byte[]{}, 41), StringDecoder2.decode(new byte[]{}, 175));
                try {
                    SupportFragment.this.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        };
        // Order is an explicit component, then fallbackLauncher, then an intent built from an
        // action string; the loop returns at the first success, and if all three fail the method
        // ends with no result or error reported.
        for (ActivityLauncher launcher : (List<ActivityLauncher>) kotlin.collections.CollectionsKt.listOf(new ActivityLauncher[]{new ActivityLauncher() {
            @Override
            public boolean startActivity(Context context) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 89));
                Intent intent = new Intent();
                // A missing target makes startActivity throw, which the catch turns into false so
                // the next launcher is tried.
                intent.setClassName(StringDecoder.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 178));
                try {
                    SupportFragment.this.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }, fallbackLauncher, new ActivityLauncher() {
            @Override
            public boolean startActivity(Context context) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 24));
                try {
                    // Unlike the other two, this launcher relies on intent resolution by action
                    // rather than a named component.
                    SupportFragment.this.startActivity(new Intent(StringDecoder.decode(new byte[]{}, 181)));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }})) {
            // Launchers only null-check the context; they start activities through the fragment
            // itself.
            if (launcher.startActivity(context)) {
                return;
            }
        }
    }

    /**
     * Static entry point used by the password link's click listener.
     */
    public static final void launchTarget(SupportFragment supportFragment, Context context) {
        supportFragment.launchFirstSupported(context);
    }

    @Override
    public void clearFindViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Title and subtitle are set whether or not a configuration exists.
        TextView titleView = (TextView) ((ContentBinding) getBinding()).titleText;
        Intrinsics.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, 55));
        titleView.setText(StringDecoder.decode(new byte[]{}, 58 ));

        TextView subtitleView = (TextView) ((ContentBinding) getBinding()).subtitleText;
        Intrinsics.checkNotNullExpressionValue(subtitleView, StringDecoder.decode(new byte[]{}, 70 ));
        subtitleView.setText(StringDecoder2.decode(new byte[]{}, 117 ));

        // Either the holder or its value may be null; both cases leave config null and take the
        // placeholder branch.
        ObservableValue configData = (ObservableValue) getViewModel().getOpState().getConfigData();
        HotspotManager2.HotspotConfig config = configData != null ? (HotspotManager2.HotspotConfig) configData.getValue() : null;

        if (config != null) {
            TextView ssidView = (TextView) ((ContentBinding) getBinding()).ssidText;
            Intrinsics.checkNotNullExpressionValue(ssidView, StringDecoder2.decode(new byte[]{}, 171 ));
            ssidView.setText(StringDecoder2.decode(new byte[]{}, 131 ) + config.getSsid());

            CharSequence password = config.getPassword();
            if (password == null || password.length() == 0) {
                TextView passwordView = (TextView) ((ContentBinding) getBinding()).passwordText;
                Intrinsics.checkNotNullExpressionValue(passwordView, StringDecoder2.decode(new byte[]{}, 45 ));
                passwordView.setText(StringDecoder.decode(new byte[]{}, 132 ));

                TextView linkView = (TextView) ((ContentBinding) getBinding()).passwordText;
                // OR keeps the flags already set; for example flags 1 become 1 | 8 = 9, adding
                // only the underline.
                linkView.setPaintFlags(linkView.getPaintFlags() | 8 /* Paint.UNDERLINE_TEXT_FLAG */);

                ((TextView) ((ContentBinding) getBinding()).passwordText).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        Intrinsics.checkNotNullExpressionValue(view, StringDecoder2.decode(new byte[]{}, 164));
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, 152 ));
                        // Passes the clicked view's context, which the launchers only null-check.
                        launchTarget(SupportFragment.this, context);
                    }
                });
            } else {
                TextView passwordView = (TextView) ((ContentBinding) getBinding()).passwordText;
                Intrinsics.checkNotNullExpressionValue(passwordView, StringDecoder2.decode(new byte[]{}, 79 ));
                // A decoded label is prefixed to the password text.
                passwordView.setText(StringDecoder2.decode(new byte[]{}, 234 ) + config.getPassword());
            }
        } else {
            TextView ssidView = (TextView) ((ContentBinding) getBinding()).ssidText;
            Intrinsics.checkNotNullExpressionValue(ssidView, StringDecoder2.decode(new byte[]{}, 231 ));
            // With no configuration, the SSID and password views get fixed texts and no click
            // listener is attached.
            ssidView.setText(StringDecoder2.decode(new byte[]{}, 150 ));

            TextView passwordView = (TextView) ((ContentBinding) getBinding()).passwordText;
            Intrinsics.checkNotNullExpressionValue(passwordView, StringDecoder.decode(new byte[]{}, 233 ));
            passwordView.setText(StringDecoder.decode(new byte[]{}, 176 ));
        }

        ContentBinding binding = (ContentBinding) getBinding();
        // Recomputed instead of reusing the branch result; with no configuration the flag ends up
        // false.
        CharSequence currentPassword = config != null ? config.getPassword() : null;
        binding.setHasPassword(!(currentPassword == null || currentPassword.length() == 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views after the base class tears down the view.
        clearFindViewCache();
    }

    @Override
    public ContentBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 199 ));
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        ContentBinding binding = ContentBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder2.decode(new byte[]{}, 227 ));
        return binding;
    }
}
