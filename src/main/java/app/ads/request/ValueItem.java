package app.ads.request;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import stdlib.collections.ArrayUtils;
import stdlib.collections.CollectionUtils;
import stdlib.runtime.support.Preconditions;

/**
 * 包装
 */
public final class ValueItem extends BaseItem {

  public final Message2 source;
  public final List<Item2> items;

  public ValueItem(String title, Message2 message) {
    super(title);
    Preconditions.requireNonNullValue(title, StringDecoder.decode(new byte[]{}, 43));
    Preconditions.requireNonNullValue(message, StringDecoder.decode(new byte[]{}, 181));
    this.source = message;
    List<String> tags = message.getTags();
    if(tags != null) {
      List<Item2> list = new ArrayList(CollectionUtils.sizeOrDefault(tags, 10));
      for (String tag : tags) {
        list.add(new TagItem(tag));
      }
      this.items = list;
    } else {
      this.items = ArrayUtils.emptyList();
    }
  }

  @Override
  public String getExtra() {
    String category = source.getCategory();
    return category == null ? "" : category;
  }

  @Override
  public List<Item2> getItems() {
    return items;
  }

  @Override
  public String getTag() {
    String display = source.getDisplay();
    return display == null ? "" : display;
  }

  @Override
  public CharSequence getSummary() {
    return source.getTitle();
  }

  @Override
  public String getSubtitle() {
    String url = source.getUrl();
    return url == null ? "" : url;
  }

  @Override
  public CharSequence getHint() {
    return source.getDate();
  }

  @Override
  public CharSequence getDescription() {
    return source.getFullTitle();
  }

  public final Message2 getSource() {
    return source;
  }

}
