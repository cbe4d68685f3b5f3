package app.ui.scenes.landing.content;

import app.features.common.callback.ItemCallback;
import app.features.common.widget.item.callback.data.ItemEvent;

// Ignores the events of the native ad item
public final class LandingContentNoOpCallback<T> implements ItemCallback<ItemEvent> {
  public static final LandingContentNoOpCallback INSTANCE = new LandingContentNoOpCallback<>();

  @Override
  public final void onEvent(ItemEvent event) {
  }
}
