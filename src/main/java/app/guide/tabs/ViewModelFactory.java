/*
 * Supplies view models to a ViewModelProvider by building a new TabGuideHelper whatever class is
 * requested, and unchecked-casting it to T.
 */
package app.guide.tabs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 自定义ViewModelProvider.Factory
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // 创建TabGuideHelper实例
        return (T) new TabGuideHelper();
    }
}
