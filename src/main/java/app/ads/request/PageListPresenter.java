/*
 * ViewModel that loads a list in pages of 20 from a PageLoader and publishes it in two steps.
 * requestPage fetches on the io scheduler and, back on the main thread, stores the converted page
 * as pending and posts its number on pageSubject; drainPendingPage then merges that page into
 * items and posts a copy on itemsSubject. The loading flag keeps at most one request in flight,
 * and page holds the last page loaded, starting at -1 so the first plain request asks for page 0.
 */
package app.ads.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.core.module.callback.Resource;
import app.framework.kit.ui.view.fragment.ContextHolder;

public final class PageListPresenter extends ViewModel {
    public static final int PAGE_SIZE = 20;

    public final PageSync.PageLoader repository;
    public final Contracts.Presenter presenter;
    public final ContextHolder contextHolder;
    public final MutableLiveData<Resource<List<Object>>> itemsSubject = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageSubject = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ArrayList<Object> items = new ArrayList<>();
    public List<Object> pendingItems;
    public boolean pendingRefresh;
    public boolean loading;
    public int page = -1;

    public PageListPresenter(PageSync.PageLoader repository, Contracts.Presenter presenter, ContextHolder contextHolder) {
        this.repository = repository;
        this.presenter = presenter;
        this.contextHolder = contextHolder;
    }

    public final MutableLiveData<Resource<List<Object>>> getItemsSubject() {
        return this.itemsSubject;
    }

    public final MutableLiveData<Integer> getPageSubject() {
        return this.pageSubject;
    }

    public final void requestPage(final boolean refresh) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        // Example: after pages 0 and 1 have loaded, page is 1, so a plain request asks for 2 while
        // a refresh asks for 0 again.
        final int next = refresh ? 0 : this.page + 1;
        this.itemsSubject.setValue(Resource.Companion.loading(null));
        this.disposables.add(this.repository.loadRange(next, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // loading is cleared in both the success and error branches, so a failed load
                    // does not block the next request.
                    this.loading = false;
                    this.page = next;
                    // Refresh is kept with the pending page so drainPendingPage knows whether to
                    // clear items before appending.
                    this.pendingRefresh = refresh;
                    ArrayList<Object> pageItems = new ArrayList<Object>(list.size());
                    for (Story story : list) {
                        pageItems.add(new ValueItem(story.getTitle(), story));
                    }
                    this.pendingItems = pageItems;
                    // Only the page number is posted here; items stay unchanged until
                    // drainPendingPage is called.
                    this.pageSubject.setValue(next);
                }, error -> {
                    this.loading = false;
                    this.itemsSubject.setValue(Resource.Companion.error(-1, error.getMessage()));
                }));
    }

    public final void drainPendingPage() {
        List<Object> pending = this.pendingItems;
        if (pending == null) {
            return;
        }
        // Cleared before merging so a second drain without a new page returns early instead of
        // appending the same page twice.
        this.pendingItems = null;
        if (this.pendingRefresh) {
            this.items.clear();
        }
        this.items.addAll(pending);
        // Posting -1 after pendingItems is cleared marks that no page is waiting.
        this.pageSubject.setValue(-1);
        // A copy is posted so observers never hold the list this ViewModel keeps changing.
        this.itemsSubject.setValue(Resource.Companion.success(new ArrayList<Object>(this.items)));
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
    }
}
