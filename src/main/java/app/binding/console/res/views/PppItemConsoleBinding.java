/*
 * Binding for a console list row that looks up its title and value text views by id once, at
 * construction; an id missing from the layout leaves that field null.
 */
package app.binding.console.res.views;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class PppItemConsoleBinding extends PlainBinding {
    public final TextView title;
    public final TextView value;

    public PppItemConsoleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.title = root.findViewById(R.id.consoleItemTitle);
        this.value = root.findViewById(R.id.consoleItemValue);
    }
}
