/*
 * Copies four phrase icon drawable ids out of the generated R class into constants, as selected
 * and normal pairs for answer and text.
 */
package app.ui.base.ids;

import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Each pair is the selected and normal state of one icon.
 */
public final class PhraseDrawableIds {
    public static final int phrase_icon_answer_sel = R.drawable.phrase_icon_answer_sel;
    public static final int phrase_icon_answer_nor = R.drawable.phrase_icon_answer_nor;
    public static final int phrase_icon_text_sel = R.drawable.phrase_icon_text_sel;
    public static final int phrase_icon_text_nor = R.drawable.phrase_icon_text_nor;
}
