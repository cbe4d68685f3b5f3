package app.net.response;

import app.json.JsonField;
import app.strings.StringDecoder;
import app.strings.StringUnscrambler;
import kotlin.jvm.internal.Intrinsics;

public final class StatusInfo {
  @JsonField("name") private final String name;
  @JsonField("c") private final String code;
  @JsonField("status") private final String status;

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
    return Intrinsics.areEqual(status, StringDecoder.decode(new byte[]{}, 239));
  }

  @Override
  public String toString() {
    return StringUnscrambler.decode(new byte[]{}, 18) + name + StringUnscrambler.decode(new byte[]{}, 155) + code + StringDecoder.decode(new byte[]{}, 11) + status + StringUnscrambler.decode(new byte[]{}, 47);
  }
}
