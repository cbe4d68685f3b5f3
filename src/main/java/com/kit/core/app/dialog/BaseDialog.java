package com.kit.core.app.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment attached to a fragment manager and tag first, shown later.
 */
public class BaseDialog extends DialogFragment {
    public FragmentManager attachedManager;
    public String attachedTag;

    public final BaseDialog attach(FragmentManager fragmentManager, String tag) {
        this.attachedManager = fragmentManager;
        this.attachedTag = tag;
        return this;
    }

    public final void show() {
        show(attachedManager, attachedTag);
    }
}
