/*
 * Holds the two LiveData streams that the binding activity and fragment observe: a Boolean that
 * makes the page close and a StateFlag that drives the loading indicator and its label.
 */
package app.ui.base.binding;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;
import app.core.model.StateFlag;

public abstract class BaseViewModel extends ViewModel {

    /**
     * 为 true 时关闭页面
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * 加载状态数据
     *
     * 包含是否显示加载与提示
     */
    public final MutableLiveData<StateFlag> stateFlag = new MutableLiveData<>();

    public final MutableLiveData<StateFlag> getStateFlag() {
        return stateFlag;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

}
