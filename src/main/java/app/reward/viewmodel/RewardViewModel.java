/*
 * Drives a per-second countdown that advances a three-stage reward progress stored in a
 * LotteryInfo, publishing everything through LiveData. loadState should run first: it restores the
 * JSON saved by LotteryRepository if it is from the same day, or else a default state with a
 * 30-second count. Each startCountdown call then takes one second off state2, publishes a weighted
 * random pick, advances the stage matching the elapsed seconds via advanceProgress, and saves
 * state3 again. resumeState re-saves either the current state or a fresh default, depending on the
 * stored day.
 */
package app.reward.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.actions.ActionRunner;
import app.actions.SettingsStore;
import app.ui.base.BaseViewModel;
import app.ui.base.ErrorEvent;
import app.zenderen.anim.DayFormatter;
import app.lottery.model.LotteryInfo;
import app.lottery.model.LotteryInfo.LotteryItem;
import app.lottery.repository.LotteryRepository;
import app.core.data.WriteResult;
import app.base.AppContextHolder;
import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import analytics.throttle.WeightedRandomPicker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.ranges.IntRange;

/**
 * 挑战ViewModel
 *
 * 用于管理挑战的数据和状态
 */
public final class RewardViewModel extends BaseViewModel {
    
    /**
     * 当前状态
     */
    public final MutableLiveData<LotteryInfo> state3 = new MutableLiveData<>();

    public final MutableLiveData<LotteryInfo> getState3() {
        return state3;
    }
    
    /**
     * LotteryInfo存储仓库，延迟初始化
     */
    public final Lazy lazyStore = LazyKt.lazy(StateFactory.INSTANCE);

    public final LotteryRepository getStore() {
        return (LotteryRepository) lazyStore.getValue();
    }

    public final Gson getJsonParser() {
        return AppContextHolder.Companion.getInstance().getGson();
    }

    public final Logger.Tagged getRequestFactory() {
        // A new tagged logger is created on every call rather than cached.
        Logger.Tagged logger = Logger.forTag(TextDecoder.decode(new byte[]{}, 88));
        return logger;
    }
    public final WeightedRandomPicker.WeightedItem<IntRange> getResultStream(){
        // Each call draws a fresh weighted pick, so every countdown tick can publish a different
        // range.
        return this.getStore().randomPoint();
    }

    /**
     * 剩余时间（秒）
     */
    public final MutableLiveData<Integer> state2 = new MutableLiveData<>();
    public final MutableLiveData<List<LotteryItem>> entries = new MutableLiveData<>();

    public final MutableLiveData<Integer> getState2() {
        return state2;
    }

    public final MutableLiveData<List<LotteryItem>> getEntries() {
        return entries;
    }

    public final MutableLiveData<WeightedRandomPicker.WeightedItem<IntRange>> resultStream = new MutableLiveData<>();

    public final MutableLiveData<WeightedRandomPicker.WeightedItem<IntRange>> getResultState() {
        return resultStream;
    }

    /**
     * 倒计时走一秒
     */
    public final void startCountdown() {
        // A null value means loadState has not set a count yet (its error path sets none), so
        // counting starts from 30.
        Integer right = state2.getValue();
        if (right == null){
            right = 30;
        }
        int newTime = right - 1;

        // Only reached when the count was already 0. The -1 is stored, an error event is raised,
        // and nothing is published or saved.
        if (newTime < 0) {
            SettingsStore.Companion.getInstance().setIndex(newTime);
            getState().setValue(new ErrorEvent(StringDecoder.decode(new byte[]{}, 57)));
            return;
        }

        ActionRunner.INSTANCE.runStep31();
        state2.setValue(newTime);
        resultStream.setValue(this.getResultStream());
        // Example: a count of 30 becomes 29, and advanceProgress receives 29.
        advanceProgress(newTime);

        saveState(state3.getValue());
    }
    
