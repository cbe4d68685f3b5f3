/*
 * Provides one shared zero-argument function whose invoke builds a new PhraseStore on each call;
 * PhraseRepository hands INSTANCE to a lazy initializer for its store.
 */
package app.transition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.phrase.impl.PhraseStore;

public final class PhraseStoreHolder extends Lambda<PhraseStore> implements Function0<PhraseStore> {
    public static final PhraseStoreHolder INSTANCE = new PhraseStoreHolder();

    public PhraseStoreHolder() {
        super(0);
    }

    @Override
    public final PhraseStore invoke() {
        return new PhraseStore();
    }
}
