package app.config.online;

import app.base.common.res.strings.table.StringTable;
import app.base.common.util.logging.core.LogFactory;
import analytics.throttle.AppProxy;
import analytics.throttle.DebugCacheManager;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import oOO0o0OO.OO0Oo.o0oOOOoo_2;
import oOO0o0OO.OO0Oo.oo0ooo00_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOOO000O_2;
import oOO0o0OO.oOo000oO_2;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();

    public RequestSigner() {

    }

    public final List<oOo000oO_2<String, String>> sign() {
        String string = DebugCacheManager.instance.isEnabled() ? StringDecoder2.decode(new byte[]{}, 206) : StringDecoder2.decode(new byte[]{}, 167);
        List<oOo000oO_2<String, String>> list = buildParams();
        list.add(oOOO000O_2.oO0O0ooO(StringTable.envParamKey(), string));
        return list;
    }

    public final List<oOo000oO_2<String, String>> buildParams() {
        oOo000oO_2<String, String>[] params = new oOo000oO_2[]{oOOO000O_2.oO0O0ooO(StringDecoder.decode(new byte[]{}, 127), AppProxy.INSTANCE.getAppId()), oOOO000O_2.oO0O0ooO(StringDecoder.decode(new byte[]{}, 90), AppProxy.INSTANCE.getBrandName()), oOOO000O_2.oO0O0ooO(StringDecoder2.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 35)), oOOO000O_2.oO0O0ooO(StringDecoder2.decode(new byte[]{}, 111), String.valueOf(System.currentTimeMillis())), oOOO000O_2.oO0O0ooO(StringDecoder2.decode(new byte[]{}, 248), AppProxy.INSTANCE.getChannel()), oOOO000O_2.oO0O0ooO(StringDecoder.decode(new byte[]{}, 133), AppProxy.INSTANCE.getSdkVersion()), oOOO000O_2.oO0O0ooO(StringDecoder2.decode(new byte[]{}, 228), AppProxy.INSTANCE.getSignKey()), oOOO000O_2.oO0O0ooO(StringDecoder.decode(new byte[]{}, 192), AppProxy.INSTANCE.getAppSecret())};
        return oOO0o0OO.OO0Oo.oOo000oO_2.o00O0oo0(params);
    }

    public final String sign(List<oOo000oO_2<String, String>> list) {
        Comparator<oOo000oO_2<String, String>> comparator = new ParamComparator();
        o00O0oo0_2.O0OO00(list, StringDecoder.decode(new byte[]{}, 234));
        o0oOOOoo_2.oo0ooo00(list, comparator);
        String unsignedParams = this.join(list, true);
        String signText = unsignedParams + StringDecoder.decode(new byte[]{}, 190) + AppProxy.INSTANCE.getAppKey();
        // 日志中不输出签名用的密钥
        this.getLogger().log(StringDecoder2.decode(new byte[]{}, 73) + unsignedParams);
        ooO000oo.o0o00o00_2.oO0O0ooO codec = ooO000oo.o0o00o00_2.oOo000oO;
        String digest = codec.oO0OOooO(signText).o0oOOOoo().oo();
        oOo000oO_2<String, String> signParam = oOOO000O_2.oO0O0ooO(StringDecoder.decode(new byte[]{}, 82), digest);
        list.add(signParam);
        String signedParams = this.join(list, false);
        this.getLogger().log(StringDecoder2.decode(new byte[]{}, 244) + signedParams);
        return codec.oO0OOooO(signedParams).o000o000();
    }

    public final String join(List<oOo000oO_2<String, String>> list, boolean forSignature) {
        List<oOo000oO_2<String, String>> selected = list;
        if (forSignature) {
            // 去掉值为空的参数以及 envParamKey 对应的参数
            ArrayList<oOo000oO_2<String, String>> filtered = new ArrayList<>(list.size());
            for (oOo000oO_2<String, String> element : list) {
                CharSequence value = element.oO0OOooO();
                if (value != null && value.length() != 0
                        && !o00O0oo0_2.o000o000(element.O0OO(), StringTable.envParamKey())) {
                    filtered.add(element);
                }
            }
            selected = filtered;
        }
        return oo0ooo00_2.ooOoOOOo(selected, StringDecoder.decode(new byte[]{}, 18), null, null, 0, null, ParamFormatter.INSTANCE, 30, null);
    }

    public final LogFactory.Logger getLogger() {
        LogFactory.Logger logger = LogFactory.create(StringDecoder.decode(new byte[]{}, 151));
        o00O0oo0_2.oO0oOOo0(logger, StringDecoder2.decode(new byte[]{}, 71));
        return logger;
    }
}
