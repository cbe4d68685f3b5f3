/*
 * Copies three phrase layout ids, for the answer item, the phrase item and the phrase fragment,
 * out of the generated R class into constants.
 */
package app.ui.base.ids;

import net.kandroidlua.fectspower.exy.rql.R;

public final class PhraseLayoutIds {
    public static final int phrase_item_phrase_answer = R.layout.phrase_item_phrase_answer;
    public static final int phrase_item_phrase = R.layout.phrase_item_phrase;
    public static final int phrase_fragment_phrase = R.layout.phrase_fragment_phrase;
}
