/*
 * Declares a callback that receives a zoom value, an index and a Mode.
 */
package app.ui.zoom.model;

import app.award.ui.dialog.Mode;

public interface ZoomCallback {
   void onZoom(float value, int index, Mode mode);
}
