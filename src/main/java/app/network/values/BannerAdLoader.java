package app.network.values;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import analytics.throttle.AppProxy;
import app.text.codec.ByteStringCipher;

// Base of the switch lists of the online config: one switch per name (the app's channel and the device brand),
// turned on by SwitchMapBase.initDefaults when the config lists the name.
public abstract class BannerAdLoader {
    public final LinkedHashMap<String, String> switchMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, String> labels = new LinkedHashMap<>();

    public List<String> getSwitchNames() {
        List<String> names = new ArrayList<>();
        String channel = AppProxy.INSTANCE.getChannel();
        if (channel != null && channel.length() != 0) {
            names.add(channel.toLowerCase(Locale.US));
            labels.put(channel.toLowerCase(Locale.US), "channel");
        }
        if (Build.BRAND != null) {
            names.add(Build.BRAND.toLowerCase(Locale.US));
            labels.put(Build.BRAND.toLowerCase(Locale.US), "brand");
        }
        return names;
    }

    public final LinkedHashMap<String, String> getSwitchMap() {
        return switchMap;
    }

    public final LinkedHashMap<String, String> getLabels() {
        return labels;
    }

    public final List<String> getItems() {
        return new ArrayList<>(switchMap.keySet());
    }

    public final String getValue(String key) {
        return switchMap.get(key);
    }

    // On when any of the names is listed by the config (the value SwitchMapBase.initDefaults puts for a listed name).
    public final boolean isActive() {
        return switchMap.containsValue(ByteStringCipher.decode(new byte[]{52}, 4));
    }

    public final boolean isReady() {
        return isActive();
    }
}
