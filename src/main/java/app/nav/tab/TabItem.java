/*
 * Contract for a tab that the registry stores by type, builds entries from and notifies on
 * selection.
 */
package app.nav.tab;

import app.cache.model2.CacheKey;
import app.tabs.model.TabInfo;

public interface TabItem {
	TabInfo createEntry(CacheKey info);

	int getType();

	void onSelect();
}
