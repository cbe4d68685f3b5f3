/*
 * Holds typed references to the views of a detail screen so callers reach them directly; the
 * constructor forwards the binding component, root view and observable field count to the data
 * binding base, then stores the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class DetailBinding extends ViewDataBinding {
  public final ImageView divider;

  public final Button detailBtn;

  public final TextView detail;

  public final RecyclerView detailRecycler;

  /**
   * Only the divider, button, text view and recycler are kept as fields; the scroll view and
   * constraint layout arguments are accepted but not stored.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoInsetView innerScrollView, ImageView divider, Button detailBtn, TextView detail,
      ConstraintLayout detailLayout, RecyclerView detailRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.detailBtn = detailBtn;
    this.detail = detail;
    this.detailRecycler = detailRecycler;
  }
}
