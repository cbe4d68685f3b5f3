/*
 * A MutableLiveData whose values are Resource objects, adding no behavior.
 */
package app.base.data;

import androidx.lifecycle.MutableLiveData;

public final class ResourceLiveData<T> extends MutableLiveData<Resource<T>> {
}
