/*
 * Generic Gson envelope that pairs a payload of type T with the errno and sid fields.
 */
package app.net.response;

import com.google.gson.annotations.SerializedName;
import app.strings.StringUnscrambler;

public class BaseResponse<T> {
  @SerializedName("data") private T data;

  public final T getData() {
    return data;
  }

  @SerializedName("errno") private int errno;

  @SerializedName("sid") private String sid;

  public BaseResponse() {
    // The value -1 stays when the JSON lacks errno, which keeps a missing code apart from a sent
    // zero.
    errno = -1;
    sid = "";
  }

  @Override
  public String toString() {
    return StringUnscrambler.decode(new byte[]{}, 10) + errno + StringUnscrambler.decode(new byte[]{}, 150) + sid + StringUnscrambler.decode(new byte[]{}, 48) + data + ")";
  }
}
