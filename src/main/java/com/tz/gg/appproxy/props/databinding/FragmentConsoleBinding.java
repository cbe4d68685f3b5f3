/*
 * Binds the console layout by hand: it finds the switch, two tab views and the list in the root,
 * then wires them to a ConsoleViewModel. An observer moves consoleOpen onto the switch, and a
 * checked-change listener moves the switch back; each is guarded so that neither echoes the other.
 * The observer is registered forever, so the root's attach and detach events remove it and add it
 * again.
 */
package com.tz.gg.appproxy.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.console.ConsoleViewModel;
import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class FragmentConsoleBinding extends PlainBinding {
    public final CompoundButton consoleSwitch;
    public final TextView versionsTab;
    public final TextView logUpdate;
    public final RecyclerView recyclerView;
    public ConsoleViewModel viewModel;
    private Observer<Boolean> consoleOpenObserver;

    public FragmentConsoleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.consoleSwitch = root.findViewById(R.id.consoleSwitch);
        this.versionsTab = root.findViewById(R.id.consoleVersions);
        this.logUpdate = root.findViewById(R.id.consoleLogUpdate);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Both fields are null until setViewModel runs, so attaching the root earlier than
                // that does nothing.
                if (viewModel != null && consoleOpenObserver != null) {
                    viewModel.getConsoleOpen().observeForever(consoleOpenObserver);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (viewModel != null && consoleOpenObserver != null) {
                    viewModel.getConsoleOpen().removeObserver(consoleOpenObserver);
                }
            }
        });
    }

    public static FragmentConsoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentConsoleBinding(null, inflater.inflate(R.layout.nqdt_layout_console, parent, attachToParent));
    }

    // The switch follows the model's console state both ways; the tabs call the model's actions.
    public void setViewModel(ConsoleViewModel viewModel) {
        // Drop the observer of any earlier model first, or it would keep driving the switch after
        // the model is replaced.
        if (this.viewModel != null && consoleOpenObserver != null) {
            this.viewModel.getConsoleOpen().removeObserver(consoleOpenObserver);
        }
        this.viewModel = viewModel;
        Boolean open = viewModel.getConsoleOpen().getValue();
        // A null value counts as closed. This first setChecked runs before the new listener is set
        // below, so it does not write back to the model.
        consoleSwitch.setChecked(open != null && open);
        consoleOpenObserver = value -> {
            boolean checked = value != null && value;
            // Only change the switch when it differs. setChecked fires the listener, which then
            // finds the model already holds that value and writes nothing.
            if (consoleSwitch.isChecked() != checked) {
                consoleSwitch.setChecked(checked);
            }
        };
        viewModel.getConsoleOpen().observeForever(consoleOpenObserver);
        consoleSwitch.setOnCheckedChangeListener((button, checked) -> {
            Boolean current = viewModel.getConsoleOpen().getValue();
            if (current == null || current != checked) {
                viewModel.getConsoleOpen().setValue(checked);
            }
        });
        versionsTab.setOnClickListener(viewModel::showConsoleDialog);
        logUpdate.setOnClickListener(view -> viewModel.startLogUpdate());
    }
}
