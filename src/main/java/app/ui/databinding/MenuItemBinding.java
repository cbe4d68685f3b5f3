/*
 * Declares the view fields and the menu item variable for a menu row binding; subclasses implement
 * setMenuItem to accept a new item.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.model.TokenRecord;

public abstract class MenuItemBinding extends ViewDataBinding {
  public final ImageView menuIconView;

  public final TextView menuName;

  public final ConstraintLayout root;

  public final TextView menuTitle;

  /**
   * Left null by the constructor; it holds whatever item was last assigned.
   */
  public TokenRecord mMenuItem;

  /**
   * The FrameLayout argument is accepted but not stored.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIconView, FrameLayout layout, TextView menuName, ConstraintLayout root,
      TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIconView = menuIconView;
    this.menuName = menuName;
    this.root = root;
    this.menuTitle = menuTitle;
  }

  public abstract void setMenuItem(TokenRecord item);
}
