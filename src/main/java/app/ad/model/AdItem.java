/*
 * Models one ad source item as a map of string parameters plus local lifecycle flags, and mirrors
 * its progress to native code and ADManager. Numeric status changes go through postStatus and
 * setStatus, which update the map, the native side, ADManager and an optional StatusListener. A
 * separate AdState progression only moves forward and is pushed to native code as JSON built by
 * buildTrackMap. Load, show, click, open, failure, timeout and removal callbacks drive both. Most
 * accessors read params, so a map must be supplied before putParam-style writes. The static
 * trackEvent reports events for a cached ad found by source and position.
 */
package app.ad.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.base.data.cache.AdCache;
import app.logging.Logger;
import app.ad.base.util.common.TimerHelper;
import app.thread.task.ThreadManager;

public class AdItem implements Serializable {
    /**
     * Kept equal to the "status" param by setStatus; it is -1 when built from a map that lacks
     * that key.
     */
    public int status;
    public HashMap<String, String> params = null;

    public static int STATUS_IDLE = 1; // 初始状态
    public static int STATUS_LOADING = 2; // loading
    public static int STATUS_READY = 3; // loaded
    public static int STATUS_FAILED = 4; // failed
    public static int STATUS_SHOWN = 5; // shown
    public static int STATUS_OPENED = 6;//opened
    public static int STATUS_CLOSED = 7; // closed
    public static int STATUS_REMOVED = 8;//removed

    public boolean requested = false;
    public boolean paused = false;
    public boolean opened = false;
    public boolean failed = false;
    public boolean shown = false;

    /**
     * Set only by onLoadFail2, and only when the status was IDLE or READY at failure time.
     */
    public PayResult lastError = null;
    public ArrayMap<String, String> extras = null;

    public AdListener adListener;

    public long startTime = 0; //上一次开始计时的时间，如果 == 0,表示没有开始计时
    public long lastLoadTime = 0; //最后一次loading的时间，如果 == 0,表示还没有发起过 load
    /**
     * Static, so one value is shared by every item; trackEvent sets it on LOADING and measures
     * against it on LOADSUCC or LOADFAIL.
     */
    public static long loadStartTime = 0;//启动加载的时间，用来检测加载时长

    /**
     * Equals status except while setStatus is running its callbacks, which is what postStatus
     * checks to defer nested changes.
     */
    public int pendingStatus = 0;
    /**
     * Counts every click, but onClick reports only when it reaches exactly 3, so later clicks are
     * not reported again.
     */
    public int clickCount = 0;
    public boolean firstClick = true;

    /**
     * Returns -1 when no lock status was ever stored.
     */
    public int getLockStatus() {
        return getIntParam("lockStatus");
    }

    /**
     * Stores the value as text in params (so params must be non-null), then passes it to native
     * code under this item's id.
     */
    public void setLockStatus(int lockStatus) {
        params.put("lockStatus", "" + lockStatus);
        ADNative.nativeLockStatusChange(getId(), lockStatus);
    }

    public String getTradeId() {
        return getParam("trade_id");
    }

    /**
     * Declaration order matters: setState and markLoadFail compare ordinals, and buildTrackMap
     * reports the ordinal as ad_status, so reordering changes both.
     */
    public enum AdState {
        LOADING,//loading

        LOADTIMEOUT,// 请求超时
        LOADDATAFAIL,// 数据异常

        LOADDATA,// 请求到数据，特别是原生
        LOADFAIL,//loading fail
        LOADSUCC,// loading success / loaded

        SELFSHOW,// 自渲染广告显示出来
        SHOW,
        CLICKED,//clicked
        CLOSE
    }

    public AdState state = AdState.LOADING;
    public String errorMsg = "";
    public String secondaryError = "";

    /**
     * Leaves params null; getters then fall back to "" or -1 until a map arrives through
     * updateParams, copyParamsFrom or loadFromJson.
     */
    public AdItem() {
        startTime = Utils.getElapsedRealtime();//开始计时
    }

