/*
 * Lazy initializer for the shared TabRegistry; the delegate calls invoke once and caches the new
 * registry for later Provider lookups.
 */
package app.nav.tab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabRegistryFactory extends Lambda<TabRegistry> implements Function0<TabRegistry> {
	public static final TabRegistryFactory INSTANCE = new TabRegistryFactory();

	public TabRegistryFactory() {
		super(0);
	}

	@Override
	public final TabRegistry invoke() {
		return new TabRegistry();
	}
}
