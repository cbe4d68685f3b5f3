/*
 * Delays an item's page callback until a view is attached to a window, then delivers the stored
 * container and view list.
 */
package app.ui.item.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.strings.StringDecoder;
import app.ui.kit.callback.FinishCallback;
import app.ui.container.model.ItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

  /**
   * The view this listener is registered on; the listener unregisters itself from it on attach.
   */
  public final View view;
  public final ItemModel item;
  public final ViewGroup container;
  public final List list;

  public ViewAttachListener(View view, ItemModel item, ViewGroup container, List list) {
    this.view = view;
    this.item = item;
    this.container = container;
    this.list = list;
  }

  @Override
  public void onViewAttachedToWindow(final View v) {
    Intrinsics.checkParameterIsNotNull(v, StringDecoder.decode(new byte[] {}, 104));
    // Unregistering first means the callback fires only once, even if the view is later detached
    // and attached again.
    view.removeOnAttachStateChangeListener(this);
    final FinishCallback pageCallback = item.getPages();
    if (pageCallback != null) {
      pageCallback.onFinish(container, list);
    }
  }

  /**
   * Detaching triggers nothing; only the parameter check runs.
   */
  @Override
  public void onViewDetachedFromWindow(final View v) {
    Intrinsics.checkParameterIsNotNull(v, StringDecoder.decode(new byte[] {}, 243));
  }
}
