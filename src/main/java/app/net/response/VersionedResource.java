/*
 * Gson wrapper that carries a resource of type T with its version string, which defaults to empty.
 */
package app.net.response;

import com.google.gson.annotations.SerializedName;
import app.strings.StringDecoder;

public final class VersionedResource<T> {
  @SerializedName("res") private T res;

  public final T getRes() {
    return res;
  }

  @SerializedName("version") private String version;

  public VersionedResource() {
    version = "";
  }

  @Override
  public String toString() {
    // Prints version before res, each after a decoded label.
    return StringDecoder.decode(new byte[]{}, 119) + version + StringDecoder.decode(new byte[]{}, 175) + res + ")";
  }
}
