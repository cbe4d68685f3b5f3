package news.ui;

import app.sdk.base.ui.BaseViewModel;

public final class NewsViewModel extends BaseViewModel {
    public NewsViewModel() {
    }
}
