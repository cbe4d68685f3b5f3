/*
 * An open activity base on AppCompatActivity that adds nothing.
 */
package app.base.lib.ui.mvvm.screen;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
