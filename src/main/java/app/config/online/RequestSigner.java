/*
 * Builds the request parameters and turns them into a signed, Base64-encoded parameter string.
 * sign() returns the base parameters plus an environment pair, and that list is meant to be passed
 * to sign(List). sign(List) sorts the list by key, joins the pairs that have non-empty values
 * (leaving out the environment key), appends a separator and the app key, and takes the MD5 hex
 * digest. The digest is appended as one more pair, and the whole list is joined again and
 * Base64-encoded. sign(List) changes the list it is given.
 */
package app.config.online;

import app.base.common.res.strings.table.StringTable;
import analytics.throttle.AppProxy;
import analytics.throttle.DebugCacheManager;
import app.strings.StringDecoder;
import app.logging.Logger;
import app.strings.StringDecoder2;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();

    public RequestSigner() {

    }

    public final List<Pair<String, String>> sign() {
        // Picks one of two environment values, depending on whether debug mode is enabled.
        String string = DebugCacheManager.instance.isEnabled() ? StringDecoder2.decode(new byte[]{}, 206) : StringDecoder2.decode(new byte[]{}, 167);
        List<Pair<String, String>> list = buildParams();
        // The environment pair goes last here, but join drops it again when it builds the text to
        // be hashed.
        list.add(TuplesKt.to(StringTable.envParamKey(), string));
        return list;
    }

    public final List<Pair<String, String>> buildParams() {
        // Eight pairs. The timestamp is the current time in milliseconds, so two calls give
        // different lists and therefore different signatures.
        Pair<String, String>[] params = new Pair[]{TuplesKt.to(StringDecoder.decode(new byte[]{}, 127), AppProxy.INSTANCE.getAppId()), TuplesKt.to(StringDecoder.decode(new byte[]{}, 90), AppProxy.INSTANCE.getBrandName()), TuplesKt.to(StringDecoder2.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 35)), TuplesKt.to(StringDecoder2.decode(new byte[]{}, 111), String.valueOf(System.currentTimeMillis())), TuplesKt.to(StringDecoder2.decode(new byte[]{}, 248), AppProxy.INSTANCE.getChannel()), TuplesKt.to(StringDecoder.decode(new byte[]{}, 133), AppProxy.INSTANCE.getSdkVersion()), TuplesKt.to(StringDecoder2.decode(new byte[]{}, 228), AppProxy.INSTANCE.getSignKey()), TuplesKt.to(StringDecoder.decode(new byte[]{}, 192), AppProxy.INSTANCE.getAppSecret())};
        // The list must be mutable so that sign() and sign(List) can append to it.
        return CollectionsKt.mutableListOf(params);
    }

    public final String sign(List<Pair<String, String>> list) {
        Comparator<Pair<String, String>> comparator = new ParamComparator();
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 234));
        // Sorts in place, so the caller's list is reordered; sorting by key makes the digest
        // independent of the order the pairs were added in.
        CollectionsKt.sortWith(list, comparator);
        String unsignedParams = this.join(list, true);
        String signText = unsignedParams + StringDecoder.decode(new byte[]{}, 190) + AppProxy.INSTANCE.getAppKey();
        // 日志中不输出签名用的密钥；参数串含应用密钥，只在调试模式下输出
        boolean debug = DebugCacheManager.instance.isEnabled();
        if (debug) {
            this.getLogger().log(StringDecoder2.decode(new byte[]{}, 73) + unsignedParams);
        }
        ByteString.Companion codec = ByteString.Companion;
        // MD5 of the UTF-8 bytes of the parameter text plus the app key, written as lowercase hex.
        String digest = codec.encodeUtf8(signText).md5().hex();
        Pair<String, String> signParam = TuplesKt.to(StringDecoder.decode(new byte[]{}, 82), digest);
        // Added after sorting and hashing, so the signature pair comes last in the output and is
        // never part of its own hash.
        list.add(signParam);
        // Second join with no filtering, so pairs with empty values and the environment pair
        // appear in this string.
        String signedParams = this.join(list, false);
        if (debug) {
            this.getLogger().log(StringDecoder2.decode(new byte[]{}, 244) + signedParams);
        }
        // The returned value is the Base64 of the UTF-8 bytes of the full signed string.
        return codec.encodeUtf8(signedParams).base64();
    }

    /**
     * With forSignature true, only pairs with a non-empty value and a key other than the
     * environment key are kept. For example, (a,1), (b,""), (env,x) gives just "a=1". A limit of
     * -1 means the output is never truncated.
     */
    public final String join(List<Pair<String, String>> list, boolean forSignature) {
        List<Pair<String, String>> selected = list;
        if (forSignature) {
            // 去掉值为空的参数以及 envParamKey 对应的参数
            ArrayList<Pair<String, String>> filtered = new ArrayList<>(list.size());
            for (Pair<String, String> element : list) {
                CharSequence value = element.getSecond();
                if (value != null && value.length() != 0
                        && !Intrinsics.areEqual(element.getFirst(), StringTable.envParamKey())) {
                    filtered.add(element);
                }
            }
            selected = filtered;
        }
        return CollectionsKt.joinToString(selected, StringDecoder.decode(new byte[]{}, 18), "", "", -1, "...", ParamFormatter.INSTANCE);
    }

    public final Logger.Tagged getLogger() {
        // A new tagged logger is created on every call.
        Logger.Tagged logger = Logger.create(StringDecoder.decode(new byte[]{}, 151));
        Intrinsics.checkNotNullExpressionValue(logger, StringDecoder2.decode(new byte[]{}, 71));
        return logger;
    }
}
