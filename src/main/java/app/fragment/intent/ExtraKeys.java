/*
 * Holds a set of string keys that are filled once, when the class is first loaded, mostly from the
 * shared string table and partly from the decoders. The getters on the single instance only return
 * these static values. FragmentIntentBuilder compares its action with the title value to choose
 * how its intent is delivered.
 */
package app.fragment.intent;

import app.common.data.text.table.StringTable;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class ExtraKeys {
    /**
     * The getters are reached through this one instance; the same values can also be read directly
     * as statics.
     */
    public static final ExtraKeys INSTANCE;
    public static final String ACTION;
    public static final String TITLE;
    public static final String CATEGORY;
    public static final String EXTRA_ID;
    public static final String EXTRA_COUNT;
    public static final String COMPONENT;
    public static final String EXTRA_FLAGS;
    public static final String MODE;

    static {
        // Each table lookup runs once, here, so every later read returns the same string.
        StringTable table = StringTable.INSTANCE;
        INSTANCE = new ExtraKeys();
        ACTION = table.extraActionKey();
        CATEGORY = table.extraCategoryKey();
        TITLE = table.extraTitleKey();
        EXTRA_COUNT = table.extraCountKey();
        EXTRA_ID = table.extraIdKey();
        ByteStringDecoder.decode(new byte[0], 137);
        COMPONENT = table.extraComponentKey();
        EXTRA_FLAGS = StringDecoder.decode(new byte[0], 184);
        MODE = ByteStringDecoder.decode(new byte[0], 189);
    }

    public final String getAction() {
        return ExtraKeys.ACTION;
    }

    public final String getCategory() {
        return ExtraKeys.CATEGORY;
    }

    public final String getComponent() {
        return ExtraKeys.COMPONENT;
    }

    public final String getExtraCount() {
        return ExtraKeys.EXTRA_COUNT;
    }

    public final String getExtraFlags() {
        return ExtraKeys.EXTRA_FLAGS;
    }

    public final String getExtraId() {
        return ExtraKeys.EXTRA_ID;
    }

    public final String getMode() {
        return ExtraKeys.MODE;
    }

    /**
     * FragmentIntentBuilder.launch sends its intent through sendIntent only when its action equals
     * this value; any other action goes through handleIntent.
     */
    public final String getTitle() {
        return ExtraKeys.TITLE;
    }
}
