/*
 * Supplies the factory that PhraseViewModel's repositoryLazy calls on first access; each invoke
 * builds a new PhraseRepository, and the shared INSTANCE keeps no state.
 */
package app.phrase.factory;

import app.transition.PhraseRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhraseViewModelLazy extends Lambda<PhraseRepository> implements Function0<PhraseRepository> {
    public static final PhraseViewModelLazy INSTANCE  = new PhraseViewModelLazy();

    public PhraseViewModelLazy() {
        super(0);
    }

    @Override
    public final PhraseRepository invoke() {
        return new PhraseRepository();
    }
}
