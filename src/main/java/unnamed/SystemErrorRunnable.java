/*
 * Shows a one-button system-error dialog on the fragment's activity; its OK handler does nothing
 * further, so the screen stays as it was.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

public class SystemErrorRunnable implements Runnable {
    final SendOrdeFragment fragment;

    public SystemErrorRunnable(SendOrdeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new CustomDialog(fragment.getActivity()).create().setMessage("系统异常")
                .setPositiveButton("确定", new SystemErrorRunnableListener(this)).show();
    }
}
