/*
 * Applies a finished load to its ImageView on the thread of the Handler it is posted to. A null
 * bitmap, from a failed load, shows the loader's placeholder resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BitmapDisplayTask
        implements Runnable
{

    final ImageLoader loader;
    Bitmap bitmap;
    ImageView view;

    public BitmapDisplayTask(ImageLoader loader, Bitmap bitmap, ImageView imageView)
    {
        super();
        this.loader = loader;
        this.bitmap = bitmap;
        view = imageView;
    }

    @Override
    public void run()
    {
        if (bitmap != null)
        {
            view.setImageBitmap(bitmap);
        } else
        {
            view.setImageResource(loader.placeholderResId);
        }
    }
}
