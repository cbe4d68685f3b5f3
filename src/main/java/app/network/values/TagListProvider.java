/*
 * Supplies SwitchMapBase with its keys from a remote config entry holding a JSON list of strings,
 * and renders its items with their labels and a two-way state. The constructor runs initDefaults
 * through initialize. getKeys reads the config again on each call, so a changed entry shows up in
 * later calls.
 */
package app.network.values;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.online.OnlineConfig;
import app.resources.strings.pool.base.table.StringPool;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import common.json.JsonLists;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagListProvider extends SwitchMapBase {
    public TagListProvider() {
        initialize();
    }

    public final void initialize() {
         initDefaults();
    }

    @Override
    public List<String> getKeys() {
         // A missing or empty entry yields an empty list rather than a parse attempt.
         String configValue = OnlineConfig.INSTANCE.getConfigValue(StringPool.decodeString65());
         boolean empty = true;
         if (configValue != null) {
             if (configValue.length() != 0) {
                 empty = false;
             }
         }
         List<String> list;
         if (empty) {
              list = CollectionsKt.listOf(new String[]{});
         } else {
             // The config value is parsed as a list of strings, each lower-cased
             Iterable parsed = JsonLists.parseList(configValue, String.class);
             // A null parse result also ends in an empty list.
             if (parsed != null) {
                 // Capacity is the source size when it is a Collection, otherwise 10.
                 list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsed, 10));
                 Iterator<String> it = ((Iterable<String>) parsed).iterator();
                 while (it.hasNext()) {
                       String str = it.next();
                       // toLowerCase() with no argument follows the default locale.
                       String lowerCase = str.toLowerCase();
                       list.add(lowerCase);
                 }
             } else {
                  list = CollectionsKt.listOf(new String[]{});
             }
         }

         return list;
    }

    // Joins the items as "label:flag", falling back to the item itself when it has no label
    @Override
    public String toString() {
        // A limit of -1 means every item is joined and the "..." truncation marker is never used.
        return CollectionsKt.joinToString(getItems(), ", ", "", "", -1, "...",
                (Function1<String, CharSequence>) key -> {
                    String label = (String) getLabels().get(key);
                    if (label == null) {
                        label = key;
                    }
                    // areEqual tolerates a null value, which then picks the second string; any
                    // value other than the decoded constant picks it too.
                    return label + ":" + (Intrinsics.areEqual(getValue(key),
                            StringDecoder.decode(new byte[]{}, 141))
                            ? StringDecoder2.decode(new byte[]{}, 209) : StringDecoder.decode(new byte[]{}, 2));
                });
    }
}
