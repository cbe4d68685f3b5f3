/*
 * Holds the state of a tabbed news screen: the selected type, the loader looked up for it, and the
 * tab list fetched for that type. selectTab records the type and the loader. loadTab then launches
 * a coroutine that asks the repository for items of the current type and publishes the Resource to
 * the tabs LiveData. type starts at -1, so calling loadTab before selectTab requests type -1. When
 * the view model is cleared and its type equals the configured version, the news cache is loaded
 * again.
 */
package app.news.multi;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.news.cache.NewsCacheManager;
import app.network.client.ServiceRepository;
import app.core.module.callback.Resource;
import app.ui.fragment.provider.FragmentTag;
import app.ui.fragment.provider.RequestConfig;
import app.feed.model.LifecycleCallbacks;
import app.feed.model.StringPair;
import app.ui.logging.TaggedLogger;
import app.ui.base.BaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class NewsMultiViewModel extends BaseViewModel {
    public final ServiceRepository repository ;
    /**
     * Written only by loadTab's coroutine; it holds no value until the first fetch finishes.
     */
    public final MutableLiveData<Resource<List<StringPair>>> tabs ;
    public LifecycleCallbacks tab ;
    /**
     * Used both as the fetch key and in the comparison in onCleared.
     */
    public int type ;

    public NewsMultiViewModel(ServiceRepository serviceRepository) {
        Intrinsics.checkNotNullParameter(serviceRepository, StringDecoder2.decode(new byte[]{}, 206));
        this.repository = serviceRepository;
        this.tabs = new MutableLiveData<>();
        this.type = -1;
    }

    // Accessor used by the loadTab coroutine.
    public static final ServiceRepository getRepository(NewsMultiViewModel viewModel) {
        return viewModel.repository;
    }

    public static final class Companion {

    }

    static  {
        StringDecoder.decode(new byte[]{}, 2);
    }

    public final int getType() {
        return this.type;
    }

    public final MutableLiveData<Resource<List<StringPair>>> getTabs() {
        return this.tabs;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The cache load runs only on a match. For example, type 3 with version 3 loads it, while
        // type 3 with version 5 skips it.
        if (this.type == RequestConfig.companion.getInstance().getVersion()) {
            NewsCacheManager.load$default(NewsCacheManager.Companion.getInstance(), null, 1, null);
        }
    }

    public final void loadTab() {
        // Fetches the tabs for the current type and publishes the result.
        final class LoadTabTask extends SuspendLambda
                implements Function1<Continuation<? super Unit>, Object> {
            /**
             * Coroutine state: 0 before the fetch starts, 1 once it has been started.
             */
            public int label;

            public LoadTabTask(Continuation<? super LoadTabTask> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Object invoke(Continuation<? super Unit> completion) {
                // Each invoke builds a fresh task through create and runs it from the start.
                return ((LoadTabTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadTabTask((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                // Label 1 means the task was resumed after suspending, so result already holds the
                // fetch outcome. Only a failure is rethrown here before the code falls through to
                // publish it; any other label is an impossible state.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 213));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ServiceRepository repository = getRepository(NewsMultiViewModel.this);
                    int type = NewsMultiViewModel.this.getType();
                    // The label is set before the call so that, if fetchItems suspends, the
                    // resumed call takes the label 1 branch.
                    this.label = 1;
                    result = repository.fetchItems(type, this);
                    // If the fetch finished without suspending, its value is published directly
                    // below.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Resource resource = (Resource) result;
                // The new Resource replaces whatever was posted before, including a result for a
                // previously selected type.
                NewsMultiViewModel.this.getTabs().setValue(resource);
                return Unit.INSTANCE;
            }
        }
        launch(new LoadTabTask(null));
    }

    public final void selectTab(String str, int i) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 148));
        TaggedLogger.log$default(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 152) + str + StringDecoder2.decode(new byte[]{}, 113) + i, null, 4, null);
        // type and tab are updated together, and loadTab has to be called afterwards to fetch for
        // the new type.
        this.type = i;
        // tab stays null until the first selectTab call.
        this.tab = RequestConfig.companion.getInstance().getLoader(str);
    }

    public final LifecycleCallbacks getTab() {
        return this.tab;
    }
}
