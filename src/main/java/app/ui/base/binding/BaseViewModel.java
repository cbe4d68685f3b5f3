package app.ui.base.binding;

import O0OO00.oO00ooo0.o0oo0;

import app.framework.core.arch.mvvm.component.viewmodel.AbstractViewModel;
import app.core.model.StateFlag;

public abstract class BaseViewModel extends AbstractViewModel {

    /**
     * 为 true 时关闭页面
     */
    public final o0oo0<Boolean> loading = new o0oo0<>();
    /**
     * 加载状态数据
     *
     * 包含是否显示加载与提示
     */
    public final o0oo0<StateFlag> stateFlag = new o0oo0<>();

    public final o0oo0<StateFlag> getStateFlag() {
        return stateFlag;
    }

    public final o0oo0<Boolean> getLoading() {
        return loading;
    }

}
