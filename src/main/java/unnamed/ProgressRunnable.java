/*
 * UI-thread step of ImageBoundsAnimTask that applies one rectangle to the task's image view.
 * bounds must hold at least four values, in left, top, right, bottom order.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.view.ZdpImageView;

class ProgressRunnable implements Runnable {
    private final Integer[] bounds;

    final ImageBoundsAnimTask task;

    ProgressRunnable(ImageBoundsAnimTask task, Integer[] bounds) {
        this.task = task;
        this.bounds = bounds;
    }

    @Override
    public void run() {
        ZdpImageView.setImageBounds(task.imageView, bounds[0], bounds[1], bounds[2], bounds[3]);
    }
}
