/*
 * Shows a one-button dialog saying the result is empty, built on the fragment's current activity;
 * its OK handler does nothing further.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

public class EmptyResultRunnable implements Runnable {
    final SendOrdeFragment fragment;

    public EmptyResultRunnable(SendOrdeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new CustomDialog(fragment.getActivity()).create().setMessage("结果为空")
                .setPositiveButton("确定", new EmptyResultDialogListener(this)).show();
    }
}
