/*
 * Shows ParcelableStringPair items in the Wi-Fi device item layout. onCreateViewHolder inflates
 * the row without attaching it and wraps it in a WifiDeviceViewHolder. That holder's bind writes
 * only the pair's second value into the binding's nameText, so the first value never appears in
 * the row.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.model.ParcelableStringPair;
import app.scenes.SceneLayouts;
import app.signal.databinding.Message2;
import app.ui.base.binding.BaseBindingAdapter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wi-Fi 设备适配器
 */
public final class WifiDeviceAdapter extends BaseBindingAdapter<ParcelableStringPair> {

  @Override
  public WifiDeviceAdapter.WifiDeviceViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder2.decode(new byte[0], 14));
    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[0], 218));
    // Passing the parent with attachToRoot false lets the row's layout params resolve against the
    // RecyclerView, while the RecyclerView still adds the view itself.
    View view = inflater.inflate(SceneLayouts.scenes_item_wifi_device, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[0], 93));
    return new WifiDeviceAdapter.WifiDeviceViewHolder(view);
  }

  /**
   * Wi-Fi 设备 ViewHolder
   */
  public final class WifiDeviceViewHolder extends BindingViewHolder<ParcelableStringPair, Message2> {

    public WifiDeviceViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[0], 108));
    }

    @Override
    public void bind(ParcelableStringPair item) {
      Intrinsics.checkNotNullParameter(item, StringDecoder2.decode(new byte[0], 74));

      TextView nameText = getBinding().nameText;
      Intrinsics.checkNotNullExpressionValue(nameText, StringDecoder2.decode(new byte[0], 202));
      // TextView.setText treats a null text as empty, so a pair whose second value is null shows a
      // blank row instead of failing.
      nameText.setText(item.second);

    }

  }

}
