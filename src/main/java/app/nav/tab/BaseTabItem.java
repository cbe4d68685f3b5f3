/*
 * Base for tab items that turns a cache key into a TabInfo from the subclass's type, order, label
 * and fragments, letting the key's name replace the default label.
 */
package app.nav.tab;

import androidx.fragment.app.Fragment;

import app.cache.model2.CacheKey;
import io.reactivex.rxjava3.core.Observable;
import app.tabs.model.TabInfo;

public abstract class BaseTabItem implements TabItem {
	public abstract Fragment getFragment();

	public abstract Observable<Fragment> getFragments();

	public abstract String getLabel();

	public abstract int getOrder();

	@Override
	public abstract int getType();

	@Override
	public TabInfo createEntry(CacheKey key) {
		CharSequence label;
		if (key != null) {
			label = key.getName();
		} else {
			label = null;
		}
		// A null key, or a name of length zero, falls back to getLabel().
		if (label == null || label.length() == 0) {
			label = getLabel();
		}
		// The type goes in as its decimal string, so type 200 becomes "200".
		return new TabInfo(String.valueOf(getType()), getOrder(), label, getFragments(), getFragment(), isEnabled());
	}

	/**
	 * The base always reports enabled; subclasses override this to build disabled entries.
	 */
	public boolean isEnabled() {
		return true;
	}
}
