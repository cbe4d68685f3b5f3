/*
 * Binds Dimensions items into the security-check item layout through a binding of type Item2. bind
 * first hands the item to the binding with setDimensions. It then stores the holder's adapter
 * position in the item with setMajor.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.model.Dimensions;
import app.scenes.SceneLayouts;
import app.signal.databinding.Item2;
import app.ui.base.binding.BaseBindingAdapter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 安全体检适配器
 */
public final class SecurityCheckAdapter extends BaseBindingAdapter<Dimensions> {

  @Override
  public SecurityCheckViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder2.decode(new byte[0], 251));
    Intrinsics.checkNotNullParameter(parent, StringDecoder2.decode(new byte[0], 144));
    View view = inflater.inflate(SceneLayouts.scenes_item_security_check, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[0], 16));
    return new SecurityCheckAdapter.SecurityCheckViewHolder(view);
  }

  /**
   * 安全体检 ViewHolder
   */
  public final class SecurityCheckViewHolder extends BindingViewHolder<Dimensions, Item2> {

    public SecurityCheckViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], 177));
    }

    @Override
    public void bind(Dimensions item) {
      Intrinsics.checkNotNullParameter(item, StringDecoder2.decode(new byte[0], 169));
      getBinding().setDimensions(item);
      // This runs after setDimensions, so the binding receives the item before its major value
      // changes. getAdapterPosition returns NO_POSITION (-1) while the adapter has pending
      // updates, and that -1 is what would be stored.
      item.setMajor(getAdapterPosition());
    }

  }

}
