/*
 * Pairs a URL with a ViewFactory and a mutable HostCallback target; equality and hashing use only
 * url and kind, so setting target never changes set or map membership.
 */
package app.net.response;

import app.strings.StringDecoder;
import app.ui.container.contract.HostCallback;
import app.ui.item.view.ViewFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLink {
  public final String url;

  public ItemLink(String url, ViewFactory kind) {
    this.url = url;
    this.kind = kind;
  }

  public final String getUrl() {
    return this.url;
  }

  public final ViewFactory kind;

  public final ViewFactory getKind() {
    return this.kind;
  }

  public HostCallback target;

  public final HostCallback getTarget() {
    return this.target;
  }

  public final void setTarget(HostCallback target) {
    this.target = target;
  }

  @Override
  public String toString() {
    return StringDecoder.decode(new byte[]{}, 139) + url + StringDecoder.decode(new byte[]{}, 152) + kind + ")";
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination, and a null kind adds 0; for example, a url hash of
    // 5 gives 155 plus kind's hash.
    return url.hashCode() * 31 + (kind == null ? 0 : kind.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ItemLink)) return false;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
    if (!Intrinsics.areEqual(this.url, ((ItemLink) other).url)) return false;
    if (!Intrinsics.areEqual(this.kind, ((ItemLink) other).kind)) return false;
    return true;
  }
}
