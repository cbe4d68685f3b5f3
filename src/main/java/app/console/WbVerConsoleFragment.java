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

import o0oOOOoo.oO0O0ooO.ooooO000;
import o0oOOOoo.oO0O0ooO.ooooO00o;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.ooOOoO00;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooooO00o.oO00ooo0_2;
import app.core.main.proxy.databinding.FragmentConsoleBinding;
import app.sysprop.XmlConfigReader;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class WbVerConsoleFragment extends BaseConsoleFragment {
    public static final WbVerConsoleFragment.Companion companion = new WbVerConsoleFragment.Companion(null);
    public HashMap viewCache;
    public FragmentConsoleBinding binding;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        o00O0oo0_2.O0OO00(inflater, StringDecoder.xorDecode(new byte[]{}, 38));
        FragmentConsoleBinding binding = FragmentConsoleBinding.inflate(inflater, container, false);
        o00O0oo0_2.oO0oOOo0(binding, StringDecoder.xorDecode(new byte[]{}, 94));
        this.binding = binding;
        if (this.binding == null) {
            o00O0oo0_2.o0O0Oo0O(StringDecoder.xorDecode(new byte[]{}, 115));
            throw null;
        }

        return binding;
    }

    @Override
    public Object buildConsoleItems(oO0OOooO_2<? super ArrayList<BaseConsoleFragment.ConsoleItem>> completion) {
        WbVerConsoleFragment.BuildItemsContinuation continuation;
        resume: {
            if ((Object) completion instanceof WbVerConsoleFragment.BuildItemsContinuation) {
                continuation = (WbVerConsoleFragment.BuildItemsContinuation) (Object) completion;
                int pendingLabel = continuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }

            continuation = new WbVerConsoleFragment.BuildItemsContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        int label = continuation.label;
        int i = 0;
        ooOOoO00 configRef;
        ArrayList items;
        String[] assetNames;
        BaseConsoleFragment fragment;
        loaded: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        String message = StringDecoder.xorDecode(new byte[]{}, 223);
                        throw new IllegalStateException(message);
                    }
                    configRef = (ooOOoO00) continuation.ref;
                    items = (ArrayList) continuation.items;
                    assetNames = (String[]) continuation.assetNames;
                    fragment = (WbVerConsoleFragment) continuation.outer;
                    oOO0o0OO.o00O0oo0_2.o000o000(result);
                    break loaded;
                }
                fragment = (WbVerConsoleFragment) continuation.outer;
                oOO0o0OO.o00O0oo0_2.o000o000(result);
            } else {
                oOO0o0OO.o00O0oo0_2.o000o000(result);
                ooOOoO00 activityRef = new ooOOoO00<>();
                O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2 activity = requireActivity();
                o00O0oo0_2.oO0oOOo0(activity, StringDecoder.xorDecode(new byte[]{}, 78));
                activityRef.O0OO00 = activity;
                ooooO00o versionsDispatcher = ooooO000.o000o000();
                VersionsCoroutine versionsBlock = new VersionsCoroutine(activityRef, null);
                continuation.outer = this;
                continuation.label = 1;
                result = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0oOOo0(versionsDispatcher, versionsBlock, continuation);
                if (result == suspended) {
                    return suspended;
                }
                fragment = this;
            }

            assetNames = (String[]) result;
            Integer boxedLength;
            int capacity;
            if (assetNames != null && (boxedLength = oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.O0OO(assetNames.length)) != null) {
                capacity = boxedLength;
            } else {
                capacity = 0;
            }

            items = new ArrayList<>(capacity + 2);
            configRef = new ooOOoO00<>();
            configRef.O0OO00 = XmlConfigReader.factory.load(StringDecoder2.xorDecode(new byte[]{}, 22),
                    StringDecoder2.xorDecode(new byte[]{}, 198));
            ooooO00o valuesDispatcher = ooooO000.o000o000();
            ConsoleVersionItem2 valuesBlock = new ConsoleVersionItem2(configRef, null);
            continuation.outer = fragment;
            continuation.assetNames = assetNames;
            continuation.items = items;
            continuation.ref = configRef;
            continuation.label = 2;
            result = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0oOOo0(valuesDispatcher, valuesBlock, continuation);
            if (result == suspended) {
                return suspended;
            }
        }

        Collection values = (List) result;
        if ((values != null && !values.isEmpty() ? 0 : 1) == 0) {
            String firstName = StringDecoder.xorDecode(new byte[]{}, 231);
            XmlConfigReader firstSource = (XmlConfigReader) configRef.O0OO00;
            String firstLabel = StringDecoder.xorDecode(new byte[]{}, 134);
            fragment.addItem(items, new WbVerConsoleFragment.ConsoleVersionItem(firstName, firstSource, firstLabel));
            String secondName = StringDecoder.xorDecode(new byte[]{}, 173);
            XmlConfigReader secondSource = (XmlConfigReader) configRef.O0OO00;
            String secondLabel = StringDecoder.xorDecode(new byte[]{}, 12);
            fragment.addItem(items, new WbVerConsoleFragment.ConsoleVersionItem(secondName, secondSource, secondLabel));
        }

        if (assetNames != null) {
            int length = assetNames.length;
            for (; i < length; i++) {
                String assetName = assetNames[i];
                o00O0oo0_2.oO0oOOo0(assetName, StringDecoder2.xorDecode(new byte[]{}, 147));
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
        FragmentConsoleBinding binding = this.binding;
        if (binding == null) {
            o00O0oo0_2.o0O0Oo0O(StringDecoder2.xorDecode(new byte[]{}, 17));
            throw null;
        }

        RecyclerView recyclerView = binding.recyclerView;
        o00O0oo0_2.oO0oOOo0(recyclerView, StringDecoder2.xorDecode(new byte[]{}, 117));
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentConsoleBinding binding = this.binding;
        if (binding == null) {
            o00O0oo0_2.o0O0Oo0O(StringDecoder.xorDecode(new byte[]{}, 254));
            throw null;
        }

        binding.setTitle(StringDecoder.xorDecode(new byte[]{}, 239));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    // Keeps the state of buildConsoleItems between its suspension points.
    @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(
            c = "com.tz.gg.appproxy.props.WbVerConsoleFragment",
            f = "WbVerConsoleFragment.kt",
            l = {51, 60},
            m = "buildConsoleItems$proxy_release"
    )
    final class BuildItemsContinuation extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oO0OOooO_2 {
        public Object result;
        public Object ref;
        public int label;
        public Object outer;
        public Object assetNames;
        public Object items;

        public BuildItemsContinuation(oO0OOooO_2 completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= 0x80000000;
            return WbVerConsoleFragment.this.buildConsoleItems(this);
        }
    }

    public static final class ConsoleVersionItem extends BaseConsoleFragment.TitledItem {
        public final XmlConfigReader source;
        public final String label;

        public ConsoleVersionItem(CharSequence name, XmlConfigReader source, String label) {
            super(name);
            o00O0oo0_2.O0OO00(name, StringDecoder2.xorDecode(new byte[]{}, 214));
            o00O0oo0_2.O0OO00(source, StringDecoder.xorDecode(new byte[]{}, 19));
            o00O0oo0_2.O0OO00(label, StringDecoder2.xorDecode(new byte[]{}, 165));
            this.source = source;
            this.label = label;
        }

        @Override
        public Object decodeText(oO0OOooO_2<? super CharSequence> completion) {
            return this.source.getValue(this.label);
        }
    }

    public static final class AfterDashSplitter extends BaseConsoleFragment.TitledItem {
        public AfterDashSplitter(CharSequence text) {
            super(text);
            o00O0oo0_2.O0OO00(text, StringDecoder.xorDecode(new byte[]{}, 22));
        }

        // Text of the form "head-tail": the head becomes the text, the tail is returned.
        @Override
        public Object decodeText(oO0OOooO_2<? super CharSequence> completion) {
            int dashIndex = oO00ooo0_2.o00o00oO(this.getText(), '-', 0, false, 6, null);
            if (dashIndex != -1) {
                CharSequence head = this.getText().subSequence(0, dashIndex);
                CharSequence text = this.getText();
                dashIndex++;
                CharSequence tail = text.subSequence(dashIndex, this.getText().length());
                this.setText(head);
                return tail;
            }

            return this.getDefaultValue();
        }
    }

    public static final class Companion {
        public final WbVerConsoleFragment newInstance() {
            Bundle bundle = new Bundle();
            WbVerConsoleFragment fragment = new WbVerConsoleFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

        public Companion(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 marker) {
            this();
        }
    }
}
