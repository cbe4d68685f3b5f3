/*
 * Keeps the app's WeChat login result in one LiveData on a lazily created shared manager, reached
 * through Companion.getInstance or getManager. login either starts a WeChat user-info request or,
 * when a token is already stored, navigates to a route. requestLogin's callback stores the token
 * on success and reports success or failure to EventTracker. logout ends the WeChat session and
 * clears the stored token, so the next login requests again.
 */
package app.wx.auth;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.MutableLiveData;

import app.nav.routing.RouteNavigator;
import app.util.Logger;
import app.ui.storage.EventTracker;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.auth.wechat.model.AccessToken;

import com.mc.cpyr.wxsdk.WXManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WxLoginManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Runs LoginManagerFactory on the first getValue and caches the manager; Kotlin's default lazy
     * mode synchronizes that first run.
     */
    public static final Lazy instanceHolder = LazyKt.lazy(LoginManagerFactory.instance);
    /**
     * Observers see null until a login succeeds, and again after logout.
     */
    public final MutableLiveData<AccessToken> resultLiveData = new MutableLiveData<>();

    static {
        StringDecoder.decode(new byte[]{}, 52);
    }

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }

    // Starts a WeChat login when no result is stored yet.
    public final void login(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStringDecoder.decode(new byte[]{}, 105));
        // A stored token counts as already logged in, so only an empty value leads to a request,
        // always with refresh set to true.
        if (resultLiveData.getValue() == null) {
            requestLogin(activity, true);
            return;
        }
        RouteNavigator.navigateToPage(activity, ByteStringDecoder.decode(new byte[]{}, 46));
    }

    public final MutableLiveData<AccessToken> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void logout(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStringDecoder.decode(new byte[]{}, 218));
        new WXManager(activity, activity).logout();
        // Clearing to null is what lets the next login call request again;
        // MutableLiveData.setValue must be called on the main thread.
        this.resultLiveData.setValue(null);
    }

    public final void requestLogin(FragmentActivity activity, boolean refresh) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 116));
        new WXManager(activity, activity).loadUserInfo(new WXManager.Callback2() {
            @Override
            public void onResult(int code, AccessToken token) {
                Logger logger = Logger.instance;
                logger.log(StringDecoder.decode(new byte[]{}, 164),
                        ByteStringDecoder.decode(new byte[]{}, 93) + code);
                // Code 200 with a null token is neither stored nor tracked; any other code only
                // records a failure and leaves an earlier token in place.
                if (code == 200) {
                    if (token != null) {
                        String openId = token.getOpenId();
                        String openIdText = openId == null ? "" : openId;
                        String unionId = token.getUnionId();
                        String unionIdText = unionId != null ? unionId : "";
                        logger.log(ByteStringDecoder.decode(new byte[]{}, 76),
                                StringDecoder.decode(new byte[]{}, 12)
                                + openIdText + StringDecoder.decode(new byte[]{}, 194) + unionIdText);
                        WxLoginManager.this.getResultLiveData().setValue(token);
                        EventTracker.instance.onLoginSuccess();
                    }
                } else {
                    EventTracker.instance.onLoginFailed();
                }
            }
        }, refresh);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WxLoginManager getInstance() {
            return getManager();
        }

        public final WxLoginManager getManager() {
            Lazy holder = WxLoginManager.getInstanceHolder();
            Companion companion = WxLoginManager.Companion;
            return (WxLoginManager) holder.getValue();
        }
    }
}
