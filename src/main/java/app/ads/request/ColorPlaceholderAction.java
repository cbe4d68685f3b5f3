package app.ads.request;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.lib.common.base.support.image.ImageDefaults;
import app.lib.common.base.support.image.ImageLoader;
import app.lib.common.base.support.image.ImageRequest;
import app.lib.common.base.support.image.RequestBuilderHolder;
import app.media.render.effects.style.options.RequestOptionsFactory;
import core.runtime.checks.Preconditions;

public final class ColorPlaceholderAction extends ViewAction {
  public String resourceKey;

  public ColorPlaceholderAction(String resourceKey) {
    super(null);
    Preconditions.requireNonNullValue(resourceKey, StringDecoder2.decode(new byte[] {},119));
    this.resourceKey = resourceKey;
  }

  @Override
  public void apply(View view) {
    Preconditions.requireNonNullValue(view, StringDecoder.decode(new byte[] {},213));
    ImageView viewAs = view instanceof ImageView ? (ImageView) view : null;
    if (viewAs != null) {
      RequestBuilderHolder requestBuilderHolder = ImageLoader.with(viewAs);
      Preconditions.requireNonNullView(requestBuilderHolder, StringDecoder.decode(new byte[] {},194));
      ImageRequest<Drawable> placeholder = requestBuilderHolder.load(this.resourceKey);
      Preconditions.requireNonNullView(placeholder, StringDecoder2.decode(new byte[] {},92));
      ImageRequest<Drawable> decode = placeholder.apply(RequestOptionsFactory.from(ImageDefaults.create()));
      Preconditions.requireNonNullView(decode, StringDecoder.decode(new byte[] {},105));
      decode.placeholder(new ColorDrawable((int) 4294111986L)).into(viewAs);
    }
  }
}
