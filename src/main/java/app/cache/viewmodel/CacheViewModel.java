/*
 * Adds nothing to BaseViewModel; it is the concrete type CacheViewModelFactory builds.
 */
package app.cache.viewmodel;

import app.ui.base.binding.BaseViewModel;

public final class CacheViewModel extends BaseViewModel {

}
