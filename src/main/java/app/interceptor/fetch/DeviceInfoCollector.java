package app.interceptor.fetch;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import app.model.AppItem;
import analytics.throttle.AppProxy;
import app.config.online.AesCipher;
import app.config.online.RequestSigner;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

public final class DeviceInfoCollector implements Interceptor2 {

    public final String joinPairs(List<Pair<String, String>> pairs, boolean removeEmpty) {
        Iterable iterable;

        if (removeEmpty) {
            // Keep only pairs whose value is not empty.
            ArrayList filtered = new ArrayList(pairs.size());
            for (Pair<String, String> pair : pairs) {
                if ((((CharSequence) pair.getSecond()).length() > 0 ? 1 : 0) != 0) {
                    filtered.add(pair);
                }
            }
            iterable = filtered;
        } else {
            iterable = pairs;
        }

        return CollectionsKt.joinToString(iterable,
                StringDecoder.decode(new byte[]{}, 72), "", "", -1,
                "...", PairFormatter.INSTANCE);
    }

    public final List<Pair<String, String>> collectDeviceInfo() {
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        List<Pair<String, String>> params = RequestSigner.INSTANCE.buildParams();
        params.add(TuplesKt.to(StringDecoder.decode(new byte[]{}, 203),
                AppProxy.INSTANCE.getPackageName()));
        params.add(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 98),
                release));
        params.add(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 13),
                model));
        return params;
    }

    public final String buildSortedQuery() {
        List<Pair<String, String>> collectDeviceInfo = collectDeviceInfo();
        CollectionsKt.sortWith(collectDeviceInfo, new PairKeyComparator());
        return joinPairs(collectDeviceInfo, true);
    }

    @Override
    public void intercept(Interceptor2.Chain chain) throws Exception {
        AppItem appItem = chain.getOrigin();
        String encrypt = AesCipher.encrypt(buildSortedQuery());
        appItem.setName(encrypt);
        chain.proceed(appItem);
    }
}
