package app.ad.base.data.cache;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the ad SDK's cache of ad sources by source and position: holds what is put in (empty: no server config).
public final class AdCache {
    public final Map<String, CachedAd> items = new HashMap<>();

    public CachedAd getCachedAd(String adSrc, String position) {
        return items.get(adSrc + "/" + position);
    }

    public void put(String adSrc, String position, CachedAd item) {
        items.put(adSrc + "/" + position, item);
    }

    public static final class CachedAd {
        public String sid = "";
        public String type = "";
        public String key = "";
        public int ecpm;

        public String getSid() {
            return sid;
        }

        public String getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        public int getEcpm() {
            return ecpm;
        }
    }
}
