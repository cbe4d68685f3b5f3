/*
 * Adapts an int callback to Kotlin's one-argument function type: invoke unboxes the Number
 * argument, passes it to onIndexSelected, whose body is empty, and returns Unit.
 */
package com.vellafen.vest.blue4cleanup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment$NoopIntConsumer extends Lambda implements Function1 {
  public static final HomeFragment$NoopIntConsumer INSTANCE = new HomeFragment$NoopIntConsumer();

  public HomeFragment$NoopIntConsumer() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    onIndexSelected(((Number) obj).intValue());
    return Unit.INSTANCE;
  }

  public final void onIndexSelected(int i) {
  }
}
