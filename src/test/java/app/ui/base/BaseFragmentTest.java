/*
 * Tests how the base fragment reacts to requests launched through the base view model's
 * launchSafe. A fragment subclass counts its loading, success and lazy-load callbacks, and a
 * helper builds coroutine bodies that throw a given exception. The show helper adds the fragment
 * to a fresh activity, and the single lazy load is checked once it is shown. A failing request
 * must put an error event in the state, run loading once and toast the exception's message. A
 * cancelled request must reach the given error callback with the same exception.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * An empty subclass is enough, because the tests use only the base view model's launchSafe and
     * its state.
     */
    public static final class PageViewModel extends BaseViewModel {
    }

    /**
     * Counts each callback the base fragment makes, so the tests can check how many times loading,
     * success and lazy load ran.
     */
    public static final class PageFragment extends BaseFragment {
        final PageViewModel viewModel = new PageViewModel();
        int loading;
        int success;
        int lazyLoads;

        @Override public BaseViewModel getViewModel() { return viewModel; }
        @Override public void onLoading() { loading++; }
        @Override public void onSuccess() { success++; }
        @Override public void onLazyLoad() { lazyLoads++; }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare frame layout is enough, because the tests check callback counts and state,
            // not views.
            return new FrameLayout(inflater.getContext());
        }
    }

    /**
     * Builds a coroutine body that throws the given exception at once, so launchSafe's failure
     * path is taken.
     */
    private static Function2<CoroutineScope, Continuation<? super Unit>, Object> failing(final RuntimeException error) {
        return new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                throw error;
            }
        };
    }

    private static PageFragment show() {
        // The application is put in the shared holder before the fragment is created and shown.
        app.base.AppContextHolder.INSTANCE.setApplication(org.robolectric.RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PageFragment fragment = new PageFragment();
        // commitNow attaches the fragment synchronously, and idling then runs the posted work,
        // including the single lazy load checked by the tests.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void failedRequestEndsLoadingAndShowsItsMessage() {
        PageFragment fragment = show();
        assertEquals(1, fragment.lazyLoads);

        // A null error callback leaves the failure to the view model's state and to a toast
        // showing the exception's message.
        fragment.viewModel.launchSafe(EmptyCoroutineContext.INSTANCE, null, failing(new IllegalStateException("no network")));
        ShadowLooper.idleMainLooper();

        assertTrue(fragment.viewModel.getState().getValue() instanceof ErrorEvent);
        // Loading ran exactly once for this single request.
        assertEquals(1, fragment.loading);
        assertEquals("no network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishedRequestEndsLoadingAndCancelGoesToTheErrorCallback() {
        PageFragment fragment = show();
        // This body returns straight away, so the request finishes normally.
        fragment.viewModel.launchSafe(EmptyCoroutineContext.INSTANCE, null, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }
        });
        ShadowLooper.idleMainLooper();
        // After a normal finish the state holds the shared loading-event instance, and loading has
        // run once.
        assertSame(LoadingEvent.instance, fragment.viewModel.getState().getValue());
        assertEquals(1, fragment.loading);

        final List<Exception> cancelled = new ArrayList<>();
        CancellationException cancel = new CancellationException("left");
        // This error callback records what it receives, so the test can check it gets the very
        // cancellation exception that was thrown.
        fragment.viewModel.launchSafe(EmptyCoroutineContext.INSTANCE, new Function1<Exception, Unit>() {
            @Override
            public Unit invoke(Exception e) {
                cancelled.add(e);
                return Unit.INSTANCE;
            }
        }, failing(cancel));
        ShadowLooper.idleMainLooper();
        assertEquals(1, cancelled.size());
        assertSame(cancel, cancelled.get(0));
        // The state is now the layout-ids instance, success has run once, and the loading count is
        // still 1.
        assertSame(LayoutIds.instance, fragment.viewModel.getState().getValue());
        assertEquals(1, fragment.success);
        assertEquals(1, fragment.loading);
    }
}
