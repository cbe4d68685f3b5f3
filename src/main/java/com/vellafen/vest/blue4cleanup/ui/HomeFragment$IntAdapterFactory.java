/*
 * Builds a MultiTypeAdapter that binds Integer items with IntBinder; the shared INSTANCE is a
 * no-argument Kotlin function, and each invoke call creates a new adapter.
 */
package com.vellafen.vest.blue4cleanup.ui;

import com.core.data.binder.count.IntBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment$IntAdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
  public static final HomeFragment$IntAdapterFactory INSTANCE = new HomeFragment$IntAdapterFactory();

  public HomeFragment$IntAdapterFactory() {
    super(0);
  }

  @Override
  public final MultiTypeAdapter invoke() {
    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
    multiTypeAdapter.register(Integer.class, new IntBinder());
    return multiTypeAdapter;
  }
}
