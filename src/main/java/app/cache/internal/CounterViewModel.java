/*
 * Keeps a per-click counter in `remaining` and a matching `PollOptions` record that is loaded from
 * and written back to a `SettingsStore`. Construction starts an asynchronous load that sets the
 * counter and options, and fills a list of generated text entries. Each click spends one unit,
 * publishes either a progress value or a mode, and saves the options with the new limit. Storage
 * calls run on the io scheduler and report on the main thread. Results reach observers only
 * through the `LiveData` fields.
 */
package app.cache.internal;

import androidx.lifecycle.MutableLiveData;

import android.view.View;

import java.util.ArrayList;

import app.ui.base.BaseViewModel;
import app.ui.base.ErrorEvent;
import app.settings.model.PollOptions;
import app.settings.store.SettingsStore;
import app.award.ui.dialog.Mode;
import app.data.rule.ZoomController;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;
import app.core.data.WriteResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CounterViewModel extends BaseViewModel {

    /**
     * Clicks left before `onRetryClick` posts an error; starts at 50 and is replaced by the stored
     * limit once the `loadData` callback runs.
     */
    public int remaining = 50;
    /**
     * Counts accepted clicks only; its value modulo 4 chooses between publishing a mode and a
     * progress value.
     */
    public int clicks = 0;
    /**
     * Grows with every `fillItems` call; this same instance is what `items` holds.
     */
    public final ArrayList<String> itemHistory = new ArrayList<>();
    /**
     * Options saved by `refresh`; `onRetryClick` copies `remaining` into its limit before each
     * save, and `loadData` replaces the whole object.
     */
    public PollOptions state2 = new PollOptions();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> items = new MutableLiveData<>();
    public final MutableLiveData<Mode> entries = new MutableLiveData<>();
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>();
    public final MutableLiveData<Float> progressOne = new MutableLiveData<>();
    public final MutableLiveData<Float> progressTwo = new MutableLiveData<>();
    public final MutableLiveData<Float> progressThree = new MutableLiveData<>();

    /**
     * `StateFactory` builds the `SettingsStore` on the first `getModel` call, and later calls
     * reuse that instance.
     */
    public final Lazy modelLazy = LazyKt.lazy(StateFactory.INSTANCE);

    public final SettingsStore getModel() {
        return (SettingsStore) modelLazy.getValue();
    }

    {
        // This block runs after the field initializers above, so `modelLazy` and the `LiveData`
        // fields exist when `loadData` and `fillItems` use them.
        loadData();
        fillItems();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<String> getMessage() {
        return message;
    }

    public final MutableLiveData<ArrayList<String>> getItems() {
        return items;
    }

    public final MutableLiveData<Mode> getEntries() {
        return entries;
    }

    public final MutableLiveData<Boolean> getBusy() {
        return busy;
    }

    public final MutableLiveData<Float> getProgressOne() {
        return progressOne;
    }

    public final MutableLiveData<Float> getProgressTwo() {
        return progressTwo;
    }

    public final MutableLiveData<Float> getProgressThree() {
        return progressThree;
    }

    /**
     * These static accessors let the anonymous callbacks below read and set fields through plain
     * calls.
     */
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
        // Pre-decrement: with `remaining` at 0 it becomes -1 and the error is posted; later clicks
        // keep lowering it while `clicks`, `state2` and storage stay unchanged.
        if (--remaining < 0) {
            getState().setValue(new ErrorEvent(StringDecoder2.decode(new byte[]{}, 7)));
            return;
        }

        // With `remaining` 50, the first click leaves 49 and `clicks` 1; 1 % 4 is not 0, so
        // `updateProgress` runs, while clicks 4, 8 and 12 publish the mode.
        clicks++;
        busy.setValue(Boolean.TRUE);
        Mode mode = getModel().getDefaultEntry();
        // every fourth click publishes the mode instead of updating a progress value
        if (clicks % 4 == 0) {
            entries.setValue(mode);
        } else {
            updateProgress(mode);
        }
        // The limit is synced before `refresh` so the saved options carry the same count the
        // message shows.
        state2.setLimit(remaining);
        message.setValue(StringDecoder2.decode(new byte[]{}, 138) + remaining + "");
        refresh();
    }

    public final void updateProgress(final Mode mode) {
        // One zoom step from the shared `ZoomController`, through its default-argument variant,
        // goes to whichever progress field matches the mode.
        float zoom = ZoomController.computeStep$default(ZoomController.COMPANION.getInstance(), false, 1, null);
        switch (mode) {
            case FIRST:
                progressOne.setValue(zoom);
                break;
            case SECOND:
                progressTwo.setValue(zoom);
                break;
            case THIRD:
                progressThree.setValue(zoom);
                break;
            // Modes other than the three listed update no progress field.
            default:
        }
    }

    public final void refresh() {
        Disposable disposable = null;
        // Same key expression as the `findRecord` lookup in `loadData`, so this write targets the
        // record that load reads.
        final Single<WriteResult> entry = getModel().putEntry(StringDecoder.decode(new byte[]{}, 241), state2);
        // If any step returns null, the later steps are skipped and `disposable` stays null when
        // passed to `sendEvent`.
        if (entry != null) {
            final Single<WriteResult> scheduled = entry.subscribeOn(Schedulers.io());
            if (scheduled != null) {
                final Single<WriteResult> entry1 = scheduled.observeOn(AndroidSchedulers.mainThread());
                if (entry1 != null) {
                    // Success is ignored through `NoOpConsumer`; a failure only logs the
                    // throwable's message and leaves the `LiveData` fields as they are.
                    disposable = entry1.subscribe(NoOpConsumer.INSTANCE, new Consumer<Throwable>() {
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
        // A Kotlin `IntRange` includes both ends, so each draw is 0 through 9.
        IntRange range = new IntRange(0, 9);
        // Runs 26 times, for indices 0 to 25.
        for (int index = 0; index <= 25; index++) {
            int listSize = RangesKt.random(range, Random.Default);
            // Draws of 0, 1, 2 or 4 become 3, so `listSize` is 3, 5, 6, 7, 8 or 9; a draw of 7
            // stays 7.
            if (listSize == 0 || listSize == 1 || listSize == 2 || listSize == 4) {
                listSize = 3;
            }

            // Joins decoded pieces, `listSize`, five more random digits and the model's default
            // label.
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
            // The same list instance is set on each pass, so observers get the accumulated list,
            // 26 entries after one call.
            items.setValue(itemHistory);
        }
    }

    public final int nextRandomInt() {
        // Returns 0 through 5, both ends included.
        return RangesKt.random(new IntRange(0, 5), Random.Default);
    }

    public static final Logger.Tagged getRecordRef(CounterViewModel viewModel) {
        return viewModel.createRecordRef();
    }

    public final Logger.Tagged createRecordRef() {
        // Builds a new tagged logger on every call, using the simple class name as the tag.
        Logger.Tagged manager = Logger.forTag(CounterViewModel.class.getSimpleName());
        return manager;
    }

    public final void loadData() {
        // The subscription goes to `sendEvent`; the callbacks below run on the main thread after
        // the lookup on the io scheduler.
        sendEvent(getModel().findRecord(StringDecoder.decode(new byte[]{}, 241))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PollOptions>() {
                    @Override
                    public void accept(PollOptions entity) {
                        if (entity != null) {
                            // The stored options replace `state2` and `remaining`, so counting
                            // resumes from the saved limit.
                            setState(CounterViewModel.this, entity);
                            setRemaining(CounterViewModel.this, entity.getLimit());
                            getLoading().setValue(entity.isEnabled());
                            getMessage().setValue(StringDecoder.decode(new byte[]{}, 17) + getRemaining(CounterViewModel.this) + '\u5f20');
                        } else {
                            // no stored options: fall back to defaults
                            setState(CounterViewModel.this, new PollOptions());
                            setRemaining(CounterViewModel.this, requireState(CounterViewModel.this).getLimit());
                            getLoading().setValue(requireState(CounterViewModel.this).isEnabled());
                            getMessage().setValue(StringDecoder2.decode(new byte[]{}, 157) + getRemaining(CounterViewModel.this) + '\u5f20');
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the same defaults as the empty case are applied, and the
                        // error message is then logged.
                        setState(CounterViewModel.this, new PollOptions());
                        setRemaining(CounterViewModel.this, requireState(CounterViewModel.this).getLimit());
                        getLoading().setValue(requireState(CounterViewModel.this).isEnabled());
                        getMessage().setValue(StringDecoder2.decode(new byte[]{}, 249) + getRemaining(CounterViewModel.this) + "");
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