    /**
     * Both status and pendingStatus are read from the map, so they start equal and an early
     * postStatus applies at once.
     */
    public AdItem(HashMap<String, String> params) {
        this.params = params;
        this.status = this.pendingStatus = getIntParam("status");
        startTime = Utils.getElapsedRealtime();//开始计时
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void updateFrom(AdItem item) {
        updateParams(item.params);
    }

    /**
     * Shares the other item's map by reference and then writes this item's status into it, which
     * the other item also sees.
     */
    public void copyParamsFrom(AdItem item) {
        params = item.params;
        putParam("status", "" + status);
    }

    /**
     * Compares ids only; two items whose maps both lack "id" both report -1 and count as the same.
     */
    public boolean isSameItem(AdItem item) {
        return item != null && getId() == item.getId();
    }

    /**
     * Order: field, map, native side, ADManager, listener, then pendingStatus. A listener that
     * calls postStatus still sees pendingStatus != status and is therefore queued.
     */
    public void setStatus(int status) {
        this.status = status;
        putParam("status", status + "");
        ADNative.nativeSetSourceItemStatus(this.getId(), status); // 同步一下 c++ 的状态

        ADManager.getInstance().changeStatus(this);

        if (statusListener != null) {
            statusListener.onStatusChanged(status);
        }
        this.pendingStatus = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Runs once per item: banners enter LOADING, every other source type jumps to SELFSHOW.
     */
    public void requestLoad() {
        if (!this.requested) {
            this.requested = true;
            final String type = getAdSourceType();
            setState(type.equals("banner") ? AdState.LOADING : AdState.SELFSHOW);
        }
    }

    public void putParam(String key, String t) {
        params.put(key, t);
    }

    public void setPositionName(String name) {
        params.put("positionName", name);
    }

    public String getPositionName() {
        String pos = getParam("positionName");
        Logger.log("ad_skay", "getPositionName pos = " + pos);
        return pos;
    }

    /**
     * A null or empty map is ignored, keeping the current params and status.
     */
    public void updateParams(HashMap<String, String> params) {
        if (params != null && params.size() > 0) {
            this.params = params;
            this.status = this.pendingStatus = getIntParam("status");
        }
    }

    public String getType() {
        return getParam("type");
    }

    public String getAgent() {
        return getParam("agent");
    }

    public String getOpenType() {
        return getParam("openType");
    }

    public void setOpenType(String openType) {
        params.put("openType", openType);
    }

    /**
     * Guarded by shown, so repeated calls send no more show events.
     */
    public void onShow() {
        if (!this.shown) {
            this.shown = true;
            // Banners step through LOADSUCC and SELFSHOW first, because setState drops any state
            // that is not ahead of the current one.
            if (getAdSourceType().equals("banner")) {
                setState(AdState.LOADSUCC);
                setState(AdState.SELFSHOW);
            }
            TrackHelper.getInstance().trackShow(getType());
            setState(AdState.SHOW);
            ADManager.getInstance().onShow(this);
            hideMsgAd();
        }
    }

    /**
     * Only acts while AdSdk is enabled; openType values other than the four tested ones do
     * nothing.
     */
    public void hideMsgAd() {
        if (AdSdk.getInstance().isEnabled()) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType)
                    || TextUtils.equals("plaque", openType)
                    || TextUtils.equals("splash", openType)) {//全屏广告，同时关闭消息广告
                AdSdk.getInstance().hideBanner();
                AdSdk.getInstance().hideMsg();
                Log.i("SHLog", "hideMsgAD");
            } else if (TextUtils.equals("msg", openType)) {//消息广告
                AdSdk.getInstance().hideMsg();
            }
        }
    }

    /**
     * Undoes hideMsgAd for the same openType groups; the banner is re-shown only when
     * ADNative.isBannerVisible() is true.
     */
    public void showMsgAd() {
        if (AdSdk.getInstance().isEnabled()) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType)
                    || TextUtils.equals("plaque", openType)
                    || TextUtils.equals("splash", openType)) {//全屏广告，同时显示消息广告
                if (ADNative.isBannerVisible()) {
                    AdSdk.getInstance().showBanner();
                }
                Log.i("SHLog", "showMsgAD");
                AdSdk.getInstance().showMsg();
            } else if (TextUtils.equals("msg", openType)) {//消息广告
                if (ADNative.isBannerVisible()) {
                    AdSdk.getInstance().showBanner();
                }
            }
        }
    }

    /**
     * Only the first failure before an open is reported; failed is set even when the report is
     * skipped.
     */
    public void onOpenFail(PayResult err) {
        if (!this.opened && !this.failed) {
            if (getAdSourceType().toLowerCase().equals("banner")) {
                setState(AdState.LOADFAIL);
            }
            err.setSessionInfo(getSid(), getAgent(), getType(), getId());
            Logger.log("ad-" + getAgent(), "openFail -- " + err.toJson());
            ADManager.getInstance().openFail(this, err);
        }
        this.failed = true;
    }

    public PayResult getLastError() {
        return lastError;
    }

    /**
     * State only moves forward. Example: from SHOW (7) a CLICKED (8) is applied, but a later SHOW
     * is dropped. LOADING to LOADING is the one same-ordinal change allowed, so it re-sends the
     * event.
     */
    public void setState(AdState newState) {
        if (state.ordinal() >= newState.ordinal()) {
            if (!(AdState.LOADING == state && state.ordinal() == newState.ordinal()))
                return;
        }
        state = newState;
        // Clears only errorMsg; secondaryError stays in later JSON.
        errorMsg = "";
        ADNative.nativeEventChanged(toJson());
    }

    public final String toJson() {
        HashMap<String, String> map = buildTrackMap();
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    /**
     * With no change in progress it applies immediately. Example: status 1 and pending 1, so
     * setStatus(3) runs; if its listener calls postStatus(5), status is 3 and pending is 1, so 5
     * is posted to ThreadManager.
     */
    public void postStatus(final int s) {
        if (pendingStatus == status) {
            setStatus(s);
        } else {
            ThreadManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    setStatus(s);
                }
            });
        }
    }

    public void checkAutoTimeout() {
        String type = getType().toLowerCase();
        // && binds tighter than ||, so "jalsavo" is excluded only from the video test. A type
        // containing plaque or splash still qualifies.
        boolean needTimeout = type.contains("plaque") || type.contains("splash") || type.contains("video") && !type.equals("jalsavo");
        if (needTimeout && !this.shown) { // 全屏广告、开屏
            // The scheduled check calls onOpenTimeout, which reports only if the item is still not
            // shown, opened or failed.
            scheduleTimeout(6000);
        }
    }

    // 延时检查打开超时
    public void scheduleTimeout(final int offs) {
        // The delay is passed straight to TimerHelper.schedule.
        TimerHelper.schedule(new Runnable() {
            @Override
            public void run() {
                if (getType().equals("banner")) {
                    // For banners this writes the field only; params, native status, ADManager and
                    // the listener are not updated here.
                    status = STATUS_FAILED;
                }
                onOpenTimeout();
            }
        }, offs);
    }

    /**
     * The status is captured first; READY is posted only when loading started from IDLE, so a load
     * after a failure or show leaves the status alone.
     */
    public void onLoaded() {
        int beforStatus = getStatus();
        //banner广告 加载时 不上报 自渲染广告请求成功
        if (!getType().toLowerCase().equals("banner")) onLoadSuccess();
        if (beforStatus == STATUS_IDLE) {
            postStatus(STATUS_READY);
        }
    }

    public void onClick() {
        clickCount++;
        if (clickCount == 3) {// 广告点击三次上报一次
            HashMap<String, String> ext = new HashMap<>();
            ext.put("sid", getSid());
            ext.put("pos", getPositionName());
            ext.put("clickNum", clickCount + "");
            ext.put("type", getType());
            TrackHelper.getInstance().trackClick(ext);
        }
        ADManager.getInstance().onClicked(this);

        //这个广告请求首次点击上报处理
        if (firstClick) {
            firstClick = false;
            TrackHelper.getInstance().trackFirstClick(getType());
            // setState drops this if the state has already moved past CLICKED.
            setState(AdState.CLICKED);
        }

    }

    public void pause() {
        this.paused = true;
    }

    /**
     * Non-banners try LOADING, which setState applies only if the state is still LOADING.
     */
    public void onResume() {

        if (this.startTime != 0) {
            // Adds the time since the last start. Example: start 1000, now 4000, so pauseTime
            // grows by 3000; the long result is narrowed to int by the compound assignment.
            this.pauseTime += Utils.getElapsedRealtime() - this.startTime;//暂停计时
        }
        this.startTime = Utils.getElapsedRealtime();//开始计时
        if (!getAdSourceType().equals("banner"))
            setState(AdState.LOADING);
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Logs on every call.
     */
    public int getPauseTime() {
        Logger.log("onAdCacheStatusChanged", " pauseTime = " + pauseTime);
        return this.pauseTime;
    }

    public StatusListener statusListener;
    public AdItem.ReleaseListener releaseListener;
    public int pauseTime;


    public interface ReleaseListener {
        void onRelease();
    }

    public interface StatusListener {
        void onStatusChanged(int status);
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * The release listener runs before onRemoved, so it sees the status from before the item is
     * marked removed.
     */
    public void release() {
        if (this.releaseListener != null) {
            this.releaseListener.onRelease();
        }
        onRemoved();
    }

    /**
     * Runs once; the status moves to OPENED only from READY or SHOWN.
     */
    public void onOpenSuccess() {
        if (!this.opened) {
            this.opened = true;
            markOpened();
            ADManager.getInstance().openSuccess(this);
        }
    }

    public void markOpened() {
        int status = getStatus();
        if (status == STATUS_READY || status == STATUS_SHOWN) {
            postStatus(STATUS_OPENED);
        }
    }

    public String getParam(String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key);
        }

        return "";
    }

    /**
     * A missing key or empty value gives -1; a non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getIntParam(String key) {
        String i = "";

        if (params != null && params.containsKey(key)) {
            i = params.get(key);
        }

        if (i.length() > 0) {
            return Integer.parseInt(i);
        } else {
            return -1;
        }

    }

    /**
     * Maps the -1 "absent" result to 0.
     */
    public int getSubStyle() {
        int i = getIntParam("subStyle");
        return i == -1 ? 0 : i;
    }

    /**
     * Reads only top-level keys, each through getString; malformed JSON is logged and an empty or
     * partial map is returned.
     */
    public HashMap<String, String> parseParams(String param) {
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            JSONObject obj = new JSONObject(param);
            JSONArray jsonArray = obj.names();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                map.put(jsonArray.getString(i), obj.getString(jsonArray.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public void setAdListener(AdListener mAdListener) {
        this.adListener = mAdListener;
    }

    public boolean isFullScreenType() {
        String type = getType().toLowerCase();
        boolean open = false;
        // Unlike checkAutoTimeout, any type containing "jalsavo" is left out of the video test.
        if (type.contains("plaque") || type.contains("video") && !type.contains("jalsavo") || type.contains("splash")) {
            open = true;
        }
        return open;
    }

    /**
     * The listener is notified before ADManager, and onLoaded then updates state and status.
     */
    public void onNativeLoaded2(NativeData info) {
        if (adListener != null)
            adListener.onNativeLoaded3(info);
        ADManager.getInstance().onNativeLoaded(this);
        this.onLoaded();
    }

    /**
     * 处理 加载广告失败
     */
    public void onLoadFail2(String err, String msg, final String trackErr_0, final String trackErr_1) {
        int beforStatus = getStatus();

        if (!getType().toLowerCase().equals("banner")) markLoadFail(err, trackErr_0);//banner 加载 上报失败 逻辑
        // Only IDLE or READY items get lastError, FAILED status and the ADManager callback; the
        // listener below is called in every case.
        if (beforStatus == STATUS_IDLE || beforStatus == STATUS_READY) {
            lastError = new PayResult(err, msg, trackErr_0, trackErr_1);
            lastError.setSessionInfo(getSid(), getAgent(), getType(), getId());
            postStatus(STATUS_FAILED);
            Logger.log("ad-" + getAgent(), "loadFail -- " + lastError.toJson());
            ADManager.getInstance().onLoadFail(this, lastError);
        }
        if (adListener != null)
            adListener.onLoadFailed(trackErr_0, trackErr_1);
    }

    /**
     * Replaces params and status only if the parsed JSON has an "id" key; otherwise returns false
     * and keeps everything.
     */
    public boolean loadFromJson(String json) {
        HashMap<String, String> json_params = parseParams(json);
        if (json_params.containsKey("id")) {
            params = json_params;
            this.status = this.pendingStatus = getIntParam("status");
            return true;
        }
        return false;
    }

    /**
     * err becomes trackErr_0, which markLoadFail treats as the primary error code.
     */
    public void reportLoadFail(String err, String msg) {
        onLoadFail2("", "", err, msg);
    }

    public void reportOpenFail(String code, String str, String err, String msg) {
        if (!opened && !failed) {
            PayResult pres = new PayResult(code, str, err, msg);
            onOpenFail(pres);
        }
    }

    /**
     * Passes the code and message as the track errors with empty result code and text.
     */
    public void failOpen(String code, String msg) {
        if (!opened && !failed) {
            reportOpenFail("", "", code, msg);
        }
    }

    public void onLoadSuccess() {
        setState(AdState.LOADSUCC);
    }

    /**
     * Only a READY item moves to SHOWN, and the full-screen timeout is armed first.
     */
    public void markShowing() {
        if (getStatus() == STATUS_READY) {
            checkAutoTimeout();
            postStatus(STATUS_SHOWN);
        }
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    /**
     * Uses getAdSourceType, unlike onLoaded, which tests getType.
     */
    public void onBannerReady() {
        if (getAdSourceType().equals("banner")) {
            onLoadSuccess();
        }
    }

    public int getId() {
        return getIntParam("id");
    }

    public String getSid() {
        return getParam("sid");
    }

    /**
     * A value in extras wins; otherwise a missing param becomes 0.
     */
    public int getEcpm() {
        if (extras != null && extras.containsKey("ecpm")) {
            return Integer.parseInt(extras.get("ecpm"));
        } else {
            int ecpm = getIntParam("ecpm");
            return ecpm == -1 ? 0 : ecpm;
        }
    }

    /**
     * extras are added last, so their keys override any entry built above.
     */
    public HashMap<String, String> buildTrackMap() {
        HashMap<String, String> entry = new HashMap<>();
        entry.put("ad_sid", getSid());
        entry.put("ad_pos", getPositionName());
        if (state == AdState.LOADFAIL || state == AdState.LOADSUCC) { //加载时长为毫秒
            // Measured from the last load start if set, else from construction or resume. Example:
            // start 10000, now 12500 gives 2500, clamped to 0..300000.
            long duration = Utils.getElapsedRealtime() - (lastLoadTime != 0 ? lastLoadTime : startTime);
            if (duration < 0) {
                duration = 0;
            } else if (duration > 300000) {
                duration = 300000;
            }
            entry.put(getAgent() + "_" + getCode() + "_duration", duration + "");
            entry.put("ad_load_duration", duration + "");
        }
        entry.put("ad_status", state.ordinal() + "");
        entry.put("ad_type", getType());
        entry.put("open_type", getOpenType());
        entry.put("adsource_type", getType());
        entry.put("strategyType", getParam("strategyType"));
        entry.put("ecpm", getEcpm() + "");
        entry.put("subStyle", getSubStyle() + "");
        NativeData nativeData = AdSdk.getInstance().getNativeData(this);
        if (nativeData != null) {
            entry.put("stitle", nativeData.getTitle());
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            entry.put("err", errorMsg);
        }
        if (!TextUtils.isEmpty(secondaryError)) {
            entry.put("err2", secondaryError);
        }
        if (extras != null) {
            entry.putAll(extras);
        }

        return entry;
    }

    /**
     * 处理广告失败逻辑
     */
    public final void markLoadFail(final String platErrCode, final String errCode) {
        // Applies only from LOADING, LOADTIMEOUT, LOADDATAFAIL or LOADDATA. State is assigned
        // directly, not through setState, so the error text is kept in the JSON sent below.
        if (state.ordinal() < AdState.LOADFAIL.ordinal()) {
            state = AdState.LOADFAIL;
            // 错误信息 记录
            if (!TextUtils.isEmpty(errCode)) {
                // Example: agent "a", type "video", errCode "300" gives errorMsg "a_video_300" and
                // secondaryError sid + "_300".
                errorMsg = getAgent() + "_" + getType() + "_" + errCode;
                secondaryError = getSid() + "_" + errCode;
            } else if (!TextUtils.isEmpty(platErrCode)) {// 平台
                errorMsg = getAgent() + "_" + getType() + "_self_" + platErrCode;
                secondaryError = getSid() + "_self_" + platErrCode;
            } else {
                // With neither code present, the fixed code shown is used.
                errorMsg = getAgent() + "_" + getType() + "_" + "99999999";
                secondaryError = getSid() + "_" + "99999999";
            }
            ADNative.nativeEventChanged(toJson());
        }
    }


    /**
     * Restores message and banner ads first; STATUS_REMOVED is posted only once.
     */
    public void onRemoved() {
        showMsgAd();
        int status = getStatus();
        if (status != STATUS_REMOVED) {
            postStatus(STATUS_REMOVED);
        }
        ADManager.getInstance().onRemoveFloatView(getType());
    }

    /**
     * Reported with the fixed code "-7" and the message shown, only if no show, open or earlier
     * failure happened.
     */
    public void onOpenTimeout() {
        if (!this.shown && !this.opened && !this.failed) {
            reportOpenFail("-7", "open ad timeout", "", "");
        }
    }

    public interface AdListener {
        void onNativeLoaded3(NativeData info);// 原生广告加载完成

        void onLoadFailed(final String platErrCode, final String errCode);// 广告加载失败，
    }

    // 奖励视频广告
    public void onReward() {
        // Only delivered while the item has not been marked opened.
        if (!opened) {
            ADManager.getInstance().onADReward(this);
        }
    }

    /**
     * Maps the state to a pair of event names; LOADTIMEOUT, LOADDATAFAIL, LOADDATA and CLOSE leave
     * both empty, so nothing is sent.
     */
    public static void trackEvent(String adSrc, AdState state, String position) {
        //当前仅处理开屏广告的加载时长，成功率相关信息
        String track1 = "";
        String track2 = "";
        long duration = 0;
        if (state == AdState.LOADSUCC) {
            track1 = "dnwx_loaded_ad";
            track2 = "reportSuccess";
            duration = loadStartTime <= 0 ? 0 : Utils.getElapsedRealtime() - loadStartTime;
        } else if (state == AdState.LOADFAIL) {
            track1 = "dnwx_load_fail";
            track2 = "reportFail";
            duration = loadStartTime <= 0 ? 0 : Utils.getElapsedRealtime() - loadStartTime;
        } else if (state == AdState.SHOW) {
            // SHOW first sends SELFSHOW in full, so it does its own cache lookup and report before
            // the show event.
            trackEvent(adSrc, AdState.SELFSHOW, position);

            track1 = "dnwx_ad";
            track2 = "show";
        } else if (state == AdState.SELFSHOW) {
            track1 = "dnwx_self_ad";
            track2 = "selfShow";
        } else if (state == AdState.CLICKED) {
            track1 = "dnwx_clicked_ad";
            track2 = "clicked";
        } else if (state == AdState.LOADING) {
            // Starts the shared timer that later LOADSUCC or LOADFAIL calls measure against.
            loadStartTime = Utils.getElapsedRealtime();//记录加载开始时间
            track1 = "dnwx_load_ad";
            track2 = "report";
        }

        Logger.log("splashTrack", "eventId : " + track1 + "，eventId2 : " + track2);

        if (track2.length() > 0) {
            Context context = AdSdk.getInstance().getApplication();
            AdCache cache = AdSdkProvider.getProvider().getCache(context);
            if (cache != null) {
                // Nothing is sent unless a cached ad exists for this source and position and has a
                // non-empty sid.
                AdCache.CachedAd item = cache.getCachedAd(adSrc, position);
                if (item != null && !TextUtils.isEmpty(item.getSid())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ad_type", "splash");//默认为开屏
                    params.put("ad_sid", item.getSid());
                    params.put("open_type", "splash");//默认为开屏
                    params.put("ad_pos", "splash");
                    params.put("ecpm", item.getEcpm() + "");
                    // Only LOADSUCC or LOADFAIL set a duration; for other states it stays 0 and no
                    // duration key is added.
                    if (duration < 0) duration = 1;//可能时间太短，修正为1毫秒
                    if (duration > 0) {//仅在加载成功或者失败时报加载时长
                        duration = duration > 100000 ? 100000 : duration; //时长不应该超过100秒上报，超出默认为100秒
                        params.put(item.getType() + "_" + item.getKey() + "_duration", String.valueOf(duration));
                    }
                    // Tracking errors are swallowed so the report below still runs.
                    try {
                        TrackManager.getInstance().event(track1, params);
                    } catch (Throwable throwable) {
                        //统计失败先吞掉了，不影响进入后面的上报
                    }

                    params.put("event_name", track2);
                    new ReportHelper().report(item.getSid(), track2);//事件埋点  包括  分析 上报
                }
            }
        }
    }


    public String getCode() {
        return getParam("code");
    }

    public String getStrategyName() {
        return getParam("strategyName");
    }

    /**
     * Falls back to the "type" param when "adsource_type" is missing or empty.
     */
    public String getAdSourceType() {
        String t = getParam("adsource_type");
        if (TextUtils.isEmpty(t)) {
            t = getType();
        }
        return t;
    }
}
