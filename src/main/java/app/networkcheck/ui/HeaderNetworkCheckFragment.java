/*
 * Shows a header with an underlined link text and a device-count label, both fed by a
 * NetworkCheckViewModel shared across the activity. The view model's devices LiveData is watched
 * through the view lifecycle, and each new value rewrites the count label. A throttled click on
 * the link navigates through RouteNavigator and attaches the current device list as a parcelable
 * extra. The static accessors at the bottom let the local listener and observer classes reach the
 * binding and view model.
 */
package app.networkcheck.ui;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import app.nav.routing.RouteNavigator;
import app.nav.routing.ViewClickHelper;
import app.scenes.SceneLayouts;
import com.app.scenes.databinding.AdTargeting;
import app.data.model.ParcelableStringPair;
import app.ui.base.binding.BaseBindingFragment;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderNetworkCheckFragment extends BaseBindingFragment<AdTargeting, NetworkCheckViewModel> {

   // View cache, cleared when the view is destroyed.
   public HashMap cache2;

   @Override
   public int getLayoutId() {
      return SceneLayouts.scenes_fragment_landing_header_network_check;
   }

   @Override
   public NetworkCheckViewModel createViewModel() {
      // The provider is scoped to requireActivity(), so every fragment in the same activity gets
      // one shared NetworkCheckViewModel; the factory runs only when none exists yet, and
      // requireActivity() throws if the fragment is detached.
      ViewModel viewModel = (new ViewModelProvider(this.requireActivity(), new NetworkCheckViewModelFactory())).get(NetworkCheckViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, 252));
      return (NetworkCheckViewModel)viewModel;
   }

   @Override
   public void clearCache() {
      // Reads the field once into a local; the field stays null when nothing was ever cached,
      // hence the guard.
      HashMap cache = this.cache2;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void initViews() {
      TextView networkCheckText = ((AdTargeting)this.getBinding()).networkCheckText;
      Intrinsics.checkNotNullExpressionValue(networkCheckText, StringDecoder.decode(new byte[]{}, 84));
      networkCheckText.setText(StringDecoder.decode(new byte[]{}, 201));
      networkCheckText = ((AdTargeting)this.getBinding()).networkCheckText;
      Intrinsics.checkNotNullExpressionValue(networkCheckText, StringDecoder.decode(new byte[]{}, 60));
      TextPaint paint = networkCheckText.getPaint();
      Intrinsics.checkNotNullExpressionValue(paint, StringDecoder.decode(new byte[]{}, 148));
      // 8 = underline flag
      paint.setFlags(8);
      // This is the same networkCheckText view that was just underlined, so the click target is
      // the underlined text itself.
      TextView linkText = ((AdTargeting)this.getBinding()).networkCheckText;
      Intrinsics.checkNotNullExpressionValue(linkText, StringDecoder2.decode(new byte[]{}, 21));
      // On click, navigates with the current device list attached as extras.
      final class NavigateOnClick extends Lambda implements Function1 {
         public NavigateOnClick() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            onClick((View)value);
            return Unit.INSTANCE;
         }

         public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 253));
            // requireContext() is evaluated at click time and throws IllegalStateException if the
            // fragment has been detached by then.
            Context context = HeaderNetworkCheckFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, 33));
            final class DeviceListExtras extends Lambda implements Function1 {
               public DeviceListExtras() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  apply((Postcard)value);
                  return Unit.INSTANCE;
               }

               public final void apply(Postcard postcard) {
                  Intrinsics.checkNotNullParameter(postcard, StringDecoder.decode(new byte[]{}, 47));
                  // getValue() returns null before any value is set, and only an ArrayList is
                  // attached, so a null or other List type leaves the postcard without the device
                  // extra.
                  List<ParcelableStringPair> list = (List)HeaderNetworkCheckFragment.accessViewModel(HeaderNetworkCheckFragment.this).getDevices().getValue();
                  if(list != null && list instanceof ArrayList) {
                     postcard.withParcelableArrayList(StringDecoder2.decode(new byte[]{}, 33), (ArrayList)list);
                  }
               }
            }
            // The devices list is read inside DeviceListExtras.apply, so it reflects the LiveData
            // value whenever that lambda runs rather than the value when initViews set up the
            // listener.
            RouteNavigator.navigate(context, StringDecoder.decode(new byte[]{}, 119), new DeviceListExtras());
         }
      }
      // NavigateOnClick is a one-argument Kotlin function that receives the clicked View and
      // always returns Unit.
      ViewClickHelper.setThrottledClickListener(linkText, new NavigateOnClick());
   }

   @Override
   public void initData() {
   }

   @Override
   public void observeLiveData() {
      super.observeLiveData();
      final class DevicesObserver implements Observer {
         public final void onChanged(List<ParcelableStringPair> list) {
            TextView wifiCountText = HeaderNetworkCheckFragment.accessBinding(HeaderNetworkCheckFragment.this).wifiCountText;
            Intrinsics.checkNotNullExpressionValue(wifiCountText, StringDecoder2.decode(new byte[]{}, 16));
            StringBuilder builder = new StringBuilder();
            // A null list counts as 0; for example, three devices produce the prefix string, then
            // "3", then the suffix string.
            wifiCountText.setText(builder.append(StringDecoder2.decode(new byte[]{}, 88)).append(list != null?list.size():0).append(StringDecoder.decode(new byte[]{}, 141)).toString());
         }

         @Override
         public void onChanged(Object value) {
            // Bridge from the raw Observer interface, casting the value and delegating to the
            // typed overload.
            onChanged((List)value);
         }
      }

      NetworkCheckViewModel viewModel = (NetworkCheckViewModel)this.getViewModel();
      LiveData devices = viewModel.getDevices();
      // Observing with the view lifecycle ends the subscription when the view is destroyed, so a
      // recreated view does not stack observers; getViewLifecycleOwner() throws if no view exists.
      LifecycleOwner owner = this.getViewLifecycleOwner();
      devices.observe(owner, new DevicesObserver());
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base class's teardown so the view cache is emptied once the view is gone.
      this.clearCache();
   }

   // Accessors used by the local classes above.
   public static final AdTargeting accessBinding(HeaderNetworkCheckFragment fragment) {
      // Static bridge so the local classes can reach the binding through the enclosing fragment
      // instance.
      return fragment.getBinding();
   }

   public static final NetworkCheckViewModel accessViewModel(HeaderNetworkCheckFragment fragment) {
      return fragment.getViewModel();
   }
}
