/*
 * Abstract base whose observe method accepts a weighted item holding an integer range and throws
 * when that item is null.
 */
package app.ui.zoom.model;

import analytics.throttle.WeightedRandomPicker;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class ZoomSource {
   public final void observe(WeightedRandomPicker.WeightedItem<kotlin.ranges.IntRange> source) {
      Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 88));
   }
}
