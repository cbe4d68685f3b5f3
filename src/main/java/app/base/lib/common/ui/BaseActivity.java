/*
 * An empty abstract activity on AppCompatActivity for screens to extend.
 */
package app.base.lib.common.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
