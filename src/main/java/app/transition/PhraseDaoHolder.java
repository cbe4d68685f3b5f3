/*
 * Provides one shared zero-argument function whose invoke builds a new PhraseImpl on each call;
 * PhraseRepository hands INSTANCE to a lazy initializer for its service.
 */
package app.transition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.phrase.impl.PhraseImpl;

public final class PhraseDaoHolder extends Lambda<PhraseImpl> implements Function0<PhraseImpl> {
    public static final PhraseDaoHolder INSTANCE = new PhraseDaoHolder();

    public PhraseDaoHolder() {
        super(0);
    }

    @Override
    public final PhraseImpl invoke() {
        return new PhraseImpl();
    }
}
