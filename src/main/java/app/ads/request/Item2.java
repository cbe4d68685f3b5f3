/*
 * Abstract item that subclasses apply to a View; the marker constructor just delegates.
 */
package app.ads.request;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 项
 */
public abstract class Item2 {

  public Item2() {
  }

  public Item2(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * 应用到视图
   */
  public abstract void apply(View view);

}
