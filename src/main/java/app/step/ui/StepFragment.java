/*
 * Walks the items of a SessionSettings one at a time, opening a SimpleDialogFragment for each item
 * whose key is non-empty. A count listener hears how many keyed items remain. onCreate counts the
 * keyed items, onViewCreated opens the first one, and each result that counts as finished lowers
 * the count and opens the next. Running past the last item reports 0 and drops the listener. The
 * step field ties each dialog result to the index it was opened for, so late results from earlier
 * dialogs are ignored.
 */
package app.step.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;
import app.data.info.BookInfo;
import app.data.info.SessionSettings;
import app.logging.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Prefixed with the class name so this argument key does not clash with other keys in the same
     * Bundle.
     */
    public static final String ARG_SETTINGS = StepFragment.class.getName() + ".settings";
    public SessionSettings settings;
    public Consumer<Integer> countListener;
    /**
     * Starts at -1 so the first showNextStep looks at index 0; Integer.MAX_VALUE marks the walk as
     * finished.
     */
    public int step = -1;
    /**
     * Keyed items not yet finished; it only goes down, and never below 0.
     */
    public int remaining;

    public final SessionSettings getSettings() {
        return this.settings;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    /**
     * The URL wins when it is non-empty, then the name, then "". Example: url "" and name "a" give
     * "a"; url null and name null give "". An empty key means the item is skipped both when
     * counting and when stepping.
     */
    public static final String keyOf(BookInfo item) {
        String url = item.getUrl();
        if (url != null && url.length() > 0) {
            return url;
        }
        String name = item.getName();
        return name == null ? "" : name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // A settings object set by createFragment comes first; after the system recreates the
        // fragment the field is null and is read back from the arguments.
        if (this.settings == null && args != null) {
            this.settings = (SessionSettings) args.getParcelable(ARG_SETTINGS);
        }
        // Example: items with keys "x", "" and "y" give remaining = 2, matching the dialogs that
        // will actually be opened.
        int count = 0;
        if (this.settings != null) {
            for (BookInfo item : this.settings.getItems()) {
                if (keyOf(item).length() > 0) {
                    count++;
                }
            }
        }
        this.remaining = count;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty container; the fragment shows its content only through child dialogs.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.showNextStep();
    }

    public final void showNextStep() {
        // Null settings count as zero items, so the first call reports 0 at once.
        BookInfo[] items = this.settings == null ? new BookInfo[0] : this.settings.getItems();
        int next = this.step + 1;
        // Skips keyless items. Example: step 0 and keys "x", "", "y" give next = 1, which is
        // empty, so next ends at 2.
        while (next < items.length && keyOf(items[next]).length() == 0) {
            next++;
        }
        this.step = next;
        // step is set past the end before reporting, so any result still arriving fails the index
        // check in onStepResult.
        if (next >= items.length) {
            this.report(0);
            return;
        }
        // Copied to a final local so the callback carries the index this dialog was opened for,
        // not the current step.
        final int index = next;
        String key = keyOf(items[index]);
        Logger.INSTANCE.info(StepFragment.class.getSimpleName(), "step " + index + ": " + key);
        SimpleDialogFragment dialog = SimpleDialogFragment.factory.create(key, false, new Callback2<CacheAction>() {
            @Override
            public final void onResult(CacheAction action) {
                StepFragment.this.onStepResult(index, action);
            }
        });
        // The key in the tag gives each item's dialog its own tag in the child fragment manager.
        dialog.show(this.getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName() + "#" + key);
    }

    public final void onStepResult(int index, CacheAction action) {
        Logger.INSTANCE.info(StepFragment.class.getSimpleName(), "step " + index + " -> " + action);
        // Only a non-null result for the current step counts. Example: if step has moved on to 2,
        // a result for index 0 is dropped.
        if (action == null || index != this.step) {
            return;
        }
        if (action == CacheAction.CLOSED) {
            this.onStepDone();
            return;
        }
        // The switch map turns the enum ordinal into a case number. Cases 3 and 4 finish the step;
        // any other result leaves it open and opens no new dialog.
        switch (CacheActionSwitchMap.$SwitchMap$app$main$data$service$ads$result$model$CacheAction[action.ordinal()]) {
            case 3:
            case 4:
                this.onStepDone();
                return;
            default:
                return;
        }
    }

    public final void onStepDone() {
        // Clamped at 0, so an extra finished result cannot make the count negative.
        this.remaining = Math.max(this.remaining - 1, 0);
        // Only positive counts are reported here; zero is reported by showNextStep when it runs
        // off the end, or by the branch below.
        if (this.remaining > 0) {
            this.report(this.remaining);
        }
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so the
        // next dialog opens only while the fragment is added and its state is not saved.
        if (this.isAdded() && !this.isStateSaved()) {
            this.showNextStep();
        } else if (this.remaining == 0) {
            // MAX_VALUE makes any later result fail the index check in onStepResult.
            this.step = Integer.MAX_VALUE;
            this.report(0);
        }
    }

    /**
     * A count of 0 or less is final: the listener is cleared before it is called, so it gets the
     * final count once and every later report returns early.
     */
    public final void report(int count) {
        Consumer<Integer> listener = this.countListener;
        if (listener == null) {
            return;
        }
        if (count <= 0) {
            this.countListener = null;
        }
        // An exception from the listener is logged and not thrown on, so the stepping that called
        // report keeps going.
        try {
            listener.accept(count);
        } catch (Throwable e) {
            Logger.error(e, StepFragment.class.getSimpleName());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker only picks this overload; it does the same as the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The settings go into both the arguments, so they survive recreation, and the field, for
         * use at once. The listener lives only in the field, so a fragment recreated from its
         * arguments has none and report does nothing.
         */
        public final StepFragment createFragment(SessionSettings settings, Consumer<Integer> listener) {
            Intrinsics.checkNotNullParameter(settings, "settings");
            StepFragment fragment = new StepFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_SETTINGS, settings);
            fragment.setArguments(args);
            fragment.settings = settings;
            fragment.countListener = listener;
            return fragment;
        }
    }
}
