package app.ads.request;

import android.view.View;

import stdlib.runtime.support.ConstructorMarker;

/**
 * 项
 */
public abstract class Item2 {

  public Item2() {
  }

  public Item2(ConstructorMarker marker) {
    this();
  }

  /**
   * 应用到视图
   */
  public abstract void apply(View view);

}
