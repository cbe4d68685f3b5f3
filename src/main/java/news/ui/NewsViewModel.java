/*
 * Adds nothing to BaseViewModel; NewsFragment obtains it scoped to its activity.
 */
package news.ui;

import app.ui.base.BaseViewModel;

public final class NewsViewModel extends BaseViewModel {
    public NewsViewModel() {
    }
}
