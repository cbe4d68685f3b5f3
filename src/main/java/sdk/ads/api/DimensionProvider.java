/*
 * Reports a width, a height and top and bottom padding.
 */
package sdk.ads.api;

public interface DimensionProvider {
    int getHeight();

    int getPaddingBottom();

    int getPaddingTop();

    int getWidth();
}
