/*
 * A console fragment that fills a RecyclerView with version rows: two rows read from an
 * XmlConfigReader entry and one row per asset file name. buildConsoleItems is a suspend state
 * machine. It first lists asset names on Dispatchers.Default through VersionsCoroutine, then reads
 * the reader's entries through ConsoleVersionItem2, and finally builds the list. Between these two
 * suspension points, its locals are kept in BuildItemsContinuation. createBinding must run before
 * getRecyclerView and onActivityCreated, which both throw while binding is unset.
 */
package app.console;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.core.main.proxy.databinding.FragmentConsoleBinding;
import app.sysprop.XmlConfigReader;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class WbVerConsoleFragment extends BaseConsoleFragment {
    public static final WbVerConsoleFragment.Companion companion = new WbVerConsoleFragment.Companion(null);
    public HashMap viewCache;
    /**
     * Null until createBinding assigns it; the getters below treat null as an
     * uninitialized-property error.
     */
    public FragmentConsoleBinding binding;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.xorDecode(new byte[]{}, 38));
        FragmentConsoleBinding binding = FragmentConsoleBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.xorDecode(new byte[]{}, 94));
        this.binding = binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 115));
            throw null;
        }

        return binding;
    }

    @Override
    public Object buildConsoleItems(Continuation<? super ArrayList<BaseConsoleFragment.ConsoleItem>> completion) {
        WbVerConsoleFragment.BuildItemsContinuation continuation;
        resume: {
            // A resumed call arrives with this method's own continuation and the top bit of label
            // set. Clearing that bit restores the real state, for example 0x80000001 becomes 1.
            if ((Object) completion instanceof WbVerConsoleFragment.BuildItemsContinuation) {
                continuation = (WbVerConsoleFragment.BuildItemsContinuation) (Object) completion;
                int pendingLabel = continuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }

            // A fresh call, or a foreign continuation: wrap the caller's completion and start at
            // state 0.
            continuation = new WbVerConsoleFragment.BuildItemsContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        int i = 0;
        Ref.ObjectRef configRef;
        ArrayList items;
        String[] assetNames;
        BaseConsoleFragment fragment;
        loaded: {
            // State 0 starts the work, 1 resumes after the asset listing, and 2 resumes after the
            // entry read; any other state throws.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        String message = StringDecoder.xorDecode(new byte[]{}, 223);
                        throw new IllegalStateException(message);
                    }
                    // State 2 restores all four locals saved before the second suspension.
                    configRef = (Ref.ObjectRef) continuation.ref;
                    items = (ArrayList) continuation.items;
                    assetNames = (String[]) continuation.assetNames;
                    fragment = (WbVerConsoleFragment) continuation.outer;
                    ResultKt.throwOnFailure(result);
                    break loaded;
                }
                // In state 1 only the fragment was saved; result now holds the asset name array.
                fragment = (WbVerConsoleFragment) continuation.outer;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // The activity goes into a shared ref so the block running on the default
                // dispatcher can read it.
                Ref.ObjectRef activityRef = new Ref.ObjectRef<>();
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.xorDecode(new byte[]{}, 78));
                activityRef.element = activity;
                CoroutineDispatcher versionsDispatcher = Dispatchers.getDefault();
                VersionsCoroutine versionsBlock = new VersionsCoroutine(activityRef, null);
                // State is saved before the call so that, if withContext suspends, the resumed
                // call lands in the state 1 branch.
                continuation.outer = this;
                continuation.label = 1;
                result = BuildersKt.withContext(versionsDispatcher, versionsBlock, continuation);
                if (result == suspended) {
                    // Returning the marker hands control back;
                    // BuildItemsContinuation.invokeSuspend re-enters this method with the result
                    // later.
                    return suspended;
                }
                fragment = this;
            }

            assetNames = (String[]) result;
            Integer boxedLength;
            int capacity;
            // A null listing gives capacity 0. For 5 names the capacity is 7, which leaves room
            // for both version rows.
            if (assetNames != null && (boxedLength = Boxing.boxInt(assetNames.length)) != null) {
                capacity = boxedLength;
            } else {
                capacity = 0;
            }

            items = new ArrayList<>(capacity + 2);
            configRef = new Ref.ObjectRef<>();
            configRef.element = XmlConfigReader.factory.createEntry(StringDecoder2.xorDecode(new byte[]{}, 22),
                    StringDecoder2.xorDecode(new byte[]{}, 198));
            CoroutineDispatcher valuesDispatcher = Dispatchers.getDefault();
            ConsoleVersionItem2 valuesBlock = new ConsoleVersionItem2(configRef, null);
            // Everything still needed after the second suspension is stored here, because locals
            // do not survive a suspended return.
            continuation.outer = fragment;
            continuation.assetNames = assetNames;
            continuation.items = items;
            continuation.ref = configRef;
            continuation.label = 2;
            result = BuildersKt.withContext(valuesDispatcher, valuesBlock, continuation);
            if (result == suspended) {
                return suspended;
            }
        }

        Collection values = (List) result;
        // The test yields 0 only for a non-null, non-empty list, so both version rows are added
        // only when the reader has entries.
        if ((values != null && !values.isEmpty() ? 0 : 1) == 0) {
            String firstName = StringDecoder.xorDecode(new byte[]{}, 231);
            XmlConfigReader firstSource = (XmlConfigReader) configRef.element;
            String firstLabel = StringDecoder.xorDecode(new byte[]{}, 134);
            // Both rows share one reader and differ only in the label they look up.
            fragment.addItem(items, new WbVerConsoleFragment.ConsoleVersionItem(firstName, firstSource, firstLabel));
            String secondName = StringDecoder.xorDecode(new byte[]{}, 173);
            XmlConfigReader secondSource = (XmlConfigReader) configRef.element;
            String secondLabel = StringDecoder.xorDecode(new byte[]{}, 12);
            fragment.addItem(items, new WbVerConsoleFragment.ConsoleVersionItem(secondName, secondSource, secondLabel));
        }

        // A null listing adds no asset rows, and the list may then be empty.
        if (assetNames != null) {
            int length = assetNames.length;
            for (; i < length; i++) {
                String assetName = assetNames[i];
                Intrinsics.checkNotNullExpressionValue(assetName, StringDecoder2.xorDecode(new byte[]{}, 147));
                // Each name becomes a row that splits itself at its last dash when its text is
                // decoded.
                fragment.addItem(items, new WbVerConsoleFragment.AfterDashSplitter(assetName));
            }
        }

        return items;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public RecyclerView getRecyclerView() {
        // Throws if createBinding has not yet run.
        FragmentConsoleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.xorDecode(new byte[]{}, 17));
            throw null;
        }

        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder2.xorDecode(new byte[]{}, 117));
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentConsoleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 254));
            throw null;
        }

        // Needs the binding, so createBinding must have run before the activity is created.
        binding.setTitle(StringDecoder.xorDecode(new byte[]{}, 239));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    // Keeps the state of buildConsoleItems between its suspension points.
    @DebugMetadata(
            c = "com.tz.gg.appproxy.props.WbVerConsoleFragment",
            f = "WbVerConsoleFragment.kt",
            l = {51, 60},
            m = "buildConsoleItems$proxy_release"
    )
    final class BuildItemsContinuation extends ContinuationImpl {
        public Object result;
        public Object ref;
        // The top bit marks a resumption; the remaining bits hold the state number.
        public int label;
        public Object outer;
        public Object assetNames;
        public Object items;

        public BuildItemsContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the top bit tells buildConsoleItems that this is a resumption and not a new
            // call sharing this continuation.
            this.label |= 0x80000000;
            return WbVerConsoleFragment.this.buildConsoleItems(this);
        }
    }

    /**
     * A row whose value is the reader's entry for a fixed label; decodeText returns it at once,
     * without suspending.
     */
    public static final class ConsoleVersionItem extends BaseConsoleFragment.TitledItem {
        public final XmlConfigReader source;
        public final String label;

        public ConsoleVersionItem(CharSequence name, XmlConfigReader source, String label) {
            super(name);
            Intrinsics.checkNotNullParameter(name, StringDecoder2.xorDecode(new byte[]{}, 214));
            Intrinsics.checkNotNullParameter(source, StringDecoder.xorDecode(new byte[]{}, 19));
            Intrinsics.checkNotNullParameter(label, StringDecoder2.xorDecode(new byte[]{}, 165));
            this.source = source;
            this.label = label;
        }

        @Override
        public Object decodeText(Continuation<? super CharSequence> completion) {
            return this.source.getValue(this.label);
        }
    }

    public static final class AfterDashSplitter extends BaseConsoleFragment.TitledItem {
        public AfterDashSplitter(CharSequence text) {
            super(text);
            Intrinsics.checkNotNullParameter(text, StringDecoder.xorDecode(new byte[]{}, 22));
        }

        // Text of the form "head-tail": the head becomes the text, the tail is returned.
        @Override
        public Object decodeText(Continuation<? super CharSequence> completion) {
            // Searches backward from the end. In "app-core-1.2" it finds index 8, giving head
            // "app-core" and tail "1.2".
            int dashIndex = StringsKt.lastIndexOf(this.getText(), '-', StringsKt.getLastIndex(this.getText()), false);
            if (dashIndex != -1) {
                CharSequence head = this.getText().subSequence(0, dashIndex);
                CharSequence text = this.getText();
                dashIndex++;
                CharSequence tail = text.subSequence(dashIndex, this.getText().length());
                // The title is overwritten, so a second call splits again: "app-core" becomes
                // "app" with tail "core". A trailing dash gives an empty tail.
                this.setText(head);
                return tail;
            }

            // Without a dash, the text stays as it was and the default value is shown.
            return this.getDefaultValue();
        }
    }

    public static final class Companion {
        public final WbVerConsoleFragment newInstance() {
            Bundle bundle = new Bundle();
            WbVerConsoleFragment fragment = new WbVerConsoleFragment();
            // The fragment always starts with empty arguments; nothing in the class reads them.
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
