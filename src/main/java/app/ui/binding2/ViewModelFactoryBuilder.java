/*
 * Inflates the agreement dialog and looks up its title, content, list and two buttons.
 * setViewModel ties the title and content text to the view model's live texts, so later changes
 * show without further calls. The list and buttons are only looked up here; filling and wiring
 * them is left to the caller.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.dialog.LegalViewModel;
import net.kandroidlua.fectspower.exy.rql.R;

/** Binding of the agreement dialog: the title and the linked hint follow the view model's texts. */
public final class ViewModelFactoryBuilder extends PlainBinding {
    public final TextView titleText;
    public final TextView contentText;
    public final RecyclerView itemList;
    public final Button positiveButton;
    public final Button negativeButton;
    /**
     * Set by setViewModel and not read again in this class.
     */
    public LegalViewModel viewModel;

    public ViewModelFactoryBuilder(View root) {
        super(null, root);
        this.titleText = root.findViewById(R.id.agreement_title);
        this.contentText = root.findViewById(R.id.agreement_content);
        this.itemList = root.findViewById(R.id.agreement_item_list);
        this.positiveButton = root.findViewById(R.id.agreement_positive);
        this.negativeButton = root.findViewById(R.id.agreement_negative);
    }

    public static ViewModelFactoryBuilder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ViewModelFactoryBuilder(inflater.inflate(R.layout.open_dialog_agreement, parent, attachToParent));
    }

    /**
     * A lifecycle owner must be set first, since the observers are tied to it and stop when it is
     * destroyed; each call adds another pair of observers.
     */
    public final void setViewModel(LegalViewModel viewModel) {
        this.viewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        // The agreement text goes to the title view, the hint text to the content view.
        viewModel.getAgreementText().observe(owner, titleText::setText);
        viewModel.getHintText().observe(owner, contentText::setText);
    }
}
