/*
 * Builds view models for ViewModelProvider. Only requests that PageFragment can satisfy are
 * served, and each call returns a fresh instance.
 */
package app.data.info;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   @Override
   public <T extends ViewModel> T create(Class<T> viewModelClass) {
      Intrinsics.checkNotNullParameter(viewModelClass, StringDecoder.decode(new byte[]{}, 20));
      // This passes when the requested class is PageFragment or any supertype of it; any other
      // class throws IllegalArgumentException.
      if(viewModelClass.isAssignableFrom(PageFragment.class)) {
         return (T) new PageFragment();
      } else {
         throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 125));
      }
   }
}
