package app.cache.internal;

import O0OO00.oO00ooo0.o0oo0;

import android.view.View;

import java.util.ArrayList;

import app.ui.base.BaseViewModel;
import app.ui.base.MessageEvent;
import app.settings.model.PollOptions;
import app.settings.store.SettingsStore;
import app.award.ui.dialog.Mode;
import app.data.rule.ZoomController;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.util.log.Logger;
import app.util.result.ApiResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import oo.oO0O0ooO.oO0O0ooO.o000o000.o0O0Oo0O_2;

public final class CounterViewModel extends BaseViewModel {

    public int remaining = 50;
    public int clicks = 0;
    public final ArrayList<String> itemHistory = new ArrayList<>();
    public PollOptions state2;

    public final o0oo0<Boolean> loading = new o0oo0<>();
    public final o0oo0<String> message = new o0oo0<>();
    public final o0oo0<ArrayList<String>> items = new o0oo0<>();
    public final o0oo0<Mode> entries = new o0oo0<>();
    public final o0oo0<Boolean> busy = new o0oo0<>();
    public final o0oo0<Float> progressOne = new o0oo0<>();
    public final o0oo0<Float> progressTwo = new o0oo0<>();
    public final o0oo0<Float> progressThree = new o0oo0<>();

    public final Lazy modelLazy = LazyKt.lazy(StateFactory.INSTANCE);

    public final SettingsStore getModel() {
        return (SettingsStore) modelLazy.getValue();
    }

    {
        loadData();
        fillItems();
    }

    public final o0oo0<Boolean> getLoading() {
        return loading;
    }

    public final o0oo0<String> getMessage() {
        return message;
    }

    public final o0oo0<ArrayList<String>> getItems() {
        return items;
    }

    public final o0oo0<Mode> getEntries() {
        return entries;
    }

    public final o0oo0<Boolean> getBusy() {
        return busy;
    }

    public final o0oo0<Float> getProgressOne() {
        return progressOne;
    }

    public final o0oo0<Float> getProgressTwo() {
        return progressTwo;
    }

    public final o0oo0<Float> getProgressThree() {
        return progressThree;
    }

    public static final void setState(CounterViewModel viewModel, PollOptions state) {
        viewModel.state2 = state;
    }

    public static final PollOptions requireState(CounterViewModel viewModel) {
        return viewModel.state2;
    }

    public static final int getRemaining(CounterViewModel viewModel) {
        return viewModel.remaining;
    }

    public static final void setRemaining(CounterViewModel viewModel, int remaining) {
        viewModel.remaining = remaining;
    }

    public final void onRetryClick(final View view) {
        if (--remaining < 0) {
            getState().o0oOOOoo(new MessageEvent(StringDecoder2.decode(new byte[]{}, 7)));
            return;
        }

        clicks++;
        busy.o0oOOOoo(Boolean.TRUE);
        Mode mode = getModel().getMode();
        // every fourth click publishes the mode instead of updating a progress value
        if (clicks % 4 == 0) {
            entries.o0oOOOoo(mode);
        } else {
            updateProgress(mode);
        }
        state2.setLimit(remaining);
        message.o0oOOOoo(StringDecoder2.decode(new byte[]{}, 138) + remaining + "");
        refresh();
    }

    public final void updateProgress(final Mode mode) {
        float zoom = ZoomController.getZoom$default(ZoomController.COMPANION.getInstance(), false, 1, null);
        switch (mode) {
            case FIRST:
                progressOne.o0oOOOoo(zoom);
                break;
            case ZOOM:
                progressTwo.o0oOOOoo(zoom);
                break;
            case THIRD:
                progressThree.o0oOOOoo(zoom);
                break;
            default:
        }
    }

