/*
 * Carries a placement id, an ad type and an extra string, with equality and hashing over all three
 * fields. The primary constructor rejects nulls. A second constructor takes a bit mask and
 * replaces each marked argument with an empty string, and the no-argument constructor uses it to
 * blank every field. The fields are public and mutable, so equality can change after construction.
 */
package sdk.ads.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;

public final class AdParams {

  public String placementId;

  public String adType;

  public String extra;

  public final String getPlacementId(){
    return this.placementId;
  }

  public final String getAdType(){
    return this.adType;
  }

  public final String getExtra(){
    return this.extra;
  }

  public AdParams(String placementId, String adType, String extra) {
    // Each check throws if its argument is null, so a successful construction never stores null.
    Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(new byte[] {}, 64));
    Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(new byte[] {}, 174));
    Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(new byte[] {}, 19));
    this.placementId = placementId;
    this.adType = adType;
    this.extra = extra;
  }

  public AdParams(String placementId, String adType,
          String extra, int mask, DefaultConstructorMarker constructorMarker) {
    // Bit 1 blanks placementId, bit 2 blanks adType and bit 4 blanks extra; mask 5 keeps only the
    // given adType.
    this((mask & 1) != 0 ? "" : placementId, (mask & 2) != 0 ? "" : adType, (mask & 4) != 0 ? "" : extra);
  }

  public AdParams() {

    // Mask 7 sets all three bits, so the null arguments are replaced before the null checks in the
    // primary constructor run.
    this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
  }

  /**
   * Computes (hash(placementId)*31 + hash(adType))*31 + hash(extra), treating null as 0; for "a",
   * "b", "c" that gives (97*31+98)*31+99 = 96354.
   */
  public int hashCode() {

    String value = this.placementId;
    int extraHash = 0;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.adType;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    String extraValue = this.extra;
    if (extraValue != null) {

      extraHash = extraValue.hashCode();
    }

    return result + extraHash;
  }

  public boolean equals(Object other) {

    // The same reference is equal at once; otherwise the other object must be an AdParams whose
    // three fields match under null-safe comparison.
    if (this != other) {

      if (other instanceof AdParams) {

        AdParams params = (AdParams) other;
        if (Intrinsics.areEqual(this.placementId, params.placementId) && Intrinsics
            .areEqual(this.adType, params.adType) && Intrinsics
            .areEqual(this.extra, params.extra)) {
          return true;
        }
      }

      return false;
    }
    return true;
  }

  public String toString() {

    return AltStringDecoder.decode(new byte[] {}, 229) + this.placementId + StringDecoder.decode(new byte[] {}, 42) + adType + StringDecoder.decode(new byte[] {}, 8) + this.extra + AltStringDecoder.decode(new byte[] {}, 203);
  }
}
