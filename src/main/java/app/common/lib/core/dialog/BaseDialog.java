package app.common.lib.core.dialog;

import app.ui.core.base.dialog.BaseDialogFragment;

/** A dialog that reports a result code (set by its buttons) once it is dismissed. */
public abstract class BaseDialog extends BaseDialogFragment {
}