    public final void refresh() {
        Disposable disposable = null;
        final o0O0Oo0O_2<ApiResult> entry = getModel().saveOptions(StringDecoder.decode(new byte[]{}, 241), state2);
        if (entry != null) {
            final o0O0Oo0O_2<ApiResult> scheduled = entry.oo0ooo00(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000());
            if (scheduled != null) {
                final o0O0Oo0O_2<ApiResult> entry1 = scheduled.o0oOOOoo(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000());
                if (entry1 != null) {
                    disposable = entry1.ooO000oo(NoOpConsumer.INSTANCE, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            getRecordRef(CounterViewModel.this).log(StringDecoder2.decode(new byte[]{}, 112) + throwable.getMessage());
                        }
                    });
                }
            }
        }
        sendEvent(disposable);
    }

    public final void fillItems() {
        IntRange range = new IntRange(0, 9);
        for (int index = 0; index <= 25; index++) {
            int listSize = RangesKt.random(range, Random.Default);
            if (listSize == 0 || listSize == 1 || listSize == 2 || listSize == 4) {
                listSize = 3;
            }

            final String entry =
                    StringDecoder2.decode(new byte[]{}, 0) +
                            StringDecoder2.decode(new byte[]{}, 248) +
                            listSize +
                            RangesKt.random(range, Random.Default) +
                            StringDecoder.decode(new byte[]{}, 87) +
                            RangesKt.random(range, Random.Default) +
                            RangesKt.random(range, Random.Default) +
                            RangesKt.random(range, Random.Default) +
                            RangesKt.random(range, Random.Default) +
                            StringDecoder.decode(new byte[]{}, 149) +
                            getModel().getDefaultLabel();
            itemHistory.add(entry);
            items.o0oOOOoo(itemHistory);
        }
    }

    public final int nextRandomInt() {
        return RangesKt.random(new IntRange(0, 5), Random.Default);
    }

    public static final Logger.Printer getRecordRef(CounterViewModel viewModel) {
        return viewModel.createRecordRef();
    }

    public final Logger.Printer createRecordRef() {
        Logger.Printer manager = Logger.tag(CounterViewModel.class.getSimpleName());
        return manager;
    }

    public final void loadData() {
        sendEvent(getModel().loadOptions(StringDecoder.decode(new byte[]{}, 41))
                .oo0ooo00(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000())
                .o0oOOOoo(oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000())
                .ooO000oo(new Consumer<PollOptions>() {
                    @Override
                    public void accept(PollOptions entity) {
                        if (entity != null) {
                            setState(CounterViewModel.this, entity);
                            setRemaining(CounterViewModel.this, entity.getLimit());
                            getLoading().o0oOOOoo(entity.isEnabled());
                            getMessage().o0oOOOoo(StringDecoder.decode(new byte[]{}, 17) + getRemaining(CounterViewModel.this) + '\u5f20');
                        } else {
                            // no stored options: fall back to defaults
                            setState(CounterViewModel.this, new PollOptions());
                            setRemaining(CounterViewModel.this, requireState(CounterViewModel.this).getLimit());
                            getLoading().o0oOOOoo(requireState(CounterViewModel.this).isEnabled());
                            getMessage().o0oOOOoo(StringDecoder2.decode(new byte[]{}, 157) + getRemaining(CounterViewModel.this) + '\u5f20');
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        setState(CounterViewModel.this, new PollOptions());
                        setRemaining(CounterViewModel.this, requireState(CounterViewModel.this).getLimit());
                        getLoading().o0oOOOoo(requireState(CounterViewModel.this).isEnabled());
                        getMessage().o0oOOOoo(StringDecoder2.decode(new byte[]{}, 249) + getRemaining(CounterViewModel.this) + "");
                        getRecordRef(CounterViewModel.this).log(StringDecoder2.decode(new byte[]{}, 35) + throwable.getMessage());
                    }
                }));
    }

    public static final class Defaults {
    }


    // result is discarded; the decoder only runs once at class load
    static {
        StringDecoder.decode(new byte[]{}, 201);
    }
}
