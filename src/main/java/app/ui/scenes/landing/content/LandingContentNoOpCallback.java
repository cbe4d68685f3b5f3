package app.ui.scenes.landing.content;

import app.core.module.callback.Callback2;
import app.cache.table.entry.CacheAction;

// Ignores the events of the native ad item
public final class LandingContentNoOpCallback<T> implements Callback2<CacheAction> {
  public static final LandingContentNoOpCallback INSTANCE = new LandingContentNoOpCallback<>();

  @Override
  public final void onResult(CacheAction event) {
  }
}
