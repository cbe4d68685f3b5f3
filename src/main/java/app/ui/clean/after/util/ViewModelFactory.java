/*
 * Creates CleanFragment view models on request from a ViewModelProvider.
 */
package app.ui.clean.after.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.codec.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, ByteStringDecoder.decodeBytes(new byte[]{},76));
      // The check passes for CleanFragment or any of its supertypes, such as ViewModel itself. Any
      // unrelated class throws IllegalArgumentException.
      if (!modelClass.isAssignableFrom(CleanFragment.class)) {
         throw new IllegalArgumentException(ByteStringDecoder.decodeBytes(new byte[]{},22));
      } else {
         // Makes a new instance on every call. Reuse across requests comes from the provider's
         // store, not from this factory.
         ViewModel viewModel = (ViewModel) new CleanFragment();
         return (T)viewModel;
      }
   }
}
