/*
 * Shows a log screen that embeds a child fragment taken from the default provider and tracks
 * shown, close and open events. The close button, and the primary button when the host supports
 * navigation, both finish the hosting activity. The Factory creates instances with a boolean
 * argument that decides whether the container layout is visible. onActivityCreated sets all of
 * this up once the binding exists, and onDestroyView clears the cache.
 */
package app.logging.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import app.modules.reporting.core.EventTracker;
import app.modules.reporting.integration.navigation.NavigationHost;
import app.modules.reporting.integration.navigation.Navigator;
import app.ads.request.ViewIds;
import app.modules.reporting.ui.res.binding.LogFragmentBinding;
import app.platform.base.android.component.host.AppEnvironment;
import app.platform.base.android.component.host.BaseFragment;
import app.platform.base.android.component.host.Host;
import app.platform.base.resources.strings.Constants;
import app.ui.fragment.provider.FragmentProvider;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

public final class LogFragment extends BaseFragment<LogFragmentBinding> {
   public static final String TAG = Constants.INSTANCE.getFragmentTag();
   public static final LogFragment.Factory Companion = new LogFragment.Factory();
   /**
    * May stay null; clearCache checks for that before clearing.
    */
   public HashMap cache;

   static {
      StringDecoder.decode(new byte[]{}, 236);
   }

   public static final String getFragmentTag() {
      return TAG;
   }

   @Override
   public LogFragmentBinding createContentView(LayoutInflater inflater, ViewGroup container) {
      // Passes false for attachToParent because the fragment framework adds the returned view to
      // the container itself.
      LogFragmentBinding binding = LogFragmentBinding.inflate(inflater, container, false);
      return binding;
   }

   @Override
   public void clearCache() {
      if (this.cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onShown() {
      super.onShown();
      EventTracker.instance.track(Constants.INSTANCE.getShownEvent());
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      FragmentProvider provider = DefaultFragmentProvider.Companion.getInstance();
      String fragmentKey = StringDecoder.decode(new byte[]{}, 197);
      // The provider may return null for this key; then no child fragment is added, and the rest
      // of the setup still runs.
      Fragment fragment = provider.createFragment(0, fragmentKey);
      if (fragment != null) {
         FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
         // Uses the child fragment manager, so the embedded fragment's lifecycle follows this
         // fragment.
         transaction.add(ViewIds.container, fragment, StringDecoder.decode(new byte[]{}, 189));
         transaction.commit();
      }

      ((LogFragmentBinding) this.getBinding()).closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            EventTracker.instance.track(Constants.INSTANCE.getCloseEvent());
            // Finishing the activity closes the whole screen, not just this fragment.
            LogFragment.this.requireActivity().finish();
         }
      });
      View containerLayout = ((LogFragmentBinding) this.getBinding()).containerLayout;
      Bundle arguments = this.getArguments();
      boolean flag;
      if (arguments != null) {
         // Reads the key that Factory.newInstance writes; if the arguments or the key are missing,
         // the value is false and the container is hidden.
         flag = arguments.getBoolean(TextDecoder.decode(new byte[]{}, 149), false);
      } else {
         flag = false;
      }

      // The container is only shown when the argument flag is set
      int visibility;
      // 0 is View.VISIBLE and 8 is View.GONE, so a false flag also removes the container from the
      // layout.
      if (flag) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      containerLayout.setVisibility(visibility);
      ((LogFragmentBinding) this.getBinding()).primaryButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Host host = AppEnvironment.instance.getHost();
            Object candidate;
            // Navigation happens only when the current host implements NavigationHost; otherwise
            // the click does nothing and tracks no event.
            if (host instanceof NavigationHost) {
               candidate = host;
            } else {
               candidate = null;
            }

            NavigationHost handler = (NavigationHost) candidate;
            if (handler != null) {
               EventTracker.instance.track(Constants.INSTANCE.getOpenEvent());
               Intent intent = new Intent();
               intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, 146)));
               Navigator navigator = handler.getNavigator();
               Context context = LogFragment.this.requireContext();
               navigator.navigate(context, intent);
               // The activity is finished after navigate, so this screen closes once the intent
               // has been handed to the navigator.
               LogFragment.this.requireActivity().finish();
            }

         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the cache each time the view is destroyed, so a newly created view starts with it
      // empty.
      this.clearCache();
   }

   public static final class Factory {
      public Factory() {
      }

      public final String getTag() {
         return LogFragment.getFragmentTag();
      }

      /**
       * enabled is stored under the key that onActivityCreated reads; for example,
       * newInstance(false) gives a fragment whose container layout is GONE.
       */
      public final LogFragment newInstance(boolean enabled) {
         Bundle args = new Bundle();
         args.putBoolean(TextDecoder.decode(new byte[]{}, 149), enabled);
         LogFragment fragment = new LogFragment();
         fragment.setArguments(args);
         return fragment;
      }

   }
}
