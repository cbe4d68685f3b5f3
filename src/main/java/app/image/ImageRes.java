/*
 * Holds integer resource ids, and ImageLoader uses api_icon_image_empty as its default placeholder
 * and error image.
 */
package app.image;

public final class ImageRes {
   public static final int api_icon_image_empty;
   public static final int api_icon_progress = 2131623937;
   public static final int ic_launcher = 2131623941;

   static {
      api_icon_image_empty = 2131623936;
   }
}
