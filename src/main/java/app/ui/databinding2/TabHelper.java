/*
 * View binding for the finger APK fragment layout: a FrameLayout root holding title and message
 * texts, an item RecyclerView and an action button, each looked up by ID after inflating.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class TabHelper implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final RecyclerView itemList;
    public final Button actionButton;

    public TabHelper(FrameLayout rootLayout, TextView titleText, TextView messageText, RecyclerView itemList, Button actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.itemList = itemList;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static TabHelper inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root even when it is attached
        // below; attaching then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_finger_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a FrameLayout for the cast to succeed, and any ID not found leaves its
        // field null.
        return new TabHelper((FrameLayout) root, root.findViewById(R.id.apk_title_text), root.findViewById(R.id.apk_message_text), root.findViewById(R.id.apk_item_list), root.findViewById(R.id.apk_action_button));
    }
}
