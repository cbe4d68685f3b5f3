/*
 * Immutable status record read by Gson from the JSON keys name, c and status. Equality and hashing
 * use all three fields, and isOk checks status against one decoded constant.
 */
package app.ads.request;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;

/**
 * 项目状态
 */
public final class ItemStatus {

  @SerializedName("name")
  private final String name;

  @SerializedName("c")
  private final String code;

  @SerializedName("status")
  private final String status;

  public ItemStatus() {
    this(null, null, null, 7, null);
  }

  public ItemStatus(String name, String code, String status) {
    super();
    Preconditions.requireNonNullValue(name, StringDecoder2.decode(new byte[]{}, 183));
    Preconditions.requireNonNullValue(code, StringDecoder2.decode(new byte[]{}, 251));
    Preconditions.requireNonNullValue(status, StringDecoder.decode(new byte[]{}, 134));
    this.name = name;
    this.code = code;
    this.status = status;
  }

  public ItemStatus(String name, String code,
          String status, int mask, DefaultConstructorMarker frame) {
    // Each set mask bit replaces an argument with an empty string: 1 for name, 2 for code, 4 for
    // status. The no-argument constructor passes 7, so all three become empty; mask 2 would keep
    // name and status and blank only code.
    this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : status);
  }

  public final String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ItemStatus)) {
      return false;
    }
    ItemStatus entry = (ItemStatus) other;
    if (!Preconditions.areEqual(name, entry.name)) {
      return false;
    }
    if (!Preconditions.areEqual(code, entry.code)) {
      return false;
    }
    if (!Preconditions.areEqual(status, entry.status)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-based fold with null read as 0, using the same fields as equals; for name "a"
    // with code and status null the result is (97*31)*31 = 93217.
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    return result;
  }

  public final String getCode() {
    return code;
  }

  public final boolean isOk() {
    return Preconditions.areEqual(status, StringDecoder.decode(new byte[]{}, 200));
  }

  @Override
  public String toString() {
    // Decoded labels are interleaved with the three fields in declaration order.
    return StringDecoder2.decode(new byte[]{}, 162) + name + StringDecoder.decode(new byte[]{}, 147) + code + StringDecoder2.decode(new byte[]{}, 118) + status + StringDecoder2.decode(new byte[]{}, 211);
  }
}
