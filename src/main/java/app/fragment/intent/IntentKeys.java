/*
 * Supplies the fixed key names that FragmentIntentBuilder.launch uses to write the fragment and
 * each launch option into the shared parameter store. Every key but SOURCE comes from the shared
 * string table, and SOURCE comes from the string decoder; all of them are filled once in the
 * static initializer. The single INSTANCE returns them through plain getters, so whatever reads
 * the store must use these same names.
 */
package app.fragment.intent;

import app.common.data.text.table.StringTable;
import app.strings.StringDecoder;

/** Keys under which the launch parameters are put into the shared store. */
public final class IntentKeys {
    /**
     * FragmentIntentBuilder reaches the keys through this instance; the class holds nothing beyond
     * the static strings.
     */
    public static final IntentKeys INSTANCE;
    public static final String ACTION;
    public static final String CATEGORY;
    public static final String COMPONENT;
    public static final String DATA;
    public static final String EXTRA_COUNT;
    public static final String EXTRA_FLAGS;
    public static final String EXTRA_ID;
    public static final String EXTRA_KIND;
    public static final String EXTRA_MODE;
    public static final String EXTRA_TITLE;
    public static final String EXTRA_TYPE;
    public static final String EXTRA_SIZE;
    public static final String FLAGS;
    public static final String SOURCE;

    static {
        StringTable table = StringTable.INSTANCE;
        INSTANCE = new IntentKeys();
        ACTION = table.intentActionKey();
        DATA = table.intentDataKey();
        EXTRA_TYPE = table.intentExtraTypeKey();
        FLAGS = table.intentFlagsKey();
        EXTRA_TITLE = table.intentExtraTitleKey();
        table.intentExtraKindKey();
        COMPONENT = table.intentComponentKey();
        EXTRA_FLAGS = table.intentExtraFlagsKey();
        EXTRA_MODE = table.intentExtraModeKey();
        EXTRA_SIZE = table.intentExtraSizeKey();
        EXTRA_ID = table.intentExtraIdKey();
        EXTRA_COUNT = table.intentExtraCountKey();
        CATEGORY = table.intentCategoryKey();
        EXTRA_KIND = table.intentExtraKindKey();
        SOURCE = StringDecoder.decode(new byte[0], 9);
    }

    /**
     * launch stores the action string under this key.
     */
    public final String getAction() {
        return IntentKeys.ACTION;
    }

    /**
     * Despite its name, launch stores the pop-exit animation id under this key.
     */
    public final String getCategoryKey() {
        return IntentKeys.CATEGORY;
    }

    /**
     * launch stores the transitionFlags int under this key.
     */
    public final String getComponent() {
        return IntentKeys.COMPONENT;
    }

    /**
     * launch stores the target Fragment instance itself under this key.
     */
    public final String getData() {
        return IntentKeys.DATA;
    }

    /**
     * launch stores the exit animation id under this key.
     */
    public final String getExtraCount() {
        return IntentKeys.EXTRA_COUNT;
    }

    /**
     * launch stores requestCode under this key.
     */
    public final String getExtraFlags() {
        return IntentKeys.EXTRA_FLAGS;
    }

    /**
     * launch stores the pop-enter animation id under this key.
     */
    public final String getExtraId() {
        return IntentKeys.EXTRA_ID;
    }

    /**
     * launch writes TRUE under this key only when clearStack is positive.
     */
    public final String getExtraKind() {
        return IntentKeys.EXTRA_KIND;
    }

    /**
     * launch stores the flags int under this key.
     */
    public final String getExtraMode() {
        return IntentKeys.EXTRA_MODE;
    }

    /**
     * launch stores the enter animation id under this key.
     */
    public final String getExtraSize() {
        return IntentKeys.EXTRA_SIZE;
    }

    /**
     * launch stores the animated boolean under this key.
     */
    public final String getExtraTitle() {
        return IntentKeys.EXTRA_TITLE;
    }

    /**
     * launch writes TRUE under this key only when singleTop is true.
     */
    public final String getExtraType() {
        return IntentKeys.EXTRA_TYPE;
    }

    /**
     * launch stores the forceRefresh boolean under this key.
     */
    public final String getFlags() {
        return IntentKeys.FLAGS;
    }

    public final String getSourceKey() {
        return IntentKeys.SOURCE;
    }
}
