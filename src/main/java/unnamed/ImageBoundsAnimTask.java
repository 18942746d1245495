/*
 * Background task that grows a ZdpImageView's image bounds outward in small steps until a target
 * size is passed. runAnimation loops on the worker thread. Each pass widens the stored rectangle,
 * clamps it to the view's limits and posts it to the UI thread through ProgressRunnable, then
 * sleeps 10 ms. Call setBounds before execute, otherwise growth starts from all zeros.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.prinevel.gzcollagesystemmanager.view.ZdpImageView;

public class ImageBoundsAnimTask extends AsyncTask<Void, Integer, Void> {
    final ZdpImageView imageView;
    private float baseStep = 8, stepRatio, stepX, stepY;
    private int left, top, right, bottom;
    private int targetSize, currentSize, fullSize;

    public ImageBoundsAnimTask(ZdpImageView imageView, int targetSize,
                               int currentSize, int fullSize) {
        super();
        this.imageView = imageView;
        this.targetSize = targetSize;
        this.currentSize = currentSize;
        this.fullSize = fullSize;
        // The vertical step scales with fullSize/currentSize. For example, fullSize 800 and
        // currentSize 400 give a ratio of 2.0, so stepX is 8 and stepY is 16.
        stepRatio = (float) fullSize / currentSize;
        stepX = baseStep;
        stepY = baseStep * stepRatio;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return runAnimation(params);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateBounds(values);
    }

    protected Void runAnimation(Void... params) {
        // Grow the bounds step by step, clamped to the view's limits
        while (currentSize <= targetSize) {
            // The compound assignments truncate the float result back to int; for example, top 100
            // with stepY 12.5 becomes 87.
            left -= stepX;
            top -= stepY;
            right += stepX;
            bottom += stepY;
            // The size grows by 2*stepX = 16 per pass. From 400 to a target of 480 the loop runs 6
            // times, for 400, 416, 432, 448, 464 and 480.
            currentSize += stepX * 2;
            left = Math.max(left, ZdpImageView.getMinLeft(imageView));
            top = Math.max(top, ZdpImageView.getMinTop(imageView));
            right = Math.min(right, ZdpImageView.getMaxRight(imageView));
            bottom = Math.min(bottom, ZdpImageView.getMaxBottom(imageView));

            Log.e("jj", "top=" + top + ",bottom=" + bottom + ",left=" + left
                    + ",right=" + right);
            updateBounds(left, top, right, bottom);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void updateBounds(Integer... values) {
        super.onProgressUpdate(values);
        // Called from the worker loop, this hands the rectangle to the UI thread, because view
        // changes must happen there.
        ZdpImageView.getActivity(imageView).runOnUiThread(
                new ProgressRunnable(this, values));
    }

    public void setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
