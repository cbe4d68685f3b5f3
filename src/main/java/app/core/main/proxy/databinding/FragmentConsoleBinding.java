/*
 * Binding for the console layout: finds its title text and list by id and lets the title be set
 * directly.
 */
package app.core.main.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class FragmentConsoleBinding extends PlainBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public FragmentConsoleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleView = root.findViewById(R.id.consoleTitle);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * attachToParent goes straight to LayoutInflater; when it is true with a parent, the inflater
     * returns the parent itself, so the ids are then searched within that parent.
     */
    public static FragmentConsoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentConsoleBinding(null, inflater.inflate(R.layout.ppp_layout_console, parent, attachToParent));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
