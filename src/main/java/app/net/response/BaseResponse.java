package app.net.response;

import app.json.JsonField;
import app.strings.StringUnscrambler;

public class BaseResponse<T> {
  @JsonField("data") private T data;

  public final T getData() {
    return data;
  }

  @JsonField("errno") private int errno;

  @JsonField("sid") private String sid;

  public BaseResponse() {
    errno = -1;
    sid = "";
  }

  @Override
  public String toString() {
    return StringUnscrambler.decode(new byte[]{}, 10) + errno + StringUnscrambler.decode(new byte[]{}, 150) + sid + StringUnscrambler.decode(new byte[]{}, 48) + data + ")";
  }
}
