/*
 * Declares index lookups above or below a value over a list of integer ranges.
 */
package app.data.rule;

import java.util.List;

public interface ZoomRanges {
   int indexAbove(float value);

   int indexBelow(float value);

   List<kotlin.ranges.IntRange> getItems();
}
