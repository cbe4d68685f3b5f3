/*
 * Shows ParcelableStringPair items in the Wi-Fi device detail item layout. onCreateViewHolder
 * inflates the row without attaching it and wraps it in a WifiDeviceDetailViewHolder, whose bind
 * puts the pair's second value into the binding's nameText. It differs from WifiDeviceAdapter only
 * in its layout and binding type, so a change to what one row shows has to be repeated in the
 * other to keep them alike.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.model.ParcelableStringPair;
import app.scenes.SceneLayouts;
import app.signal.databinding.WifiDeviceDetailBinding;
import app.ui.base.binding.BaseBindingAdapter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wi-Fi 设备详情适配器
 */
public final class WifiDeviceDetailAdapter extends BaseBindingAdapter<ParcelableStringPair> {

  @Override
  public WifiDeviceDetailAdapter.WifiDeviceDetailViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[0], 70));
    Intrinsics.checkNotNullParameter(parent, StringDecoder2.decode(new byte[0], 217));
    // Inflating with the parent but attachToRoot false resolves the row's root layout params
    // against the RecyclerView and leaves adding the view to the RecyclerView.
    View view = inflater.inflate(SceneLayouts.scenes_item_wifi_device_detail, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[0], 124));
    return new WifiDeviceDetailAdapter.WifiDeviceDetailViewHolder(view);
  }

  /**
   * Wi-Fi 设备详情 ViewHolder
   */
  public final class WifiDeviceDetailViewHolder extends BindingViewHolder<ParcelableStringPair, WifiDeviceDetailBinding> {

    public WifiDeviceDetailViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[0], 210));
    }

    @Override
    public void bind(ParcelableStringPair item) {
      Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[0], 0));

      TextView nameText = getBinding().nameText;
      Intrinsics.checkNotNullExpressionValue(nameText, StringDecoder.decode(new byte[0], 41));
      // Only the second value of the pair is shown; the first is never read by this holder.
      nameText.setText(item.second);

    }

  }

}
