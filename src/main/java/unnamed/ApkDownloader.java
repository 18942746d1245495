/*
 * start asks versionUrl for a version code and compares it with the installed versionCode. A
 * higher code shows an update dialog, and the listener gets the result at once, not after any
 * download. Choosing update runs download on a background thread: it posts fileName to
 * downloadUrl, writes the reply to apk and then, on the main thread, opens the file with the
 * package installer. Any failure shows a toast instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Asks the server for the client's newest version code; when it is above this app's, offers the
 * download, which saves the package as dir/apkFile and opens it for installing. The listener is
 * told when the check is over.
 */
public class ApkDownloader {
	private final Context context;
	private final String versionUrl;
	private final String downloadUrl;
	private final String apkName;
	private final File apk;
	/**
	 * NONE is the default, so the callbacks never need a null check.
	 */
	private DownloadListener listener = DownloadListener.NONE;

	public ApkDownloader(Context context, String versionUrl, String downloadUrl, String apkName,
			String dir, String apkFile) {
		this.context = context;
		this.versionUrl = versionUrl;
		this.downloadUrl = downloadUrl;
		this.apkName = apkName;
		this.apk = new File(dir, apkFile);
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	public void start() {
		// Sends no parameters; the reply body is read as nothing but the version code.
		new NetworkController(context).request(versionUrl, new HashMap<String, String>(),
				new RequestCallback() {
					@Override
					public void onProgress(int count, int currentCount, int totalCount) {
					}

					@Override
					public void onSuccess(String content) {
						boolean newVersion = isNewer(content);
						if (newVersion) {
							offerDownload();
						}
						// Called after the dialog is shown, so true means an update was offered,
						// not installed.
						listener.onCheckFinished(newVersion);
					}

					@Override
					public void onFailure(Exception e, String message) {
						listener.onCheckFinished(false);
					}
				});
	}

	private boolean isNewer(String versionCode) {
		try {
			int current = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionCode;
			// Example: a reply of "12\n" trims to 12 and beats an installed 11. Text that is not
			// an integer throws NumberFormatException and gives false.
			return Integer.parseInt(versionCode.trim()) > current;
		} catch (NumberFormatException e) {
			return false;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private void offerDownload() {
		new CustomDialog(context).create()
				.setMessage(context.getString(R.string.soft_update_info))
				.setPositiveButton(context.getString(R.string.soft_update_updatebtn),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								download();
							}
						})
				.setNegativeButton(context.getString(R.string.soft_update_later),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
							}
						}).show();
	}

	private void download() {
		// Bound to the main looper so that the results can touch the UI from the download thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl)
							.openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					OutputStream form = connection.getOutputStream();
					form.write(("fileName=" + URLEncoder.encode(apkName, "UTF-8")).getBytes("UTF-8"));
					form.close();
					InputStream in = connection.getInputStream();
					// Creates dir if needed before the file is opened for writing.
					apk.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(apk);
					try {
						StreamUtils.copyStream(in, out);
					} finally {
						out.close();
						in.close();
					}
					handler.post(new Runnable() {
						@Override
						public void run() {
							Intent install = new Intent(Intent.ACTION_VIEW);
							install.setDataAndType(Uri.fromFile(apk),
									"application/vnd.android.package-archive");
							// Needed because context may not be an Activity.
							install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(install);
						}
					});
				} catch (final Exception e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							ToastUtil.showToast(context, "下载失败,请稍后再试...");
						}
					});
				}
			}
		}.start();
	}
}
