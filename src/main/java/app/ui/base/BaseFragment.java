package app.ui.base;

import O0OO00.o000o000.oo.oO0OOooO_2;
import O0OO00.oO00ooo0.oo0OO0Oo;

import android.content.Context;
import android.os.Bundle;

import app.zenderen.anim.EventTracker;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import core.base.Fragment;
import core.log.Logger;

import java.util.HashMap;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public abstract class BaseFragment extends Fragment {

    public boolean initialized;

    public abstract BaseViewModel getViewModel();

     public void showMessage(String msg) {
        o00O0oo0_2.O0OO00(msg, ByteStringDecoder.decode(new byte[]{}, 118));
        EventTracker.trackDefault(EventTracker.INSTANCE, msg, null, false, 6, null);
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
        observeState();
    }

    @Override
    public void onResume() {
        super.onResume();
        triggerLazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        o00O0oo0_2.O0OO00(context, StringDecoder.decode(new byte[]{}, 12));

        super.onAttach(context);
        // 宿主必须是该类型,否则抛出 ClassCastException
        oO0OOooO_2 activity = (oO0OOooO_2) context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final void observeState() {
        getViewModel().getState().o00oo0O0(this, new oo0OO0Oo<UiEvent>() {
            @Override
            public final void oO0OOooO(UiEvent uiEvent) {

                if (o00O0oo0_2.o000o000(uiEvent, LayoutIds.instance)) onSuccess();
                else if (o00O0oo0_2.o000o000(uiEvent, LoadingEvent.instance)) onLoading();

                else if (uiEvent instanceof ErrorEvent) {
                    onLoading();
                    String text = ((ErrorEvent) uiEvent).getMessage();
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

    public final Logger.Printer resolveViewModel() {
        Logger.Printer printer = Logger.tag(getClass().getSimpleName());
        o00O0oo0_2.oO0oOOo0(printer, ByteStringDecoder.decode(new byte[]{}, 146));
        return printer;
    }

    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final Logger.Printer viewModelOf(BaseFragment baseFragment) {
        return baseFragment.resolveViewModel();
    }
}
