/*
 * Shared no-argument function that looks up the junk DAO from JunkDatabase.factory's database each
 * time it is invoked; JunkRepository wraps it in a lazy.
 */
package cleaner.repository.impl;

import app.data.dao.EntryRepository;
import com.vellafen.cleancore.db.JunkDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JunkDaoProvider extends Lambda<EntryRepository> implements Function0<EntryRepository> {
    public static final JunkDaoProvider INSTANCE = new JunkDaoProvider();

    public JunkDaoProvider() {
        super(0);
    }

    @Override
    public final EntryRepository invoke() {
        return JunkDatabase.factory.getDatabase().getJunkDao();
    }


}
