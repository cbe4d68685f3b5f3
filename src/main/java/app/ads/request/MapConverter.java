/*
 * Turns any value into a string map. Null or non-CharSequence input gives an empty map, and a
 * CharSequence gives one entry holding its text under a fixed key.
 */
package app.ads.request;

import java.util.Map;

import app.strings.StringDecoder2;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MapConverter {
  public static final Map<String, String> toStringMap(Object obj) {
    if (obj == null) {
      return MapsKt.emptyMap();
    }
    return obj instanceof CharSequence
        ? MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[] {},80), obj.toString())) : MapsKt.emptyMap();
  }

  public static final Map toMap(Object obj) {
    return toStringMap(obj);
  }
}
