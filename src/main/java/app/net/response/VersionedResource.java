package app.net.response;

import app.json.JsonField;
import app.strings.StringDecoder;

public final class VersionedResource<T> {
  @JsonField("res") private T res;

  public final T getRes() {
    return res;
  }

  @JsonField("version") private String version;

  public VersionedResource() {
    version = "";
  }

  @Override
  public String toString() {
    return StringDecoder.decode(new byte[]{}, 119) + version + StringDecoder.decode(new byte[]{}, 175) + res + ")";
  }
}
