package app.ads.request;

import java.util.Map;

import app.strings.StringDecoder2;
import core.Pairs;
import core.collections.MapUtils;
import maps.builders.MapFactory;

public final class MapConverter {
  public static final Map<String, String> toStringMap(Object obj) {
    if (obj == null) {
      return MapUtils.emptyMap();
    }
    return obj instanceof CharSequence
        ? MapFactory.of(Pairs.of(StringDecoder2.decode(new byte[] {},80), obj.toString())) : MapUtils.emptyMap();
  }

  public static final Map toMap(Object obj) {
    return toStringMap(obj);
  }
}
