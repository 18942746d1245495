/*
 * Holds pending LoadRequests on a stack that ImageLoader and the loader thread share, each locking
 * the stack itself.
 */
package unnamed;

import android.widget.ImageView;

import java.util.Stack;

class RequestQueue
{

    final ImageLoader loader;
    Stack<LoadRequest> requests;

    RequestQueue(ImageLoader loader)
    {
        super();
        this.loader = loader;
        requests = new Stack();
    }

    /**
     * Removes every request for the view; the index advances only when nothing was removed, since
     * removal shifts later entries down.
     */
    public void cancelFor(ImageView imageView)
    {
      synchronized (requests)
      {
        int i = 0;
        do
        {
            if (i >= requests.size())
            {
                return;
            }
            if (requests.get(i).view == imageView)
            {
                requests.remove(i);
            } else
            {
                i++;
            }
        } while (true);
      }
    }
}
