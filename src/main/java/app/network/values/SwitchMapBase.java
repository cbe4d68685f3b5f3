/*
 * Fills the inherited switch map from getSwitchNames, giving each name one decoded value when
 * getKeys contains it and another otherwise; getKeys is read once per call.
 */
package app.network.values;

import app.text.codec.ByteStringCipher;

import java.util.List;

public abstract class SwitchMapBase extends BannerAdLoader {
    public abstract List<String> getKeys();

    public void initDefaults() {
        List<String> keys = getKeys();
        for (String key : getSwitchNames()) {
            String val = keys.contains(key)
                    ? ByteStringCipher.decode(new byte[]{52}, 4)
                    : ByteStringCipher.decode(new byte[]{-52}, 253);
            getSwitchMap().put(key, val);
        }
    }
}
