/*
 * Keeps one set of tab text settings in static fields, so a change made through any setter is seen
 * everywhere. The color has no setter and stays 0 unless the field is assigned directly.
 */
package app.tabs.model;

import app.ResourceIds;

import app.strings.StringDecoder;

public final class TabStyle {
    public final static TabStyle INSTANCE = new TabStyle() ;
    public static int textColor ;
    public static int textResId = ResourceIds.kits_bottom_text ;

    public final int getTextColor() { return textColor; }
    public final int getTextResId() {  return textResId; }
    public final float getTextSize() { return textSize; }
    public final void setTextResId(int resId) { textResId = resId; }
    public final void setTextSize(float size) { textSize = size; }


    /**
     * Stays 14 until setTextSize changes it for every reader.
     */
    public static  float textSize = 14F ;

    static {
        // Decodes a string; the result is not used.
        StringDecoder.decode(new byte[]{}, 225);
    }
}
