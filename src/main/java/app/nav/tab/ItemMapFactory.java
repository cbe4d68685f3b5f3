/*
 * Lazy initializer that supplies the registry's empty item map, keyed by tab type.
 */
package app.nav.tab;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemMapFactory extends Lambda<Map<Integer, TabItem>> implements Function0<Map<Integer, TabItem>> {
	public static final ItemMapFactory INSTANCE = new ItemMapFactory();

	public ItemMapFactory() {
		super(0);
	}

	@Override
	public final Map<Integer, TabItem> invoke() {
		// LinkedHashMap keeps registration order; putting an existing type replaces its item but
		// keeps its original position.
		return new LinkedHashMap<>();
	}
}
