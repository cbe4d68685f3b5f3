/*
 * An abstract activity that adds nothing; it inherits goBack, which pops a fragment or finishes.
 */
package app.base.ui;

public abstract class SearchHost extends BaseActivity {
}
