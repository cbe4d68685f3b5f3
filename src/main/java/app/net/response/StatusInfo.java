/*
 * Gson model of a named status with a code, exposing only whether the raw status matches one
 * decoded value.
 */
package app.net.response;

import com.google.gson.annotations.SerializedName;
import app.strings.StringDecoder;
import app.strings.StringUnscrambler;
import kotlin.jvm.internal.Intrinsics;

public final class StatusInfo {
  @SerializedName("name") private final String name;
  @SerializedName("c") private final String code;
  @SerializedName("status") private final String status;

  /**
   * Fields start empty, so missing keys read back as empty strings.
   */
  public StatusInfo() {
    name = "";
    code = "";
    status = "";
  }

  public final String getName() {
    return name;
  }

  public final String getCode() {
    return code;
  }

  public final boolean isSuccess() {
    // The comparison is null-safe, so a null status does not throw here.
    return Intrinsics.areEqual(status, StringDecoder.decode(new byte[]{}, 239));
  }

  @Override
  public String toString() {
    return StringUnscrambler.decode(new byte[]{}, 18) + name + StringUnscrambler.decode(new byte[]{}, 155) + code + StringDecoder.decode(new byte[]{}, 11) + status + StringUnscrambler.decode(new byte[]{}, 47);
  }
}
