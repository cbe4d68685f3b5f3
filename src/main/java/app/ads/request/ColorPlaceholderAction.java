/*
 * Loads resourceKey into an ImageView with Glide, centre-cropped, and shows a solid colour
 * drawable until the load completes. Views that are not ImageView are ignored.
 */
package app.ads.request;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import runtime.checks.Preconditions;

public final class ColorPlaceholderAction extends Item2 {
  public String resourceKey;

  public ColorPlaceholderAction(String resourceKey) {
    super(null);
    // A null key is rejected at construction, so apply can pass it straight to load.
    Preconditions.requireNonNullValue(resourceKey, StringDecoder2.decode(new byte[] {},119));
    this.resourceKey = resourceKey;
  }

  @Override
  public void apply(View view) {
    Preconditions.requireNonNullValue(view, StringDecoder.decode(new byte[] {},213));
    // Any other view type becomes null here, and apply then does nothing.
    ImageView viewAs = view instanceof ImageView ? (ImageView) view : null;
    if (viewAs != null) {
      RequestManager requestBuilderHolder = Glide.with(viewAs);
      Preconditions.requireNonNullView(requestBuilderHolder, StringDecoder.decode(new byte[] {},194));
      RequestBuilder<Drawable> placeholder = requestBuilderHolder.load(this.resourceKey);
      Preconditions.requireNonNullView(placeholder, StringDecoder2.decode(new byte[] {},92));
      RequestBuilder<Drawable> decode = placeholder.apply(RequestOptions.centerCropTransform());
      Preconditions.requireNonNullView(decode, StringDecoder.decode(new byte[] {},105));
      // Narrowing the long literal to int keeps its low 32 bits, which ColorDrawable uses as the
      // ARGB placeholder colour.
      decode.placeholder(new ColorDrawable((int) 4294111986L)).into(viewAs);
    }
  }
}
