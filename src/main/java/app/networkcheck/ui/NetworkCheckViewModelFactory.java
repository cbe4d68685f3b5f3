/*
 * Creates NetworkCheckViewModel with a freshly built ConfigStore and rejects any other requested
 * class with IllegalArgumentException.
 */
package app.networkcheck.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.security.ConfigStore;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCheckViewModelFactory implements ViewModelProvider.Factory {

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, StringDecoder2.decode(new byte[]{}, 142));
      // isAssignableFrom accepts NetworkCheckViewModel or a supertype such as ViewModel; a
      // subclass request falls through to the exception.
      if(modelClass.isAssignableFrom(NetworkCheckViewModel.class)) {
         return (T)new NetworkCheckViewModel(new ConfigStore());
      } else {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 252));
      }
   }
}
