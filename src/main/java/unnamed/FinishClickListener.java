/*
 * Click handler that ends the given ScanActivity through finish(). It keeps a reference to that
 * activity for as long as the listener lives.
 */
package unnamed;

import android.view.View;

import com.valredex.ScanActivity;

public class FinishClickListener implements View.OnClickListener {
    final ScanActivity activity;

    public FinishClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 关闭扫描界面
        activity.finish();
    }
}
