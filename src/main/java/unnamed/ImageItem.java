/*
 * Holds one drawable resource id for ImageAdapter to display.
 */
package unnamed;

public class ImageItem {
 private int imageResId;

 public ImageItem(int imageResId) {
     this.imageResId = imageResId;
 }

 public int getImageResId() {
     return imageResId;
 }
}
