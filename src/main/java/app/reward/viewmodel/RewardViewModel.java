package app.reward.viewmodel;

import O0OO00.oO00ooo0.o0oo0;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.actions.ActionRunner;
import app.actions.SettingsStore;
import app.ui.base.BaseViewModel;
import app.feature.core.common.base.MessageEvent;
import app.zenderen.anim.DayFormatter;
import app.lottery.model.LotteryInfo;
import app.lottery.model.LotteryInfo.LotteryItem;
import app.lottery.repository.LotteryRepository;
import app.lib.common.foundation.data.result.StoreResult;
import app.lib.common.foundation.json.provider.impl.GsonProvider;
import app.lib.common.foundation.logging.core.Logger;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import analytics.throttle.WeightedRandomPicker;
import oOO0o0OO.o0oo0.O0OO;

/**
 * 挑战ViewModel
 *
 * 用于管理挑战的数据和状态
 */
public final class RewardViewModel extends BaseViewModel {
    
    /**
     * 当前状态
     */
    public final o0oo0<LotteryInfo> state3 = new o0oo0<>();

    public final o0oo0<LotteryInfo> getState3() {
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
        return GsonProvider.getInstance().getGson();
    }

    public final Logger.getManager getRequestFactory() {
        Logger.getManager logger = Logger.tag(TextDecoder.decode(new byte[]{}, 88));
        return logger;
    }
    public final WeightedRandomPicker.WeightedItem<O0OO> getResultStream(){
        return this.getStore().getRandom();
    }

    /**
     * 剩余时间（秒）
     */
    public final o0oo0<Integer> state2 = new o0oo0<>();
    public final o0oo0<List<LotteryItem>> entries = new o0oo0<>();

    public final o0oo0<Integer> getState2() {
        return state2;
    }

    public final o0oo0<List<LotteryItem>> getEntries() {
        return entries;
    }

    public final o0oo0<WeightedRandomPicker.WeightedItem<O0OO>> resultStream = new o0oo0<>();

    public final o0oo0<WeightedRandomPicker.WeightedItem<O0OO>> getResultState() {
        return resultStream;
    }

    /**
     * 倒计时走一秒
     */
    public final void startCountdown() {
        Integer right = state2.oO0oOOo0();
        if (right == null){
            right = 30;
        }
        int newTime = right - 1;

        if (newTime < 0) {
            SettingsStore.Companion.getStore().setIndex(newTime);
            getUiEvent().o0oOOOoo(new MessageEvent(StringDecoder.decode(new byte[]{}, 57)));
            return;
        }

        ActionRunner.INSTANCE.runStep31();
        state2.o0oOOOoo(newTime);
        resultStream.o0oOOOoo(this.getResultStream());
        advanceProgress(newTime);

        saveState(state3.oO0oOOo0());
    }
    
    /**
     * 执行进度
     */
    public final void advanceProgress(int newTime) {

        LotteryInfo lotteryInfo = state3.oO0oOOo0();
        if (lotteryInfo != null) {
            lotteryInfo.setRemainingSeconds(newTime);
            int LotteryCountdown = lotteryInfo.getTotalSeconds() - newTime;
            getRequestFactory().info(
                    StringDecoder.decode(new byte[]{}, 75)  + LotteryCountdown +
                    StringDecoder.decode(new byte[]{}, 76)
            );
            // 按已用秒数推进对应阶段的进度
            LotteryItem entry;
            if (LotteryCountdown < 6) {
                entry = lotteryInfo.getItems().get(0);
                entry.setProgress(entry.getProgress() + 1);
                if (entry.getProgress() == 5) {
                    entry.setCompleted(true);
                }
            } else if (LotteryCountdown < 16) {
                entry = lotteryInfo.getItems().get(1);
                entry.setProgress(entry.getProgress() + 1);
                if (entry.getProgress() == 10) {
                    entry.setCompleted(true);
                }
            } else if (LotteryCountdown < 31) {
                entry = lotteryInfo.getItems().get(2);
                if (lotteryInfo.getItems().get(2).getProgress() < 30){
                    LotteryItem third = lotteryInfo.getItems().get(2);
                    third.setProgress(third.getProgress() + 1);
                }
                if (entry.getProgress() == 15) {
                    entry.setCompleted(true);
                }
            } else {
                return;
            }
            entries.o0oOOOoo(lotteryInfo.getItems());
        }
    }
    
    /**
     * 加载状态
     */
    public final void loadState() {
        getRequestFactory().info(
                TextDecoder.decode(new byte[]{}, 134));
        sendEvent(getStore().load().o0oOOOoo(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000()).ooO000oo(
                s -> {
                    if (s.length() > 0) {
                        LotteryInfo parsed = (LotteryInfo)getJsonParser().fromJson(s, LotteryInfo.class);
                        LotteryInfo state = (LotteryInfo)parsed;
                        // 只沿用同一天保存的状态
                        if (!DayFormatter.instance.isDifferentDay(state.getTimestamp())) {
                            getState3().o0oOOOoo(state);
                            getState2().o0oOOOoo(state.getRemainingSeconds());
                            return;
                        }
                    }
                    getState3().o0oOOOoo(createDefaultState());
                    getState2().o0oOOOoo(30);
                },
                throwable -> {

                    getRequestFactory().error(TextDecoder.decode(new byte[]{}, 98) + throwable.getMessage()
                    );
                    getState3().o0oOOOoo(createDefaultState());
                }
        ));
    }
    
    /**
     * 创建默认状态
     */
    public final LotteryInfo createDefaultState() {
        final List<LotteryItem> entries = new ArrayList<>();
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
            String json = getJsonParser().toJson(o);
            LotteryRepository store = getStore();
            sendEvent(store.save(json).o0oOOOoo(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000()).ooO000oo(
                    new oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2<StoreResult>() {
                        @Override
                        public final void O0OO(StoreResult result) {
                            getRequestFactory().info(
                                    StringDecoder.decode(new byte[]{}, 125));
                        }
                    },
                    new oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2<Throwable>() {
                        @Override
                        public final void O0OO(Throwable e) {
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
        LotteryInfo current = state3.oO0oOOo0();
        saveState(instance2.isDifferentDay(current != null ? Long.valueOf(current.getTimestamp()) : null) ? this.createDefaultState() : this.state3.oO0oOOo0());
    }
}
