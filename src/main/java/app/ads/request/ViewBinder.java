/*
 * Single-method contract for binding a BaseItem to an Android View.
 */
package app.ads.request;

import android.view.View;

public interface ViewBinder {
  void bind(BaseItem baseItem, View view);
}
