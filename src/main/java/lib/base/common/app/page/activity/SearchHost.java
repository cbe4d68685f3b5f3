/*
 * Base activity that finishes itself and then calls onDismiss when closed, whether through close
 * or through the CloseHandler callback onClose. Subclasses supply a theme type and a refresh.
 */
package lib.base.common.app.page.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.base.common.ui.view.base.CloseHandler;

public abstract class SearchHost extends AppCompatActivity implements CloseHandler {

    public abstract int getThemeType();

    public abstract void onRefresh();

    // Closes the page; onDismiss follows.
    public void close() {
        finish();
        onDismiss();
    }

    public void onDismiss() {
    }

    @Override
    public void onClose() {
        close();
    }
}
