/*
 * Supplies fixed string constants. Each method returns "/StringTable/" followed by its own name,
 * so every value is non-null, differs from the others, and is the same on every call.
 * launchEventName is static; every other getter is an instance method reached through INSTANCE,
 * which holds no state.
 */
package app.common.data.text.table;

/** Stand-in for the app's table of hidden strings: each method gives a stable placeholder made of its own name, never the hidden text. */
public final class StringTable {
    public static final StringTable INSTANCE = new StringTable();

    public static String launchEventName() {
        return "/StringTable/launchEventName";
    }

    /**
     * Six keys with the extra prefix. Changing a return value changes every key stored or looked
     * up through that getter.
     */
    public final String extraActionKey() {
        return "/StringTable/extraActionKey";
    }

    public final String extraCategoryKey() {
        return "/StringTable/extraCategoryKey";
    }

    public final String extraTitleKey() {
        return "/StringTable/extraTitleKey";
    }

    public final String extraCountKey() {
        return "/StringTable/extraCountKey";
    }

    public final String extraIdKey() {
        return "/StringTable/extraIdKey";
    }

    public final String extraComponentKey() {
        return "/StringTable/extraComponentKey";
    }

    /**
     * Thirteen intent-prefixed keys. None equals a key from the extra group, because each string
     * includes its own method name.
     */
    public final String intentActionKey() {
        return "/StringTable/intentActionKey";
    }

    public final String intentDataKey() {
        return "/StringTable/intentDataKey";
    }

    public final String intentExtraTypeKey() {
        return "/StringTable/intentExtraTypeKey";
    }

    public final String intentFlagsKey() {
        return "/StringTable/intentFlagsKey";
    }

    public final String intentExtraTitleKey() {
        return "/StringTable/intentExtraTitleKey";
    }

    public final String intentExtraKindKey() {
        return "/StringTable/intentExtraKindKey";
    }

    public final String intentComponentKey() {
        return "/StringTable/intentComponentKey";
    }

    public final String intentExtraFlagsKey() {
        return "/StringTable/intentExtraFlagsKey";
    }

    public final String intentExtraModeKey() {
        return "/StringTable/intentExtraModeKey";
    }

    public final String intentExtraSizeKey() {
        return "/StringTable/intentExtraSizeKey";
    }

    public final String intentExtraIdKey() {
        return "/StringTable/intentExtraIdKey";
    }

    public final String intentExtraCountKey() {
        return "/StringTable/intentExtraCountKey";
    }

    public final String intentCategoryKey() {
        return "/StringTable/intentCategoryKey";
    }

    /**
     * Results depend on nothing but the method itself; no argument or field is read.
     */
    public final String fragmentTag() {
        return "/StringTable/fragmentTag";
    }

    public final String argumentKey() {
        return "/StringTable/argumentKey";
    }

    public final String pageEvent() {
        return "/StringTable/pageEvent";
    }

    /**
     * Five label getters, each returning its own constant.
     */
    public final String resultLabel() {
        return "/StringTable/resultLabel";
    }

    public final String shownLabel() {
        return "/StringTable/shownLabel";
    }

    public final String clickedLabel() {
        return "/StringTable/clickedLabel";
    }

    public final String closedLabel() {
        return "/StringTable/closedLabel";
    }

    public final String failedLabel() {
        return "/StringTable/failedLabel";
    }

    /**
     * Getters named with a get prefix keep that prefix in their value; for example, getCreateLog
     * returns "/StringTable/getCreateLog".
     */
    public final String getCreateLog() {
        return "/StringTable/getCreateLog";
    }

    public final String getCreateEvent() {
        return "/StringTable/getCreateEvent";
    }

    public final String getInvalidIntentLog() {
        return "/StringTable/getInvalidIntentLog";
    }

    public final String getNoContentEvent() {
        return "/StringTable/getNoContentEvent";
    }

    public final String getNoContentTitleEvent() {
        return "/StringTable/getNoContentTitleEvent";
    }

    public final String getShowEvent() {
        return "/StringTable/getShowEvent";
    }

    public final String getFailureMessage() {
        return "/StringTable/getFailureMessage";
    }

    /**
     * Three reason getters whose values differ only in the method-name part.
     */
    public final String getPrimaryReason() {
        return "/StringTable/getPrimaryReason";
    }

    public final String getSecondaryReason() {
        return "/StringTable/getSecondaryReason";
    }

    public final String getTertiaryReason() {
        return "/StringTable/getTertiaryReason";
    }
}
