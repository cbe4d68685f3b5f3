/*
 * Supplies the phrase DAO from the PhraseDatabase singleton as a shared zero-argument function;
 * PhraseImpl uses it as its lazy initializer.
 */
package app.phrase.impl;

import com.mc.cpyr.module_phrase.db.PhraseDatabase;

import app.cache.dao.PageStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelLoader extends Lambda<PageStore> implements Function0<PageStore> {
    public static final ModelLoader INSTANCE = new ModelLoader();

    public ModelLoader() {
        super(0);
    }

    @Override
    public final PageStore invoke() {
        return PhraseDatabase.companion.getInstance().getPhraseDao();
    }
}
