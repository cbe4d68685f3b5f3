/*
 * Ties a subclass to its view model's UiEvent stream. onCreate subscribes to the state LiveData,
 * and each posted event goes to onSuccess or onLoading; an error goes to onLoading plus a log line
 * and a tracked message. onResume fires onLazyLoad once per instance through the initialized flag,
 * and onDestroyView empties the optional view cache.
 */
package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.os.Bundle;

import app.zenderen.anim.EventTracker;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import androidx.fragment.app.Fragment;
import app.logging.Logger;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    /**
     * Set the first time triggerLazyLoad runs and never reset, so onLazyLoad does not run again
     * when the view is recreated.
     */
    public boolean initialized;

    public abstract BaseViewModel getViewModel();

     public void showMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, ByteStringDecoder.decode(new byte[]{}, 118));
        EventTracker.track$default(EventTracker.INSTANCE, msg, null, false, 6, null);
    }

    /**
     * 请求结束或出错时回调
     */
    public void onLoading() {

    }


    /**
     * 请求开始时回调
     */
    public void onSuccess() {

    }

    /**
     * 懒加载数据,触发于状态变为已创建到可见.
     * 并且只会被触发一次.
     */
    public void onLazyLoad() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewModel must already return a view model here, because the subscription is made
        // during onCreate with this fragment as the lifecycle owner.
        observeState();
    }

    @Override
    public void onResume() {
        super.onResume();
        triggerLazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 12));

        super.onAttach(context);
        // 宿主必须是该类型,否则抛出 ClassCastException
        AppCompatActivity activity = (AppCompatActivity) context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final void observeState() {
        getViewModel().getState().observe(this, new Observer<UiEvent>() {
            @Override
            public final void onChanged(UiEvent uiEvent) {

                // launchSafe posts LayoutIds.instance before its block runs and LoadingEvent after
                // the block finishes, so onSuccess marks the start and onLoading the end.
                if (Intrinsics.areEqual(uiEvent, LayoutIds.instance)) onSuccess();
                else if (Intrinsics.areEqual(uiEvent, LoadingEvent.instance)) onLoading();

                else if (uiEvent instanceof ErrorEvent) {
                    onLoading();
                    String text = ((ErrorEvent) uiEvent).getMessage();
                    // A null error message skips both logging and the user message; onLoading has
                    // already run by this point.
                    if (text != null) {
                        viewModelOf(BaseFragment.this).log(text);
                        showMessage(text);
                    }
                }
            }
        });
    }

    public final void triggerLazyLoad() {
        if (!initialized) {
            initialized = true;
            onLazyLoad();
        }
    }

    public final Logger.Tagged resolveViewModel() {
        // Builds a logger tagged with the concrete subclass's simple name, which the error path in
        // observeState uses.
        Logger.Tagged printer = Logger.withTag(getClass().getSimpleName());
        Intrinsics.checkNotNullExpressionValue(printer, ByteStringDecoder.decode(new byte[]{}, 146));
        return printer;
    }

    public HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final Logger.Tagged viewModelOf(BaseFragment baseFragment) {
        return baseFragment.resolveViewModel();
    }
}
