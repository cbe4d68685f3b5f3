/*
 * Holds a reference made of an SDK type string and a secondary id, both fixed at construction,
 * plus five mutable texts and URLs. The type string is read as an integer kind on demand.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceRef {
    public final String sdkType;
    public final String secondaryId;
    public String headerText;
    public String bodyText;
    public String iconUrl;
    public String footerText;
    public String actionUrl;

    public ResourceRef(String sdkType, String secondaryId) {
        // Kotlin's null checks throw at once if either argument is null, so both final fields are
        // never null.
        Intrinsics.checkNotNullParameter(sdkType, "sdkType");
        Intrinsics.checkNotNullParameter(secondaryId, "secondaryId");
        this.sdkType = sdkType;
        this.secondaryId = secondaryId;
    }

    public final int getKind() {
        // Parsed again on every call; a non-numeric value or one outside the int range gives null
        // here and so kind 0. For example, "12" gives 12 and "x1" gives 0.
        Integer kind = StringsKt.toIntOrNull(this.sdkType);
        return kind != null ? kind.intValue() : 0;
    }

    public final boolean matchesKind(int kind) {
        // Since unparsable types map to 0, matchesKind(0) is true for them as well as for "0".
        return getKind() == kind;
    }

    public final String getSecondaryId() {
        return this.secondaryId;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    public final void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public final String getBodyText() {
        return this.bodyText;
    }

    public final void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final String getFooterText() {
        return this.footerText;
    }

    public final void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
