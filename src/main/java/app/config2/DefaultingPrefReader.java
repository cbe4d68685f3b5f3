/*
 * Reads one string preference on demand through Reader.Companion.read, using a key and default
 * fixed at construction. As a Callable it can be handed to code that wants a deferred String.
 * AppPrefReader subclasses it to fix the key.
 */
package app.config2;

import android.content.Context;

import java.util.concurrent.Callable;

import app.sdk.base.common.services.prefs.Reader;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public class DefaultingPrefReader implements Callable<String> {
   public final Context context;
   public final String prefKey;
   public final String defaultValue;

   public DefaultingPrefReader(Context context, String prefKey, String defaultValue) {
      super();
      // Each Kotlin intrinsic check throws before any field is assigned, so a null argument never
      // yields a half-built reader.
      Intrinsics.checkParameterIsNotNull(context, StringDecoder2.decode(new byte[]{}, 254));
      Intrinsics.checkParameterIsNotNull(prefKey, StringDecoder.decode(new byte[]{}, 54));
      Intrinsics.checkParameterIsNotNull(defaultValue, StringDecoder.decode(new byte[]{}, 71));
      this.context = context;
      this.prefKey = prefKey;
      this.defaultValue = defaultValue;
   }

   @Override
   public String call() {
      String value = Reader.Companion.read(this.context, this.prefKey, this.defaultValue);
      // Reader already receives the default, but a null result is still replaced by it, so call
      // never returns null because the constructor rejected a null default.
      return value != null ? value : this.defaultValue;
   }
}
