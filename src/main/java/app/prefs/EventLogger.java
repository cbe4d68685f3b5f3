/*
 * Sends one analytics event through EventDispatcher.track that carries five caller-supplied string
 * values, each stored under its own decoded key in a small map.
 */
package app.prefs;

import androidx.collection.ArrayMap;

import android.content.Context;

import app.base.AppContextHolder;
import analytics.throttle.EventDispatcher;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class EventLogger {
   public static final EventLogger INSTANCE = new EventLogger();

   private final Context getContext() {
      return AppContextHolder.Companion.getContext();
   }

   /**
    * All five arguments must be non-null, because a null one makes checkNotNullParameter throw
    * before anything is tracked.
    */
   public final void logEvent(String key_1, String key_2, String key_3, String key_4, String key_5) {
      Intrinsics.checkNotNullParameter(key_1, StringDecoder.decode(new byte[0], 51));
      Intrinsics.checkNotNullParameter(key_2, StringDecoder.decode(new byte[0], 236));
      Intrinsics.checkNotNullParameter(key_3, ByteStringDecoder.decode(new byte[0], 122));
      Intrinsics.checkNotNullParameter(key_4, ByteStringDecoder.decode(new byte[0], 239));
      Intrinsics.checkNotNullParameter(key_5, ByteStringDecoder.decode(new byte[0], 96));
      // ArrayMap holds the five entries in a compact array-backed map.
      ArrayMap<String, String> extras = new ArrayMap<>();
      extras.put(StringDecoder.decode(new byte[0], 243), key_1);
      extras.put(ByteStringDecoder.decode(new byte[0], 10), key_2);
      extras.put(ByteStringDecoder.decode(new byte[0], 199), key_3);
      extras.put(ByteStringDecoder.decode(new byte[0], 20), key_4);
      extras.put(ByteStringDecoder.decode(new byte[0], 254), key_5);
      EventDispatcher.INSTANCE.track(ByteStringDecoder.decode(new byte[0], 174), extras);
      // The map is cleared right after track returns, so any reference the dispatcher kept to this
      // same map would see it empty afterwards.
      extras.clear();
   }
}
