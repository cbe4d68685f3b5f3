/*
 * Shows a list of Attribute rows. onCreateViewHolder inflates the file-menu item layout and wraps
 * it in a FileMenuViewHolder. That holder's bind copies the attribute's name and value into two
 * text views and passes its index to ImageBinder for the icon. A click on a row goes through a
 * throttled listener that looks up the item at the holder's layout position in the adapter's item
 * list. It then hands the view, position and item to the adapter's click listener, if one is set.
 */
package app.scenes.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.routing.ViewClickHelper;
import app.data.model.Attribute;
import imaging.binding.adapter.ImageBinder;
import app.scenes.SceneLayouts;
import app.signal.databinding.ViewModel;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 文件菜单适配器
 */
public final class FileMenuAdapter extends BaseBindingAdapter<Attribute> {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    // Each Intrinsics check throws if its value is null, so a null inflater or parent fails here
    // before any inflation happens.
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[0], 168));
    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[0], 184));
    View view = inflater.inflate(SceneLayouts.scenes_item_file_menu, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[0], 206));
    return new FileMenuAdapter.FileMenuViewHolder(view);
  }

  /**
   * 文件菜单 ViewHolder
   */
  public final class FileMenuViewHolder extends BindingViewHolder<Attribute, ViewModel> {

    public FileMenuViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[0], 167));
      // The click handler is registered once per holder, not on every bind, so it reads the
      // position and item when the click happens instead of capturing them here.
      ViewClickHelper.setThrottledClickListener(view, new Function1<View, Unit>() {
        @Override
        public Unit invoke(View view) {
          Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], 122));
          OnItemClickListener<Attribute> listener = FileMenuAdapter.this.getClickListener();
          if (null != listener) {
            // getLayoutPosition gives the row's current place in the laid-out list. If the list
            // holds null at that position, a NullPointerException is thrown instead of calling the
            // listener.
            int position = getLayoutPosition();
            Object item = FileMenuAdapter.this.getAdapter().getItems().get(position);
            if (null != item) {
              listener.onItemClick(view, position, (Attribute) item);
            } else {
              throw new NullPointerException(StringDecoder2.decode(new byte[0], 67));
            }
          }
          return Unit.INSTANCE;
        }
      });
    }

    @SuppressLint("")
    @Override
    public void bind(Attribute item) {
      Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[0], 131));
      TextView nameText = getBinding().nameText;
      Intrinsics.checkNotNullExpressionValue(nameText, StringDecoder.decode(new byte[0], 125));
      nameText.setText(item.getName());

      TextView valueText = getBinding().valueText;
      Intrinsics.checkNotNullExpressionValue(valueText, StringDecoder.decode(new byte[0], 206));
      valueText.setText(item.getValue());

      ImageView icon = getBinding().icon;
      Intrinsics.checkNotNullExpressionValue(icon, StringDecoder.decode(new byte[0], 111));

      ImageBinder.bindImageResource(icon, item.getIndex());
    }

  }

}
