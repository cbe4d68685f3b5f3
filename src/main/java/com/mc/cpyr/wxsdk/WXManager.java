/*
 * Runs a social login through SocialManager and keeps its outcome in three places: a boolean flag
 * in the default MMKV, the user record as Gson JSON in a string store, and a static LiveData of
 * the logged-in state. loadUserInfo reads the stored record and either reports it through
 * Callback2 or, when retry is set, starts triggerLogin. A successful login leads to
 * updateUserInfo2, which fills an AccessToken from the returned map, sets the flag and LiveData,
 * reports 200 and then calls saveUserInfo. logout clears the flag and deletes stored keys. Store
 * requests are bound to the owner's lifecycle through LifecycleRxHelper, and ON_DESTROY drops the
 * callback.
 */
package com.mc.cpyr.wxsdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.vimedia.social.SocialManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import com.framework.base.core.data.remote.FragmentNavigator;
import com.framework.base.core.app.rx.LifecycleRxHelper;
import app.logging.Logger;

import app.auth.wechat.listener.ListenerRegistry;
import app.auth.wechat.model.AccessToken;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import com.social.callback.ResultCallback;
import com.social.callback.SocialResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WXManager implements LifecycleObserver {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so every instance shares one logged-in state. The constructor seeds it from MMKV,
     * and login and logout change it.
     */
    public static final MutableLiveData<Boolean> loggedInLiveData = new MutableLiveData<>();
    /**
     * Set by loadUserInfo and read by triggerLogin and updateUserInfo2, so those report to the
     * last caller of loadUserInfo. It is cleared on destroy.
     */
    public Callback2 callback;
    public final Lazy<LifecycleRxHelper> apiLazy;
    public final Lazy<Gson> gsonLazy;
    public final MMKV mmkv;
    /**
     * Weak, so the manager does not keep the Context alive. triggerLogin skips its toast once the
     * reference is cleared.
     */
    public WeakReference<Context> contextRef;
    public LifecycleOwner lifecycleOwner;

    static {
        // The decoded values are not kept.
        StringDecoder2.decode(new byte[]{}, 80);
        StringDecoder2.decode(new byte[]{}, 245);
    }

    /**
     * The constructor registers this observer on the owner's lifecycle. After the callback is
     * cleared, SDK results that arrive later reach no caller, because every use of the callback
     * checks for null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Companion.getStore().debug(StringDecoder2.decode(new byte[]{}, 32));
        ListenerRegistry.INSTANCE.getInstance().unregister(this);
        callback = null;
    }

    /**
     * The helper is built on first use, and every store request below is composed with its
     * bindLifecycle transformer.
     */
    public final LifecycleRxHelper getApi() {
        return apiLazy.getValue();
    }

    public final Gson getGson() {
        return gsonLazy.getValue();
    }

    /**
     * Asks SocialManager for the user profile, with platform 1 as in triggerLogin, and copies the
     * returned map into a new AccessToken.
     */
    public final void updateUserInfo2() {
        AccessToken accessToken = new AccessToken(null, null, null, null, null,
                null, null, null, null, null, null, null, 0L, 0L, 16383, null);
        SocialManager.getInstance().updateUserInfo(1, new ResultCallback() {
            @Override
            public final void onResult(SocialResult result) {
                // A null result only logs an error. The callback is not called, so the caller
                // receives no code for this case.
                if (result != null) {
                    HashMap map = new HashMap<>();
                    result.fillMap(map);
                    Companion.getStore().info(StringDecoder.decode(new byte[]{}, 63) + map + ']');
                    accessToken.setNickname((String) map.get(StringDecoder2.decode(new byte[]{}, 91)));
                    accessToken.setOpenId((String) map.get(StringDecoder.decode(new byte[]{}, 84)));
                    accessToken.setUnionId((String) map.get(StringDecoder2.decode(new byte[]{}, 242)));
                    accessToken.setHeadImgUrl((String) map.get(StringDecoder.decode(new byte[]{}, 154)));
                    accessToken.setProvince((String) map.get(StringDecoder2.decode(new byte[]{}, 1)));
                    Integer sex;
                    try {
                        // A missing value gives null and "2" gives 2. A non-numeric string or a
                        // value that is not a String throws inside the try, and the catch turns
                        // that into 1.
                        String sexValue = (String) map.get(StringDecoder2.decode(new byte[]{}, 189));
                        sex = sexValue != null ? Integer.valueOf(Integer.parseInt(sexValue)) : null;
                    } catch (Exception e) {
                        sex = 1;
                    }
                    accessToken.setSex(sex);
                    accessToken.setCountry((String) map.get(StringDecoder.decode(new byte[]{}, 129)));
                    accessToken.setCity((String) map.get(StringDecoder.decode(new byte[]{}, 228)));
                    accessToken.setAccessToken((String) map.get(StringDecoder2.decode(new byte[]{}, 210)));
                    // The flag and LiveData are set and the caller receives 200 before the record
                    // is saved. saveUserInfo then sets the flag again.
                    WXManager.this.saveLoginState(true);
                    loggedInLiveData.setValue(true);
                    Callback2 cb = WXManager.this.callback;
                    if (cb != null) {
                        cb.onResult(200, accessToken);
                    }
                    WXManager.this.saveUserInfo(accessToken);
                } else {
                    Companion.getStore().error(StringDecoder.decode(new byte[]{}, 213));
                }
            }
        });
    }

    public final void saveLoginState(boolean loggedIn) {
        mmkv.encode(StringDecoder2.decode(new byte[]{}, 132), loggedIn);
    }

    /**
     * The record is written only when both the access token and the refresh token are non-null.
     * Otherwise the login flag set on entry is the only change. createdTime is stamped once, while
     * it is still 0, and updateTime is refreshed on every save.
     */
    public final void saveUserInfo(AccessToken accessToken) {
        saveLoginState(true);
        String accessToken2 = accessToken.getAccessToken();
        if (accessToken2 != null) {
            String refreshToken = accessToken.getRefreshToken();
            if (refreshToken != null) {
                if (accessToken.getCreatedTime() == 0L) {
                    accessToken.setCreatedTime(System.currentTimeMillis());
                }
                accessToken.setUpdateTime(System.currentTimeMillis());
                try {
                    String json = getGson().toJson(accessToken);
                    FragmentNavigator.StringOption option = FragmentNavigator.INSTANCE.getStringOption();
                    String key = StringDecoder2.decode(new byte[]{}, 74);
                    // The write starts only when subscribed. Success goes to LogResultHandler. An
                    // error is wrapped in OnErrorNotImplementedException and passed to
                    // RxJavaPlugins.onError.
                    Single request = option.put(key, json).compose(getApi().bindLifecycle());
                    SubscribersKt.subscribeBy(request, e -> { io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(e)); return kotlin.Unit.INSTANCE; }, LogResultHandler.INSTANCE);
                } catch (Exception exception) {
                    Logger.Tagged store = Companion.getStore();
                    store.error(StringDecoder2.decode(new byte[]{}, 24) + exception.getMessage());
                }
            }
        }
    }

    /**
     * Reads the stored user info. With {@code retry} set, every outcome starts a new login
     * instead of being reported to the callback.
     */
    public final void loadUserInfo(Callback2 callback, final boolean retry) {
        // Kept in the field so that triggerLogin and updateUserInfo2, started from the retry
        // paths, report to this same caller.
        this.callback = callback;
        FragmentNavigator.INSTANCE.getStringOption()
                .get(StringDecoder2.decode(new byte[]{}, 74))
                .compose(getApi().bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
            @Override
            public final void accept(String str) {
                // A non-empty string is parsed and an empty one is treated as missing. For
                // example, with retry false an empty string gives -105, while with retry true
                // every outcome starts a new login.
                if (str.length() > 0) {
                    try {
                        AccessToken token = WXManager.this.getGson().fromJson(str, AccessToken.class);
                        if (retry) {
                            WXManager.this.triggerLogin();
                            return;
                        }
                        if (callback != null) {
                            callback.onResult(200, token);
                        }
                        return;
                    } catch (Exception e) {
                        Companion.getStore().error(StringDecoder2.decode(new byte[]{}, 175) + e.getMessage());
                        // With retry set, the catch falls through to the triggerLogin call below
                        // it.
                        if (!retry) {
                            if (callback != null) {
                                callback.onResult(-105, null);
                            }
                            return;
                        }
                    }
                    WXManager.this.triggerLogin();
                    return;
                }
                Companion.getStore().debug(StringDecoder.decode(new byte[]{}, 99));
                if (retry) {
                    WXManager.this.triggerLogin();
                    return;
                }
                if (callback == null) {
                    return;
                }
                callback.onResult(-105, null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                Companion.getStore().error(StringDecoder.decode(new byte[]{}, 134) + th.getMessage());
                if (retry) {
                    WXManager.this.triggerLogin();
                    return;
                }
                if (callback != null) {
                    callback.onResult(-105, null);
                }
            }
        });
    }

    public WXManager(Context appContext, LifecycleOwner lo) {
        // The lambda reads lifecycleOwner when it is first evaluated. The field is assigned only
        // further down, so an eager read at this point would get null.
        apiLazy = LazyKt.lazy(() -> new LifecycleRxHelper(lifecycleOwner));
        gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);
        MMKV defaultMmkv = MMKV.defaultMMKV();
        mmkv = defaultMmkv;
        contextRef = new WeakReference<>(appContext);
        lifecycleOwner = lo;
        // LiveData.setValue must run on the main thread, so the manager has to be constructed
        // there.
        loggedInLiveData.setValue(Boolean.valueOf(isLoggedIn()));
        lo.getLifecycle().addObserver(this);
    }

    /**
     * Clears the flag and LiveData at once. It then deletes the stored user record, which uses the
     * key of saveUserInfo and loadUserInfo, and one more key. The deletes are fire-and-forget.
     */
    public final void logout() {
        saveLoginState(false);
        loggedInLiveData.setValue(false);
        FragmentNavigator.INSTANCE.getStringOption()
                .delete(StringDecoder2.decode(new byte[]{}, 74))
                .compose(getApi().bindLifecycle())
                .subscribe();
        FragmentNavigator.INSTANCE.getStringOption()
                .delete(StringDecoder.decode(new byte[]{}, 131))
                .compose(getApi().bindLifecycle())
                .subscribe();
    }

    public final boolean isLoggedIn() {
        // Uses the same key as saveLoginState and returns false when nothing has been stored yet.
        return mmkv.decodeBool(StringDecoder2.decode(new byte[]{}, 132), false);
    }

    public final void triggerLogin() {
        SocialManager.getInstance().login(1, new ResultCallback() {
            @Override
            public final void onResult(SocialResult response) {
                Logger.Tagged store = WXManager.Companion.getStore();
                store.debug(StringDecoder.decode(new byte[]{}, 205) + response + ']');
                // Code 1 counts as success and moves on to the profile request. Any other code, or
                // a null response, is a failure.
                if (response != null && response.getCode() == 1) {
                    WXManager.this.updateUserInfo2();
                    return;
                }
                Logger.Tagged companion = WXManager.Companion.getStore();
                StringBuilder append = new StringBuilder().append(StringDecoder2.decode(new byte[]{}, 162));
                append = append.append(response == null ? (String) null : response.getMessage()).append(']');
                companion.debug(append.toString());
                if (response != null) {
                    // The toast needs both a response and a live Context. Duration 0 is
                    // Toast.LENGTH_SHORT.
                    Context context = contextRef.get();
                    if (context != null) {
                        String message = response.getMessage();
                        Toast makeText = Toast.makeText(context, message, 0);
                        makeText.show();
                    }
                }
                // The failure is reported as -104 with no token, whether or not a toast was shown.
                Callback2 cb = WXManager.this.callback;
                if (cb != null) {
                    cb.onResult(-104, null);
                }
            }
        });
    }

    /**
     * Result codes: 200 on success, -104 when the login fails, -105 when the stored user info
     * cannot be loaded.
     */
    public interface Callback2 {
        /**
         * Among the callers shown, data is non-null only with 200. Codes -104 and -105 always pass
         * null.
         */
        void onResult(int retCode, AccessToken data);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a new tagged Logger on every call instead of caching one.
         */
        public final Logger.Tagged getStore() {
            Logger.Tagged logger = Logger.tagged(StringDecoder2.decode(new byte[]{}, 131));
            return logger;
        }
    }
}
