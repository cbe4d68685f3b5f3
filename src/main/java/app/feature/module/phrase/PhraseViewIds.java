/*
 * Copies four view ids from the app's R class into constants of this package under the same names.
 */
package app.feature.module.phrase;

import net.kandroidlua.fectspower.exy.rql.R;

public final class PhraseViewIds {
    public static final int item_phrase_answer_iv = R.id.item_phrase_answer_iv;
    public static final int item_phrase_answer_tv = R.id.item_phrase_answer_tv;
    public static final int item_phrase_iv = R.id.item_phrase_iv;
    public static final int item_phrase_tv = R.id.item_phrase_tv;
}
