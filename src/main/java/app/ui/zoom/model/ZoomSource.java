package app.ui.zoom.model;

import analytics.throttle.WeightedRandomPicker;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class ZoomSource {
   public final void observe(WeightedRandomPicker.WeightedItem<oOO0o0OO.o0oo0.O0OO> source) {
      Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 88));
   }
}
