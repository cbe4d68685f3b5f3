/*
 * Renders footer rows whose item is an Integer count. Each row's text is built from the app name,
 * a string from StringDecoder, the number and the character 天. That text is passed to
 * SpanHelper.colorizeSpans with the number as its only target and a color from Color.parseColor.
 */
package app.scenes.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scenes.SceneLayouts;
import app.core.lifecycle.StringIds;
import app.signal.databinding.ViewModelFactoryBuilder;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.util.SpanHelper;
import app.ui.util.StringResources;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 首页底部适配器
 */
public final class HomeFooterAdapter extends BaseBindingAdapter<Integer> {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[0], 94));
    Intrinsics.checkNotNullParameter(parent, StringDecoder2.decode(new byte[0], 253));
    View view = inflater.inflate(SceneLayouts.scenes_item_home_footer, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, StringDecoder2.decode(new byte[0], 220));
    return new HomeFooterAdapter.HomeFooterViewHolder(view);
  }

  /**
   * 首页底部 ViewHolder
   */
  public final class HomeFooterViewHolder extends BindingViewHolder<Integer, ViewModelFactoryBuilder> {

    public HomeFooterViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], 64));
    }

    @Override
    public void bind(Integer item) {
      Intrinsics.checkNotNullParameter(item, StringDecoder2.decode(new byte[0], 60));

      // The same days string is both appended to the text and passed as the span target, so the
      // target matches the number exactly as written. For example, item 30 gives text ending in
      // 30天 and the target 30.
      String days = item.toString();

      Intrinsics.checkNotNullExpressionValue(days, StringDecoder2.decode(new byte[0], 148));

      String source = new StringBuilder()
          .append(StringResources.instance.getText(StringIds.app_name))
          .append(StringDecoder.decode(new byte[0], 179))
          .append(days)
          .append('天')
          .toString();

      TextView nameText = getBinding().nameText;
      Intrinsics.checkNotNullExpressionValue(nameText, StringDecoder.decode(new byte[0], 29));

      // Color.parseColor throws IllegalArgumentException if its string is not a color it can
      // parse, so bind would fail here.
      CharSequence target = SpanHelper.INSTANCE.colorizeSpans(source, new String[] { days }, Color.parseColor(StringDecoder2.decode(new byte[0], 45)));
      nameText.setText(target);
    }

  }

}
