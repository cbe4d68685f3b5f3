/*
 * Binds the two-bar cash progress views and feeds them from a CashProgressLayout's LiveData once
 * setCashProgressLayout is called.
 */
package app.lib.common.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class Item extends PlainBinding {
    public final ProgressBar progressBar;
    public final ProgressBar secondBar;
    public final TextView label;
    public CashProgressLayout cashProgressLayout;

    public Item(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.progressBar = root.findViewById(R.id.libcommon_cash_progress_bar);
        this.secondBar = root.findViewById(R.id.libcommon_cash_progress_second_bar);
        this.label = root.findViewById(R.id.libcommon_cash_progress_label);
    }

    // The first 30 units fill the first bar, the rest the second one; the label shows what is left to the goal.
    public void setCashProgressLayout(CashProgressLayout layout) {
        this.cashProgressLayout = layout;
        layout.getMProgress().observeForever(value -> {
            // With 45 the first bar gets 30 and the second 15; with 20 they get 20 and 0.
            progressBar.setProgress(Math.min(value, 30));
            secondBar.setProgress(Math.max(value - 30, 0));
        });
        // A negative maximum becomes 0.
        layout.getMMaxProgress().observeForever(value -> secondBar.setMax(Math.max(value, 0)));
        // The label shows the text from getSMAX as is.
        layout.getSMAX().observeForever(label::setText);
    }
}
