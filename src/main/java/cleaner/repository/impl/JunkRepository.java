/*
 * Reads cache records from the junk DAO, either by values or by keys, and decrypts each record's
 * stored local path and checksum before returning them. The DAO is resolved lazily through
 * JunkDaoProvider on the first query, so constructing a repository does not touch the database.
 * Both query methods return the DAO's own list with its records changed in place.
 */
package cleaner.repository.impl;

import app.config.online.AesCipher;
import app.strings.StringDecoder;
import app.data.dao.EntryRepository;
import app.storage.paths.model.CacheRecord;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JunkRepository implements JunkSource {
    
    public final Lazy daoLazy;


    public JunkRepository() {
        super();

        daoLazy = LazyKt.lazy(JunkDaoProvider.INSTANCE);

    }



    public List<CacheRecord> queryJunkFiles(List<String> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 33));
        List<CacheRecord> byNames = getDao().findByValues(list);
        // The return value is ignored because sanitizeEntries edits the records inside byNames
        // directly.
        sanitizeEntries(byNames);
        return byNames;
    }

    public final EntryRepository getDao() {
        return (EntryRepository) this.daoLazy.getValue();
    }

    // Decrypts the stored path and checksum of each record in place.
    public final List<CacheRecord> sanitizeEntries(List<CacheRecord> list) {
        try {
            if (list != null) {
                for (CacheRecord cacheRecord : list) {
                    String localPath = cacheRecord.getLocalPath();
                    String origin = cacheRecord.getChecksum();
                    // Only non-empty values are decrypted; a null or empty path or checksum is
                    // left as stored.
                    if ((localPath == null || localPath.length() == 0 ? 1 : 0) == 0) {
                        String decrypt = AesCipher.decrypt(localPath);
                        // If decrypt returns null, the call fails here instead of storing null.
                        Intrinsics.checkNotNullExpressionValue(decrypt, StringDecoder.decode(new byte[]{}, 82));
                        // After decryption, every occurrence of a fixed substring is removed, and
                        // the match is case-sensitive because the flag is false.
                        cacheRecord.setLocalPath(StringsKt.replace(decrypt, StringDecoder.decode(new byte[]{}, 173), "", false));
                    }
                    if ((origin == null || origin.length() == 0 ? 1 : 0) == 0) {
                        String decrypt2 = AesCipher.decrypt(origin);
                        Intrinsics.checkNotNullExpressionValue(decrypt2, StringDecoder.decode(new byte[]{}, 244));
                        cacheRecord.setChecksum(StringsKt.replace(decrypt2, StringDecoder.decode(new byte[]{}, 136), "", false));
                    }
                }
            }
            return list;
        } catch (Throwable throwable) {
            // Any failure, such as a decryption error, reaches the caller unchanged. Records
            // processed before it stay decrypted, so the list can be left partly converted.
            throw sneakyThrow(throwable);
        }
    }

    public List<CacheRecord> queryRecyclerFiles(List<String> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 204));
        List<CacheRecord> byIds = getDao().findByKeys(list);
        sanitizeEntries(byIds);
        return byIds;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
