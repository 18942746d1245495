package unnamed;

import android.graphics.Bitmap;

class LoaderThread extends Thread
{
    final ImageLoader loader;

    LoaderThread(ImageLoader loader)
    {
        super();
        this.loader = loader;
    }

    @Override
    public void run()
    {
        do
            try
            {
                // Sleeps until enqueue pushes a request and calls notifyAll. The test is made under
                // the lock, so a push just before the wait is not missed, and made again after each
                // wake-up.
                synchronized (loader.requestQueue.requests)
                {
                    while (loader.requestQueue.requests.size() == 0)
                    {
                        loader.requestQueue.requests.wait();
                    }
                }
                if (loader.requestQueue.requests.size() != 0)
                {
                    LoadRequest requestToLoad;
                    synchronized (loader.requestQueue.requests)
                    {
                        // cancelFor may have emptied the queue since the test above.
                        if (loader.requestQueue.requests.size() == 0)
                        {
                            continue;
                        }
                        // Pops the newest request, so the most recent requests load first.
                        requestToLoad = loader.requestQueue.requests.pop();
                    }
                    Bitmap bmp = loader.loadBitmap(requestToLoad);
                    // Cached even when null, so a failed URL is tried again on its next display.
                    loader.memoryCache.put(requestToLoad.url, bmp);
                    String tag = loader.viewUrls.get(requestToLoad.view);
                    // Posts only when the view still maps to this URL. A view reused for another
                    // URL keeps its newer image.
                    if (tag != null && tag.equals(requestToLoad.url))
                    {
                        loader.handler.post(new BitmapDisplayTask(loader, bmp, requestToLoad.view));
                    }
                }
            } catch (InterruptedException e)
            {
                // An interrupt during wait ends the thread. Otherwise the interrupt flag is
                // checked and cleared after each pass.
                e.printStackTrace();
                return;
            }
        while (!Thread.interrupted());
    }
}
