package com.valredex;

import android.app.Activity;

/**
 * The list library's scan screen. FinishClickListener closes it.
 */
public class ScanActivity extends Activity {
}
