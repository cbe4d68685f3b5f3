/*
 * Base for console dialogs that list title/value rows in a RecyclerView. A subclass supplies the
 * binding, the recycler view and a suspending row builder; when the activity is created, a
 * lifecycle-scope coroutine builds and shows the rows, then starts one coroutine per row that
 * decodes its value and refreshes just that row. Rows added through addItem get this fragment as
 * host, which is how a row reaches a Context.
 */
package app.console;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.common.lib.dialog.ResultDialogFragment;
import app.binding.console.res.views.PppItemConsoleBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import net.kandroidlua.fectspower.exy.rql.R;

public abstract class BaseConsoleFragment extends ResultDialogFragment {
    /**
     * One adapter for the fragment's life; both coroutines below change its list, and they run on
     * the lifecycle scope's main dispatcher, so the list is touched on the UI thread.
     */
    public final ItemAdapter adapter = new ItemAdapter();

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * May suspend; the list it returns replaces the adapter's rows, so an empty list clears the
     * console.
     */
    public abstract Object buildConsoleItems(Continuation<? super ArrayList<ConsoleItem>> completion);

    public abstract void clearViewCache();

    public abstract RecyclerView getRecyclerView();

    public final CoroutineScope getCoroutineScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    /**
     * host must be set before the row is shown, since getContext reads it; a row put straight into
     * the list keeps a null host and getContext returns null.
     */
    public final void addItem(List<ConsoleItem> items, ConsoleItem item) {
        item.host = this;
        items.add(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        // The adapter is attached before the load is launched, so the notify calls the load makes
        // reach a list the view already shows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Because the scope is the fragment's lifecycle scope, destroying the fragment cancels a
        // build or decode still in progress.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItems(null));
    }

    // Builds the items, shows them, then loads each item's value.
    final class LoadItems extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        LoadItems(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadItems(completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LoadItems) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // label 0 is the first entry: it calls buildConsoleItems and returns the suspend
            // marker if that suspends; the resume comes back with label 1, where result holds the
            // list or a failure that throwOnFailure rethrows.
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Set before the call so a resume takes the else branch instead of building the
                // rows again.
                label = 1;
                result = buildConsoleItems(this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            List<ConsoleItem> items = (List<ConsoleItem>) result;
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            // Each row decodes in its own coroutine, so a slow row holds up no other and rows
            // update in the order their decodes finish.
            for (ConsoleItem item : items) {
                BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadValue(item, null));
            }
            return Unit.INSTANCE;
        }
    }

    final class LoadValue extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ConsoleItem item;
        public int label;

        LoadValue(ConsoleItem item, Continuation completion) {
            super(2, completion);
            this.item = item;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadValue(item, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LoadValue) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                result = item.decodeText(this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            item.value = (CharSequence) result;
            // indexOf looks the row up by equals in the current list; if a later rebuild removed
            // it, position is -1 and nothing is refreshed, though its value has already been set.
            int position = adapter.items.indexOf(item);
            if (position >= 0) {
                adapter.notifyItemChanged(position);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A row: text is its title, value comes from decodeText through LoadValue, and host is set by
     * addItem.
     */
    public abstract static class ConsoleItem {
        public BaseConsoleFragment host;
        public CharSequence text;
        public CharSequence value;

        public ConsoleItem(CharSequence text) {
            this.text = text;
        }

        public final CharSequence getText() {
            return text;
        }

        public final void setText(CharSequence text) {
            this.text = text;
        }

        public final Context getContext() {
            return host == null ? null : host.getContext();
        }

        public abstract Object decodeText(Continuation<? super CharSequence> completion);

        /**
         * Does nothing unless overridden. position is the holder's adapter position at the time of
         * the tap and can be -1 while the list is being laid out.
         */
        public void onItemClick(Context context, int position) {
        }
    }

    public abstract static class TitledItem extends ConsoleItem {
        public TitledItem(CharSequence text) {
            super(text);
        }

        // What an item shows when it has no value of its own.
        public final CharSequence getDefaultValue() {
            return "-";
        }
    }

    public static final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        public final List<ConsoleItem> items = new ArrayList<>();

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ppp_item_console, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            ConsoleItem item = items.get(position);
            holder.binding.title.setText(item.getText());
            holder.binding.value.setText(item.value);
            // Each bind sets a new listener, so a recycled holder calls the row it last bound, not
            // the one it showed before.
            holder.itemView.setOnClickListener(view -> item.onItemClick(view.getContext(), holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final PppItemConsoleBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
            this.binding = new PppItemConsoleBinding(null, itemView);
        }
    }
}
