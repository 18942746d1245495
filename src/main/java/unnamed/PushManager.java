/*
 * Process-wide singleton that sets up JPush and relays push events to one replaceable
 * PushCallback. init must run with the Application before setAlias, and the alias result is only
 * logged by AliasCallback. Every callback method here forwards to the current callback. That
 * callback starts as a no-op, so events arriving before setCallback are dropped.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.jpush.android.api.JPushInterface;

public final class PushManager implements PushCallback {
	private static PushManager instance;
	private PushCallback callback;
	private IntentFilter intentFilter;

	private PushManager() {
		intentFilter = new IntentFilter();
		callback = new NoOpPushCallback(this);
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public synchronized static PushManager getInstance() {
		if (instance == null) {
			instance = new PushManager();
		}
		return instance;
	}

	/**
	 * Passing null makes every later forwarded event throw a NullPointerException.
	 */
	public void setCallback(PushCallback callback) {
		this.callback = callback;
	}

	/**
	 * 初始化
	 */
	public void init(boolean isDebug, Application application) {
		// 初始化推送服务
		JPushInterface.setDebugMode(isDebug); // 设置开启日志,发布时请关闭日志
		JPushInterface.init(application); // 初始化 JPush
	}

	/**
	 * 设置推送别名
	 */
	public void setAlias(Context context,String name) {
		JPushInterface.setAliasAndTags(context,name,null,new AliasCallback(this));
	}

	public void bindContext(Context context) {

	}

	@Override
	public void onMessageReceived(String text) {
		callback.onMessageReceived(text);
	}

	@Override
	public void onNotificationReceived(String title) {
		callback.onNotificationReceived(title);
	}

	@Override
	public void onIntentReceived(Intent intent) {
		callback.onIntentReceived(intent);
	}

	@Override
	public void onIntentOpened(Intent intent) {
		callback.onIntentOpened(intent);
	}

	
}
