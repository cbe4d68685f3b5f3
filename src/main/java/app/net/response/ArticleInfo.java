/*
 * Gson model of an article entry whose short JSON keys map onto readable fields; every string
 * field starts empty, so absent keys read back as "" instead of null.
 */
package app.net.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.strings.StringDecoder;
import app.strings.StringUnscrambler;
import kotlin.text.StringsKt;

public final class ArticleInfo {
  @SerializedName("f") private String format;

  public final String getFormat() {
    return format;
  }

  @SerializedName("u") private String url;

  public final String getUrl() {
    return url;
  }

  @SerializedName("t") private String title;

  public final String getTitle() {
    return title;
  }

  @SerializedName("c") private String category;

  @SerializedName("p") private String pageId;

  public final String getPageId() {
    return pageId;
  }

  @SerializedName("i")
  private String itemIds;

  // Splits the raw id string into separate ids; empty when no ids are set.
  public final List<String> getItemIds() {
    // Builds a new list on every call, so callers can change it without affecting the stored raw
    // string.
    List idList = new ArrayList();
    // The length check keeps an empty raw string from going through split at all.
    boolean isEmpty = itemIds.length() == 0;
    if (!isEmpty) {
      for (Object element : StringsKt.split(itemIds, new String[]{}, false, 0))
        idList.add(element);
    }
    return idList;
  }

  @SerializedName("cmt_num") private String commentCount;

  @SerializedName("display") private String displayText;

  /**
   * Gson runs this no-argument constructor before filling fields, so these empty defaults remain
   * for any key the JSON omits.
   */
  public ArticleInfo() {
    format = "";
    url = "";
    title = "";
    pageId = "";
    itemIds = "";
    commentCount = "";
    displayText = "";
    category = "";
  }

  @Override
  public String toString() {
    // Joins each field after a decoded label and closes with a parenthesis; category comes last
    // even though it is declared fourth.
    return StringDecoder.decode(new byte[]{}, 81) + format + StringDecoder.decode(new byte[]{}, 27) + url + StringUnscrambler.decode(new byte[]{}, 237) + title + StringUnscrambler.decode(new byte[]{}, 4) + pageId + StringDecoder.decode(new byte[]{}, 180) + itemIds + StringUnscrambler.decode(new byte[]{}, 194) + commentCount + StringUnscrambler.decode(new byte[]{}, 122) + displayText + StringDecoder.decode(new byte[]{}, 195) + category + ")";
  }
}
