/*
 * Tests the data-binding base fragment with a hand-written binding for the core loading layout.
 * Before any test, reflection adds a mapper to DataBindingUtil's private mapper so that inflating
 * that layout yields the test binding. The page fragment counts its initData and initViews calls.
 * The tests check that the binding's root is the fragment view and that its lifecycle owner is the
 * fragment's view owner. They also check that the view model's state flag shows and hides the
 * loading dialog with its label, that a loading value of true finishes the activity, and that a
 * null message hides the text.
 */
package app.ui.base.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import app.core.model.StateFlag;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingFragmentTest {

    /**
     * The core module's loading layout is reused as the page layout, so the test needs no layout
     * of its own.
     */
    public static final int LAYOUT = app.core.common.R.layout.base_progress_loading;

    /** A plain binding for the loading layout, as the data-binding compiler would make it. */
    public static final class LoadingBinding extends ViewDataBinding {
        /**
         * Looked up once in the constructor from the inflated root.
         */
        public final TextView loadingText;

        public LoadingBinding(DataBindingComponent component, View root) {
            // The last argument is the count of local observable fields; 0 means the binding
            // tracks none.
            super(component, root, 0);
            loadingText = root.findViewById(app.core.common.R.id.loading_text_tv);
        }

        /**
         * The remaining overrides do nothing, because this binding has no variables or expressions
         * to run.
         */
        @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int id, Object value) { return false; }
        @Override protected void executeBindings() { }
        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
    }

    public static final class PageViewModel extends BaseViewModel {
    }

    /**
     * Counts initData and initViews, so the tests can check that each runs exactly once when the
     * page is shown.
     */
    public static final class PageFragment extends BaseBindingFragment<LoadingBinding, PageViewModel> {
        int initDataCalls;
        int initViewsCalls;

        @Override public int getLayoutId() { return LAYOUT; }
        @Override public PageViewModel createViewModel() { return new PageViewModel(); }
        @Override public void initData() { initDataCalls++; }
        @Override public void initViews() { initViewsCalls++; }
    }

    @BeforeClass
    public static void registerBinding() throws Exception {
        // DataBindingUtil keeps its mapper in a private static field, which is reached by
        // reflection so that a mapper for the test layout exists before any fragment inflates.
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new DataBinderMapper() {
            @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                // Returns the test binding only for the loading layout; any other id gets null.
                return layoutId == LAYOUT ? new LoadingBinding(c, view) : null;
            }
            @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
            // The tag, multi-view and id-name lookups are not needed to inflate this single
            // layout, so they return empty results.
            @Override public int getLayoutId(String tag) { return 0; }
            @Override public String convertBrIdToString(int id) { return null; }
        });
    }

    private static PageFragment show(ActivityController<FragmentActivity> controller) {
        PageFragment fragment = new PageFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs the posted work, such as LiveData deliveries, before the tests read the
        // fragment.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void fragmentShowsItsBindingLayoutAndRunsItsPage() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PageFragment fragment = show(controller);

        assertNotNull(fragment.getView());
        assertSame(fragment.getBinding().getRoot(), fragment.getView());
        assertNotNull(fragment.getBinding().loadingText);
        // The binding's lifecycle owner must be the fragment's view owner, so binding observers
        // stop when the view is destroyed.
        assertSame(fragment.getViewLifecycleOwner(), fragment.getBinding().getLifecycleOwner());
        assertEquals(1, fragment.initDataCalls);
        assertEquals(1, fragment.initViewsCalls);
        // The view must be attached to the window, not merely created.
        assertTrue(fragment.getView().isAttachedToWindow());
    }

    @Test
    public void stateFlagShowsAndHidesTheLoadingDialogAndLoadingTrueFinishes() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PageFragment fragment = show(controller);

        StateFlag busy = new StateFlag();
        busy.enabled = true;
        busy.label = "busy";
        // An enabled flag with a label shows the loading dialog, and its text view must show that
        // label.
        fragment.getViewModel().getStateFlag().setValue(busy);
        assertTrue(fragment.getLoadingDialog().isShowing());
        TextView message = fragment.getLoadingDialog().findViewById(app.core.common.R.id.loading_text_tv);
        assertEquals("busy", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());

        // A new flag with default fields hides the dialog.
        fragment.getViewModel().getStateFlag().setValue(new StateFlag());
        assertFalse(fragment.getLoadingDialog().isShowing());

        assertFalse(controller.get().isFinishing());
        fragment.getViewModel().getLoading().setValue(false);
        // A loading value of false leaves the activity running; only true finishes it.
        assertFalse(controller.get().isFinishing());
        fragment.getViewModel().getLoading().setValue(true);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void emptyLoadingMessageIsHidden() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PageFragment fragment = show(controller);
        // A null message hides the text view instead of showing it empty.
        fragment.showLoading(null);
        TextView message = fragment.getLoadingDialog().findViewById(app.core.common.R.id.loading_text_tv);
        assertEquals(View.GONE, message.getVisibility());
        fragment.hideLoading();
        // hideLoading dismisses the dialog that showLoading opened.
        assertFalse(fragment.getLoadingDialog().isShowing());
    }
}
