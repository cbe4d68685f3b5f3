/*
 * Runs one news-page load as a resumable step machine: the first pass picks the page number, saves
 * it and asks the view model's repository for that page, and the resumed pass publishes the
 * result. A successful load advances the view model's shared page counter. Refresh results go to
 * the history LiveData, and a failed refresh triggers the view model's history lookup as a second
 * suspension. Other results go to the news LiveData.
 */
package app.news.single;

import app.network.client.ServiceRepository;
import app.core.module.callback.Resource;
import app.strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.vellafen.apiimpl.news.ui.news.single.NewsSingleViewModel$loadNews$1", f = "NewsSingleViewModel.kt", l = {75, 83}, m = "invokeSuspend")
public final class LoadNewsAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    // Records the resume point: 0 before the page request, 1 after it, and 2 after the history
    // lookup.
    public int label;
    // Kept in a field because the local copy is lost across a suspension; it is read back when
    // resuming at label 1.
    public int page;
    public final boolean refresh;
    public final NewsSingleViewModel viewModel;
    public final String category;

    public LoadNewsAction(boolean refresh, NewsSingleViewModel newsSingleViewModel, String str, Continuation<? super LoadNewsAction> completion) {
        super(1, (Continuation) completion);
        this.viewModel = newsSingleViewModel;
        this.category = str;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        // Always builds a fresh instance through create, so each run starts at label 0 with the
        // same refresh flag, view model and category.
        return ((LoadNewsAction) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadNewsAction(this.refresh, this.viewModel, this.category, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        int page;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 21));
                }
                ResultKt.throwOnFailure(obj);
                // Resuming after the history lookup has nothing left to do but rethrow a failure.
                return Unit.INSTANCE;
            }
            page = this.page;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Example: with the page counter at 3, a non-refresh load asks for page 4; a refresh
            // always asks for page 1.
            if (this.refresh) {
                page = 1;
            } else {
                page = NewsSingleViewModel.access$getPageCounter(this.viewModel).get() + 1;
            }
            ServiceRepository repository = NewsSingleViewModel.access$getRepository(this.viewModel);
            String str = this.category;
            this.page = page;
            this.label = 1;
            obj = repository.loadPage(str, page, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Resource resource = (Resource) obj;
        // The counter moves only on success, so the next non-refresh load requests a failed page
        // again, and a successful refresh resets the counter to 1.
        if (resource.isSuccess()) {
            NewsSingleViewModel.access$getPageCounter(this.viewModel).set(page);
        }
        if (this.refresh) {
            this.viewModel.getHistoryNews().setValue(resource);
            // A failed refresh falls back to the stored history.
            if (!resource.isSuccess()) {
                NewsSingleViewModel newsSingleViewModel = this.viewModel;
                String str2 = this.category;
                this.label = 2;
                if (NewsSingleViewModel.access$loadHistory(newsSingleViewModel, str2, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        } else {
            this.viewModel.getNewsLiveData().setValue(resource);
        }
        return Unit.INSTANCE;
    }
}
