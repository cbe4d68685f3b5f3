/*
 * Reduces the hot-word list resource to a single item for the UI. A successful, non-empty list
 * becomes Success holding its first element, and a loading state becomes Loading with a blank
 * UrlItem. Null input, a failure, or an empty or null list becomes Error with an empty message and
 * a blank UrlItem.
 */
package app.hotword.search;

import androidx.arch.core.util.Function;

import app.base.data.Resource;

import java.util.List;

import kotlin.collections.CollectionsKt;

/*
* 自定义变换符
* */
public final class HotwordsTransformer implements Function<Resource<List<UrlItem>>, Resource<UrlItem>> {
    @Override
    public Resource<UrlItem> apply(Resource<List<UrlItem>> resource) {
    //      判断是否为空,当前状态是否成功
        if (resource == null) {
            return new Resource.Error<>("", new UrlItem());
        } else if (resource.isSuccess() && resource.getData() != null && !resource.getData().isEmpty()) {
            List<UrlItem> list = resource.getData();
            return new Resource.Success<>(CollectionsKt.first(list));
        } else {
            return resource.isLoading() ? new Resource.Loading<>(new UrlItem()) : new Resource.Error<>("", new UrlItem());
        }
    }
}
