/*
 * Holds one native ad slot: its unit id, an optional view factory, and the ad cached after the
 * first bind. Equality and hash code use only adUnitId and options, never loadedAd, so a loaded
 * item and an unloaded one for the same unit compare equal.
 */
package app.ads.model;

import app.ui.container.contract.HostCallback;
import app.ui.item.view.ViewFactory;

import runtime.checks.Preconditions;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.strings.codec.ByteStringDecoder;

public final class NativeAdItem {
    public final String adUnitId;
    /**
     * Mutable and null until NativeAdAdapter stores the created banner here.
     */
    public HostCallback loadedAd;
    public final ViewFactory options;

    public NativeAdItem(String adUnitId, ViewFactory options) {
        this.adUnitId = adUnitId;
        this.options = options;
    }

    /**
     * Default-argument constructor: when bit 2 of mask is set, options is dropped to null. For
     * example, mask 2 gives NativeAdItem(id, null), while mask 0 keeps viewFactory.
     */
    public NativeAdItem(String adUnitId, ViewFactory viewFactory, int mask, DefaultConstructorMarker marker) {
        this(adUnitId, (mask & 2) != 0 ? null : viewFactory);
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof NativeAdItem) {
                NativeAdItem otherItem = (NativeAdItem) other;
                // A mismatch in either field returns false. The same reference, or a NativeAdItem
                // whose fields both match, falls through to true.
                if (!Preconditions.areEqual(this.adUnitId, otherItem.adUnitId) || !Preconditions.areEqual(this.options, otherItem.options)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        String str = this.adUnitId;
        int i = 0;
        // The result is 31 × hash(adUnitId) + hash(options), with null counting as 0; when both
        // are null, the hash is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ViewFactory viewFactory = this.options;
        if (viewFactory != null) {
            i = viewFactory.hashCode();
        }
        return hashCode + i;
    }

    public final ViewFactory getOptions() {
        return this.options;
    }

    public final HostCallback getLoadedAd() {
        return this.loadedAd;
    }

    public final void setLoadedAd(HostCallback hostOb) {
        this.loadedAd = hostOb;
    }

    @Override
    public String toString() {
        // Joins decoded literal fragments with adUnitId and options.
        return ByteStringDecoder.decode(new byte[]{}, 199) + this.adUnitId + ByteStringDecoder.decode(new byte[]{}, 86) + this.options + ByteStringDecoder.decode(new byte[]{}, 166);
    }
}
