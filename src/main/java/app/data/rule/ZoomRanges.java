package app.data.rule;

import java.util.List;

public interface ZoomRanges {
   int indexAbove(float value);

   int indexBelow(float value);

   List<oOO0o0OO.o0oo0.O0OO> getItems();
}
