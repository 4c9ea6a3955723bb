/*
 * Supplies a list of ImageItem entries to a gallery, turning each entry into an ImageView that
 * shows its drawable resource. The constructor keeps the caller's list, and getCount, getItem and
 * getView all read that same list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageAdapter extends ArrayAdapter {

    private Context context;
    @Override
    public Object getItem(int position)
    {
        return getDataItem(position);
    }

 public ImageAdapter(final Context context, int textViewResourceId, ArrayList<ImageItem> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
     this.items = objects;

 }

 @Override
 public int getCount() {
     return this.items.size();
 }

 public ImageItem getDataItem(int position) {
     return this.items.get(position);

 }

 private ArrayList<ImageItem> items = new ArrayList<>();

 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
     // A new ImageView is built on every call, without using convertView, and FIT_XY stretches it
     // into a 200-pixel-wide cell as tall as the parent.
     ImageView img = new ImageView(this.context);
     img.setImageResource(getDataItem(position).getImageResId());

     img.setScaleType(ImageView.ScaleType.FIT_XY);

     img.setLayoutParams(new Gallery.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT));

     return img;
 }
}