    /**
     * 执行进度
     */
    public final void advanceProgress(int newTime) {

        // With no state loaded yet this does nothing, and the later saveState call skips its null
        // argument.
        LotteryInfo lotteryInfo = state3.getValue();
        if (lotteryInfo != null) {
            // The remaining seconds are stored in pageNum, so loadState can restore the count from
            // it.
            lotteryInfo.setPageNum(newTime);
            // Elapsed seconds: if getPageSize() were 30 and newTime 27, this gives 3, so the first
            // item advances.
            int LotteryCountdown = lotteryInfo.getPageSize() - newTime;
            getRequestFactory().info(
                    StringDecoder.decode(new byte[]{}, 75)  + LotteryCountdown +
                    StringDecoder.decode(new byte[]{}, 76)
            );
            // 按已用秒数推进对应阶段的进度
            LotteryItem entry;
            // Items 0, 1 and 2 cover elapsed seconds 0–5, 6–15 and 16–30. The list must hold at
            // least three items.
            if (LotteryCountdown < 6) {
                entry = lotteryInfo.getItems().get(0);
                entry.setCurrent(entry.getCurrent() + 1);
                // The item becomes claimable only when current equals the limit exactly. The step
                // of one guarantees it is reached.
                if (entry.getCurrent() == 5) {
                    entry.setClaimable(true);
                }
            } else if (LotteryCountdown < 16) {
                entry = lotteryInfo.getItems().get(1);
                entry.setCurrent(entry.getCurrent() + 1);
                if (entry.getCurrent() == 10) {
                    entry.setClaimable(true);
                }
            } else if (LotteryCountdown < 31) {
                entry = lotteryInfo.getItems().get(2);
                // Only the third stage caps current, at 30.
                if (lotteryInfo.getItems().get(2).getCurrent() < 30){
                    LotteryItem third = lotteryInfo.getItems().get(2);
                    third.setCurrent(third.getCurrent() + 1);
                }
                if (entry.getCurrent() == 15) {
                    entry.setClaimable(true);
                }
            } else {
                // From 31 elapsed seconds on, pageNum is still updated but entries is not
                // republished.
                return;
            }
            entries.setValue(lotteryInfo.getItems());
        }
    }
    
    /**
     * 加载状态
     */
    public final void loadState() {
        getRequestFactory().info(
                TextDecoder.decode(new byte[]{}, 134));
        sendEvent(getStore().load().observeOn(AndroidSchedulers.mainThread()).subscribe(
                s -> {
                    // Both an empty string and a record from another day fall through to the
                    // default state.
                    if (s.length() > 0) {
                        LotteryInfo parsed = (LotteryInfo)getJsonParser().fromJson(s, LotteryInfo.class);
                        LotteryInfo state = (LotteryInfo)parsed;
                        // 只沿用同一天保存的状态
                        if (!DayFormatter.instance.isDifferentDay(state.getTimestamp())) {
                            getState3().setValue(state);
                            getState2().setValue(state.getPageNum());
                            return;
                        }
                    }
                    getState3().setValue(createDefaultState());
                    getState2().setValue(30);
                },
                throwable -> {

                    getRequestFactory().error(TextDecoder.decode(new byte[]{}, 98) + throwable.getMessage()
                    );
                    // The count is not reset here, so startCountdown's null fallback of 30
                    // applies.
                    getState3().setValue(createDefaultState());
                }
        ));
    }
    
    /**
     * 创建默认状态
     */
    public final LotteryInfo createDefaultState() {
        final List<LotteryItem> entries = new ArrayList<>();
        // The values 5, 10 and 15 match the claim counts checked in advanceProgress.
        entries.add(new LotteryItem(1, 0, 5, false));
        entries.add(new LotteryItem(5, 0, 10, false));
        entries.add(new LotteryItem(10, 0, 15, false));
        return new LotteryInfo(false, 0, 0, 0L, entries, 15, null);
    }
    
    /**
     * 保存状态
     */
    public final void saveState(LotteryInfo o) {
        if (o != null) {
            // The whole LotteryInfo, including items and timestamp, is written as one JSON string.
            String json = getJsonParser().toJson(o);
            LotteryRepository store = getStore();
            sendEvent(store.save(json).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Consumer<WriteResult>() {
                        @Override
                        public final void accept(WriteResult result) {
                            getRequestFactory().info(
                                    StringDecoder.decode(new byte[]{}, 125));
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            getRequestFactory().error(
                                    StringDecoder.decode(new byte[]{}, 223) + e.getMessage());
                        }
                    }));
        }
    }

    public static final class Placeholder {
    }
    public final void resumeState() {
        DayFormatter instance2 = DayFormatter.instance;
        LotteryInfo current = state3.getValue();
        // State from a different day is replaced by a default only in storage. state3 itself is
        // left unchanged.
        saveState(instance2.isDifferentDay(current != null ? Long.valueOf(current.getTimestamp()) : null) ? this.createDefaultState() : this.state3.getValue());
    }
}
