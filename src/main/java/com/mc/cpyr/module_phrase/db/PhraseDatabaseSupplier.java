/*
 * Stateless singleton Function0 handed to LazyKt.lazy by PhraseDatabase; the Lazy runs invoke on
 * first access, and invoke builds the database through the companion's bridge method.
 */
package com.mc.cpyr.module_phrase.db;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the database for the lazy instance holder.
 */
public final class PhraseDatabaseSupplier extends Lambda<PhraseDatabase> implements Function0<PhraseDatabase> {
    public static final PhraseDatabaseSupplier INSTANCE = new PhraseDatabaseSupplier();

    public PhraseDatabaseSupplier() {
        super(0);
    }

    @Override
    public final PhraseDatabase invoke() {
        return PhraseDatabase.Companion.access$createDatabase(PhraseDatabase.companion);
    }
}
