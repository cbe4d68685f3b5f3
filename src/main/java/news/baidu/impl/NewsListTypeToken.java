package news.baidu.impl;

import java.util.List;

import app.feed.model.FeedItem;
import com.google.gson.reflect.TypeToken;

/**
 * 缓存中新闻列表的反序列化类型
 */
public final class NewsListTypeToken extends TypeToken<List<? extends FeedItem>> {
}
