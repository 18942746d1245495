/*
 * One pending image load: the target view, the URL and the size to fit. A width or height of -1,
 * the first constructor's default, turns off downsampling in the decode step.
 */
package unnamed;

import android.widget.ImageView;

class LoadRequest
{

    final ImageLoader loader;
    public ImageView view;
    public String url;
    public int requestedWidth;
    public int requestedHeight;

    public LoadRequest(ImageLoader loader, String url, ImageView imageView)
    {
        super();
        this.loader = loader;
        requestedWidth = -1;
        requestedHeight = -1;
        this.url = url;
        view = imageView;
    }

    public LoadRequest(ImageLoader loader, String url, ImageView imageView, int preWidth, int preHeight)
    {
        super();
        this.loader = loader;
        requestedWidth = -1;
        requestedHeight = -1;
        this.url = url;
        view = imageView;
        requestedWidth = preWidth;
        requestedHeight = preHeight;
    }
}
