package ads.banner;

import app.core.module.callback.Callback2;
import app.core.module.service.content.model.LoadResult;
import app.core.module.service.content.model.data.ContentItem;
import app.core.module.service.content.request.RequestHandle;
import app.core.module.service.content.request.RequestOptions;

public abstract interface ConfigRegistry {

    public abstract boolean setStrictMode(boolean enabled);

    public abstract RequestHandle createConfig(ContentItem item, RequestOptions options,
            Callback2<LoadResult<ContentItem>> callback);

    public abstract boolean containsTag(String tag);

    public abstract boolean registerCallback(String key, Callback2<LoadResult<ContentItem>> callback);
}
