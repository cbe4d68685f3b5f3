package app.network.values;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.online.OnlineConfig;
import app.resources.strings.pool.base.table.StringPool;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class TagListProvider extends SwitchMapBase {
    public TagListProvider() {
        initialize();
    }

    public final void initialize() {
         initDefaults();
    }

    @Override
    public List<String> getKeys() {
         String configValue = OnlineConfig.INSTANCE.getConfigValue(StringPool.decodeString65());
         boolean empty = true;
         if (configValue != null) {
             if (configValue.length() != 0) {
                 empty = false;
             }
         }
         List<String> list;
         if (empty) {
              list = oOO0o0OO.OO0Oo.oOo000oO_2.oOo000oO(new String[]{});
         } else {
             // The config value is parsed as a list of strings, each lower-cased
             Iterable parsed = o0O0Oo0O.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0oOOo0(configValue, String.class);
             if (parsed != null) {
                 list = new ArrayList<>(oOO0o0OO.OO0Oo.oo_2.ooO000oo(parsed, 10));
                 Iterator<String> it = ((Iterable<String>) parsed).iterator();
                 while (it.hasNext()) {
                       String str = it.next();
                       String lowerCase = str.toLowerCase();
                       list.add(lowerCase);
                 }
             } else {
                  list = oOO0o0OO.OO0Oo.oOo000oO_2.oOo000oO(new String[]{});
             }
         }

         return list;
    }

    // Joins the items as "label:flag", falling back to the item itself when it has no label
    @Override
    public String toString() {
        return oOO0o0OO.OO0Oo.oo0ooo00_2.ooOoOOOo(getItems(), null, null, null, 0, null,
                (oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2<String, CharSequence>) key -> {
                    String label = (String) getLabels().get(key);
                    if (label == null) {
                        label = key;
                    }
                    return label + ":" + (oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.o000o000(getValue(key),
                            StringDecoder.decode(new byte[]{}, 141))
                            ? StringDecoder2.decode(new byte[]{}, 209) : StringDecoder.decode(new byte[]{}, 2));
                }, 31, null);
    }
}
