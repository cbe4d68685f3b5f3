/*
 * Saves and restores a list of AuthSession tabs through a lazily created TokenStore, stamping each
 * save with the current time. loadTabs reads the stored Token and keeps its tabs only when their
 * save time falls on today according to DateUtils. When nothing is stored, the save is older, or
 * the list is empty, loadTabs falls back to the fixed defaultTabs list. hiddenTabs, defaultMenus
 * and buildRequest build fixed objects on each call and touch no shared state.
 */
package app.config.tabs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ads.model.NativeAdItem;
import app.log2.DateUtils;
import app.auth.model.AuthSession;
import app.auth.model.Token;
import app.auth.model.TokenEnvelope;
import app.auth.token.TokenStore;
import app.util.Logger;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 存取数据
 */
public final class TabRepository {


    /**
     * Built on the first getValue call by TabRepositoryFactory; LazyKt.lazy without a mode
     * synchronizes that first build, so every caller then shares one store.
     */
    public final Lazy configLazy = LazyKt.lazy(TabRepositoryFactory.INSTANCE);

    static {
        StringDecoder2.decode(new byte[]{}, 92);
    }


    public final TokenStore getStore() {
        return (TokenStore) configLazy.getValue();
    }



    public final NativeAdItem buildRequest() {
        return new NativeAdItem(StringDecoder2.decode(new byte[]{}, 27),null,2,null);
    }



    /**
     * 默认标签列表
     */
    public final List<AuthSession> defaultTabs() {
        // A new list on each call, so a caller may change it without altering later defaults; ids
        // run 0 to 3.
        List<AuthSession> list = new ArrayList<>();
        list.add(new AuthSession(0, StringDecoder2.decode(new byte[]{}, 232), "", StringDecoder2.decode(new byte[]{}, 48), 1));
        list.add(new AuthSession(1, StringDecoder.decode(new byte[]{}, 75), StringDecoder2.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 58), 1));
        list.add(new AuthSession(2, StringDecoder.decode(new byte[]{}, 31), "", StringDecoder.decode(new byte[]{}, 235), 0));
        list.add(new AuthSession(3, StringDecoder.decode(new byte[]{}, 136), "", "", 0));
        return list;
    }

    /**
     * 保存标签到 Token
     */
    public final boolean saveTabs(List<AuthSession> tabs) {
        // A null list throws here, before anything is written to the store.
        Intrinsics.checkNotNullParameter(tabs, StringDecoder2.decode(new byte[]{}, 130));
        // The epoch-millisecond time is what loadTabs later checks with isToday, so tabs saved on
        // an earlier day are ignored on load.
        Token token = new Token(tabs, new Date().getTime());
        return getStore().saveToken(token);
    }

    /**
     * 隐藏标签
     */
    public final List<AuthSession> hiddenTabs() {
        List<AuthSession> list = new ArrayList<>();
        // Ids 4 and 5 continue after the default tabs' 0 to 3.
        list.add(new AuthSession(4,StringDecoder.decode(new byte[]{}, 195),null, null, 0,28,null));
        list.add(new AuthSession(5,StringDecoder.decode(new byte[]{}, 50), null,null, 0,28,null));
        return list;
    }

    /**
     * 默认菜单列表
     */
    public final List<TokenEnvelope> defaultMenus() {
        List<TokenEnvelope> list = new ArrayList<>();
        list.add(new TokenEnvelope(0,StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 146),StringDecoder2.decode(new byte[]{}, 74)));
        return list;
    }

    /**
     * 读取当天保存的标签，没有则返回默认标签
     */
    public final List<AuthSession> loadTabs() {
        Token token = getStore().getToken();
        List<AuthSession> tab = null;

        // With no stored token, tab stays null and the defaults are used below.
        if (token == null) {
            Logger.instance.log(StringDecoder2.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 230));
            tab = null;
        } else {
            long timestamp = token.getSavedAt();
            boolean isToday = DateUtils.INSTANCE.isToday(timestamp);

            // For example, tabs saved yesterday are dropped here, and the defaults are returned
            // even though the store still holds the old list.
            if (isToday) {
                tab = token.getTabs();
            } else {
                Logger.instance.log(StringDecoder2.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 23));
                tab = null;
            }
        }
        // A stored but empty list counts as missing; since defaultTabs has four entries, the
        // result is never null or empty.
        boolean isEmpty = (tab == null) || tab.isEmpty();
        if (isEmpty) {
            tab =  defaultTabs();
        }
        return tab;

    }

    public static final class Marker {
    }

}
