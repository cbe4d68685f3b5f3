/*
 * Adapts a Story to the BaseItem interface, forwarding each getter to the story and turning null
 * strings into empty ones. Tags become items built once in the constructor.
 */
package app.ads.request;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 包装
 */
public final class ValueItem extends BaseItem {

  public final Story source;
  public final List<Item2> items;

  public ValueItem(String title, Story message) {
    super(title);
    Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 43));
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 181));
    this.source = message;
    List<String> tags = message.getTags();
    if(tags != null) {
      // One ColorPlaceholderAction per tag, in tag order; the capacity is the tag list's size
      // because a List is a collection.
      List<Item2> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
      for (String tag : tags) {
        list.add(new ColorPlaceholderAction(tag));
      }
      this.items = list;
    } else {
      // A story with no tag list gets an empty list rather than null, so getItems never returns
      // null.
      this.items = CollectionsKt.emptyList();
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
    // The CharSequence getters pass story values through without the empty-string replacement used
    // by the String getters.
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

  public final Story getSource() {
    return source;
  }

}
