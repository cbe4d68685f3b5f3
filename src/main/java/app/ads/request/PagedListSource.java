/*
 * Page loader that delegates to PageSync.INSTANCE. loadCached returns its cached pages, and
 * loadRange fetches pages for the url stored at construction.
 */
package app.ads.request;

import java.util.List;

import app.strings.StringDecoder2;
import runtime.checks.Preconditions;
import io.reactivex.rxjava3.core.Observable;

public final class PagedListSource implements PageSync.PageLoader {
  public final String url;

  public PagedListSource(String url) {
    // A null url fails here, at construction, rather than later inside a fetch.
    Preconditions.requireNonNullValue(url, StringDecoder2.decode(new byte[] {},93));
    this.url = url;
  }

  @Override
  public Observable<List<ItemStatus>> loadCached() {
    return PageSync.INSTANCE.fetchCachedPages();
  }

  @Override
  public Observable<List<Story>> loadRange(int i, int i2) {
    return PageSync.INSTANCE.fetchPages(this.url);
  }
}
