/*
 * Exposes the style id of the AppCompat light alert-dialog theme as a constant.
 */
package app.main.core.ui.res;

public final class ContentBinding {
    public static final int Theme_AppCompat_Light_Dialog_Alert = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
}
