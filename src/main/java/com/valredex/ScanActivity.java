/*
 * Inflates activity_scan_camera and makes its cancel button the screen's only interactive control.
 */
package com.valredex;

import android.app.Activity;
import android.os.Bundle;

import unnamed.FinishClickListener;

/**
 * The list library's scan screen. FinishClickListener closes it.
 * It opens no camera, so the preview and the viewfinder stay empty.
 */
public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_camera);
        // The listener is given this activity so it can finish it, and the layout must contain
        // btn_cancel_scan or this call fails.
        findViewById(R.id.btn_cancel_scan).setOnClickListener(new FinishClickListener(this));
    }
}
