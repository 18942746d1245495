/*
 * Loads one maintenance order's details by posting its id and community to the maintain order view
 * URL, then reports to a MaintainOrderCallback. refreshUserInfo sets the loading flag and shows
 * the loading view. UserInfoCallback later hides the view through the handler, clears the flag
 * and, on success, calls parseUserInfo. onItemSelected receives the parsed order, onDelete the
 * server's message, and onSubmit any failure message.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;

import com.prinevel.gzcollagesystemmanager.mode.MaintainOrderViewMode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 获取客户信息
 */
public class UserInfoLoader {
	private Context context;

	/**
	 * Created with the loader, so its posts run on the looper of the thread that built the loader;
	 * the callbacks hide the loading view through it.
	 */
	Handler handler = new Handler();

	private RelativeLayout layout;

	MaintainOrderCallback callback;

	LoadingController loadingView;

	private String orderId = "";
	
	private String community = "";

	/* 网络API */
	private NetworkController loader;

	/* 加载状态管理 */
	ListStateController loadState;

	public UserInfoLoader(Context context, MaintainOrderCallback callback, RelativeLayout layout, LoadingController loadingView,String orderId,String community) {
		this.context = context;
		this.layout = layout;
		this.callback = callback;
		this.orderId = orderId;
		this.community = community;
		this.loadingView = loadingView;

		this.loadState = new ListStateController(null);
	}

	public synchronized void refreshUserInfo() {
		Log.d("msg", "refreshUserInfo");
		// While a request is in flight, further calls return without doing anything; only
		// UserInfoCallback clears the flag.
		if (!loadState.isLoading()) {//非加载状态
			//更改状态，设置为刷新
			loadState.setLoading(true);

			loadingView.show(context, layout);

			// The network controller is created on first use and reused afterwards; each later
			// call first cancels anything it still has pending.
			if (loader == null) {
				loader = new NetworkController(context);
			} else {
				loader.cancel();
			}	

			UserInfoCallback userInfoCallback = new UserInfoCallback(this);
			Map<String, String> params = new HashMap<>();
			params.put("maintainOrder.id", orderId);
			params.put("maintainOrder.community", community);
			loader.post(ApiUrls.getMaintainOrderViewUrl(), params, userInfoCallback);
		}
	}

	/**
	 * 解析用户数据
	 * 
	 * @param result
	 */
	final void parseUserInfo(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			String status = obj.optString("state");
			// Only state "true" counts as success, and content goes to onItemSelected. Otherwise
			// descriptions goes to onDelete. Malformed JSON goes to onSubmit, as a failed request does.
			if (status.equals("true")) {
				JSONObject data = obj.optJSONObject("content");
				MaintainOrderViewMode repairOrder = MaintainOrderViewMode.fromJson(data);
				callback.onItemSelected(repairOrder);
			} else {
				String message = obj.optString("descriptions");
				callback.onDelete(message);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onSubmit(e.getMessage());
		}
	}
}
