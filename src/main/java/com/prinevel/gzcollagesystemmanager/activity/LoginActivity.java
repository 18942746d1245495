/*
 * Presents the admin login form: it fills the fields from stored preferences, sends the username
 * and password to the login URL, and turns the reply into an error dialog or a move to the main
 * screen. Setup runs through the framework's create hooks. Views are bound first.
 * initTransactionOnCreate then starts the loading helper, restores the saved credentials and
 * submits on its own when the stored remember flag is "true" and both fields are non-empty.
 * submitLogin, whether reached that way or from the login button, is gated by submitState's busy
 * flag, so a second tap while a request is pending sends nothing. The static accessors at the end
 * expose private fields and handleLoginResult to outside code; the listeners, watchers and
 * callbacks built here all receive this activity in their constructors.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.application.MyCampusManagerApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AccountDisabledConfirmListener;
import unnamed.AdminMode;
import unnamed.AdminPrefs;
import unnamed.ApiUrls;
import unnamed.AppUpdater;
import unnamed.CallHotlineListener;
import unnamed.CancelHotlineListener;
import unnamed.ClearPasswordClickListener;
import unnamed.ClearUsernameClickListener;
import unnamed.CustomDialog;
import unnamed.Controller;
import unnamed.ListStateController;
import unnamed.LoadCallback;
import unnamed.LoadingController;
import unnamed.LoginHandler;
import unnamed.LoginLoadCallback;
import unnamed.LoginRequestCallback;
import unnamed.LoginSession;
import unnamed.LoginTitleController;
import unnamed.NetworkController;
import unnamed.PasswordTextWatcher;
import unnamed.RememberLoginCheckedListener;
import unnamed.SupportClickListener;
import unnamed.SystemErrorConfirmListener;
import unnamed.TitleController;
import unnamed.ToastHelper;
import unnamed.UsernameTextWatcher;
import unnamed.WrongPasswordConfirmListener;

/**
 * 本地的登录页面
 */
public class LoginActivity extends AppActivity implements View.OnClickListener {

    private EditText usernameEdit, passwordEdit;

    private Button loginButton, supportButton;

    private TextView hotlineTextView;

    private RelativeLayout rootLayout;

    private CheckBox rememberPasswordCheckBox;

    private ImageView clearUsernameImage, clearPasswordImage;

    // 判断是否已经提交过
    private ListStateController submitState = new ListStateController(null);

    /**
     * Trimmed copies of the two fields taken at the last submit attempt. submitLogin reads these,
     * not the edit texts, so they are refreshed right before each call. handleLoginResult also
     * stores this password.
     */
    private String userName, password;

    // 定义一个网络请求的控制器
    private NetworkController networkTask;

    // 定一个加载对话框
    private LoadingController loadingDialog = new LoadingController();

    /**
     * Assigned in initTransactionOnCreate and used only by onTouchEvent to hide the soft keyboard.
     */
    InputMethodManager inputMethodManager;

    // 判断是否记登录过
    private boolean rememberLogin = true;

    // 添加一个加载登录状态提示的的帮助类
    private AppUpdater loginHelper;

    // 服务热线
    private String servicePhone = "000-00000000";

    // 添加一个Handler
    private Handler handler = new LoginHandler(this);
    /**
     * 监听登录加载界面帮助类
     */
    public LoadCallback loginListener = new LoginLoadCallback(this);

    @Override
    public int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> controllerGroup) {
    }

    @Override
    public TitleController initTitleOnCreate() {
        return new LoginTitleController(this);
    }

    @Override
    public void initWindowFeatureOnCreate() {
        // Puts this screen in the application's activity list, which MyCampusManagerMainActivity
        // acts on with finishAllActivities when it is created.
        MyCampusManagerApplication.getInstance().addActivity(this);
    }

    @Override
    public void initResourceViewOnCreate(View parent) {

        // 用户名
        usernameEdit = (EditText) parent.findViewById(R.id.ed_login_name);

        // 密码
        passwordEdit = (EditText) parent.findViewById(R.id.et_password);

        // 登入按钮
        loginButton = (Button) parent.findViewById(R.id.btn_login);

        // 服务热线的textView
        hotlineTextView = (TextView) parent.findViewById(R.id.tv_call_us);

        // 是否记住密码
        rememberPasswordCheckBox = (CheckBox) parent
                .findViewById(R.id.cb_remember_password);

        // 绑定跟布局
        rootLayout = (RelativeLayout) parent.findViewById(R.id.ll_root);
        // 客服按钮
        supportButton = (Button) parent.findViewById(R.id.btn_next);

        // 一键清除用户名
        clearUsernameImage = (ImageView) parent
                .findViewById(R.id.lb_login_cancel);

        // 一键清除密码
        clearPasswordImage = (ImageView) parent
                .findViewById(R.id.lb_password_cancel);
    }

    @Override
    public void initTransactionOnCreate() {

        // Fetched once here so onTouchEvent can hide the keyboard without looking the service up
        // on every touch.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // 实例化一个加载帮助类
        loginHelper = new AppUpdater(this);
        // 设置加载监听
        loginHelper.setCallback(loginListener);
        // 加载登录页面信息
        beginLoading();

        // 获取记住密码的选项的值
        String whetherRememberLogin = AdminPrefs.getValue(this,
                "whetherRememberLoginMsg");

        // 因为一进来直接登陆，所以这里自动让记住密码的按钮选择上
        rememberPasswordCheckBox.setChecked(true);

        // 避免每次登录都输入用户名和密码
        String userNameSave = AdminPrefs.getValue(this, "userName");

        // 密码
        String userPasswordSave = AdminPrefs.getValue(this, "password");

        // 填入上次输入的用户名和密码
        usernameEdit.setText(userNameSave);
        // The trimmed copies below are taken from the fields after this fill, so an automatic
        // login sends exactly what was stored minus surrounding whitespace.
        passwordEdit.setText(userPasswordSave);

        // 捕获输入的用户名和密码
        userName = usernameEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();

        // 如果该选项值为true,默认登录
        if (whetherRememberLogin.equals("true")) {
            // Only an exact "true" flag triggers the automatic submit. With "false" the fields are
            // still filled, but nothing is sent until the user taps login.
            if (isValidInput(userName) && isValidInput(password)) {
                // The loading view shown by beginLoading is still up at this point; submitLogin
                // shows it again on the same root layout.
                submitLogin();
            }
        }

        // 用户名在editext中为空，清除imageView不可见
        if (usernameEdit.getText().toString().equals("")) {
            // The text watchers are registered only after the setText calls above, so they never
            // saw the restored text; that is why initial visibility is set by hand here.
            clearUsernameImage.setVisibility(View.INVISIBLE);
        } else {
            clearUsernameImage.setVisibility(View.VISIBLE);
        }

        // 密码在edittext中为空，用户点击清除按钮不可见
        if (passwordEdit.getText().toString().equals("")) {
            clearPasswordImage.setVisibility(View.INVISIBLE);
        } else {
            clearPasswordImage.setVisibility(View.VISIBLE);
        }

        // 监听输入框的输入，避免全选后删除导致无法控制按钮的显示与隐藏
        usernameEdit.addTextChangedListener(new UsernameTextWatcher(this));

        // The watchers keep the clear icons in step with later edits, including
        // select-all-then-delete.
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
    }

    /**
     * 开始加载登录时的一些配置信息
     */
    private void beginLoading() {

        // 开始加载登录页面
        loadingDialog.show(this, getRootLayout());

        // 开始帮助类的初始化网络请求和加载说明信息
        loginHelper.startDownload();
    }

    /**
     * rememberLogin starts true to match the box checked in initTransactionOnCreate. The check
     * listener installed here receives this activity, and setRememberLogin is the only shown way
     * the flag changes.
     */
    @Override
    public void initListenerOnCreate() {
        // 登录按钮点击监听
        loginButton.setOnClickListener(this);
        // 点击服务热线监听
        hotlineTextView.setOnClickListener(this);
        // 勾选复选框监听
        rememberPasswordCheckBox
                .setOnCheckedChangeListener(new RememberLoginCheckedListener(this));
        // 客服
        supportButton.setOnClickListener(new SupportClickListener(this));
        // 一键清除用户名
        clearUsernameImage.setOnClickListener(this);
        // 一键清除密码
        clearPasswordImage.setOnClickListener(this);
    }

    @Override
    public void initHooksOnCreate() {

    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view's id against the view fields bound in
        // initResourceViewOnCreate.
        final int id = v.getId();

        // 登录按钮
        if (id == loginButton.getId()) {
            // The fields are re-read on every tap, so any edits made after the automatic fill are
            // what gets sent.
            userName = usernameEdit.getText().toString().trim();
            password = passwordEdit.getText().toString().trim();

            // 所有事件都在submit里面做
            if (isValidInput(userName) && isValidInput(password)) {
                // If a request is already pending, submitLogin returns without doing anything and
                // no toast appears.
                submitLogin();
            } else {
                ToastHelper.makeText(this, "帐号或密码不能为空...").show();
            }
        }
        // 点击服务热线
        else if (id == hotlineTextView.getId()) {
            // 拨打服务热线电话
            new CustomDialog(this).create().setMessage(servicePhone)
                    .setPositiveButton("呼叫", new CallHotlineListener(this))
                    .setNegativeButton("取消", new CancelHotlineListener(this)).show();

        }
        // 点击用户名后的叉号，一键清除用户
        else if (id == clearUsernameImage.getId()) {

            // The clear handlers are built on each click and invoked directly rather than being
            // registered on the views.
            new ClearUsernameClickListener(this).onClick(v);
        }
        // 点击密码后面的叉号,一键清除密码
        else if (id == clearPasswordImage.getId()) {

            new ClearPasswordClickListener(this).onClick(v);

        }
    }

    /**
     * 提交登录
     */
    private synchronized void submitLogin() {
        // The synchronized modifier together with the busy flag allows only one login request at a
        // time. Nothing in this class sets the flag back to false; outside code reaches it through
        // getSubmitState.
        if (!submitState.isBusy()) {
            submitState.setBusy(true);

            // 加载登录框
            loadingDialog.show(this, getRootLayout());

            // The controller is created once and reused; any request already in flight is
            // cancelled before the new one is issued.
            if (networkTask == null) {
                networkTask = new NetworkController(this);
            } else {
                networkTask.cancel();
            }

            // 实例化网络请求回调
            LoginRequestCallback callback = new LoginRequestCallback(this);

            // 传入网络请求的参数
            Map<String, String> map = new HashMap<String, String>();

            // 用户名
            map.put("admin.username", userName);
            // 密码
            map.put("admin.password", password);

            // 开始进行网络请求
            networkTask.request(ApiUrls.getLoginUrl(), map, callback);
        }
    }

    /**
     * 拿到根布局
     * 
     * @return 根布局
     */
    private ViewGroup getRootLayout() {
        return this.rootLayout;
    }

    /**
     * 判断是否有输入
     * 
     * @param input
     * @return true:表示正常情况 false:表示输入的是空的
     */
    private boolean isValidInput(String input) {
        // Returns false for null or zero length. Callers trim first, so input like "   " becomes
        // "" and is rejected.
        return null != input && 0 != input.length() && !input.equals("");
    }

    /**
     * 处理登录发生的结果
     * 
     * @param result
     */
    private void handleLoginResult(String result) {

        // 系统异常
        if (result.equals("1")) {

            // 弹出提示对话框,告诉用户系统异常,请稍后再试
            CustomDialog customDialog = new CustomDialog(this);

            // Replies are compared as exact strings: "1" means a system error, "2" a wrong
            // username or password, and "3" a disabled account. Any other reply is treated as
            // success and handed to AdminMode.parse.
            final CustomDialog systemErrorDialog = customDialog.create();

            systemErrorDialog.setMessage("抱歉,系统异常,请稍后再试...");

            // 确认按钮
            systemErrorDialog.setNegativeButton("确定", new SystemErrorConfirmListener(this));

            // 显示异常对话框
            systemErrorDialog.show();

        }
        // 用户名或者密码错误
        else if (result.equals("2")) {

            // 创建一个自定义的对话框
            CustomDialog wrongUserNameDialog = new CustomDialog(this);

            // 初始化自定义的对话框
            final CustomDialog wrongUserDialog = wrongUserNameDialog.create();

            // 提示用户输入用户名或密码错误...
            wrongUserDialog.setMessage("用户名或密码错误,请重新输入...");

            // 确定
            wrongUserDialog.setNegativeButton("确定", new WrongPasswordConfirmListener(this));

            // 显示自定义的对话框
            wrongUserDialog.show();
        }
        // 用户名被禁用
        else if (result.equals("3")) {
            // 提示用户禁用啦用户
            CustomDialog enableDialog = new CustomDialog(this);

            // 初始化自定义的对话框
            final CustomDialog wrongUserDialog = enableDialog.create();

            // 提示用户帐号已被禁用...
            wrongUserDialog.setMessage("抱歉,您的帐号已被禁用,请联系管理员...");

            // 确定
            wrongUserDialog.setNegativeButton("确定", new AccountDisabledConfirmListener(this));

            // 显示自定义的对话框
            wrongUserDialog.show();

        }
        // 说明登陆成功，获取到用户信息,跳到主界面，同时传入该管理员信息
        else {
            // 返回相映的管理员信息
            AdminMode sendManager = AdminMode.parse(result);

            // 说明用户选择记住密码
            if (rememberLogin) {
                // 保存用户信息
                AdminPrefs.saveAdmin(
                        LoginActivity.this,
                        sendManager,
                        password,
                        "true");
            } else {
                // 如果用户不记住密码，清除记录的登录帐号
                AdminPrefs.saveAdmin(LoginActivity.this, sendManager, null,
                        "false");
            }

            // Before this point the record was saved with the password and "true" when
            // rememberLogin is set, or with null and "false" when it is not.
            Log.d("msg", "登陆成功，获取的数据为：" + sendManager.toString());

            // The admin id is bound to the session on the application context before the main
            // screen starts.
            LoginSession.bind(getApplicationContext(), sendManager.getId());

            // 开始跳到主页
            Intent intentjump = new Intent(this, MyCampusManagerMainActivity.class);

            // This activity does not finish itself here; the main screen calls finishAllActivities
            // when it is created.
            startActivity(intentjump);
        }

    }

    /**
     * These static helpers give code outside this class read access to private views and state,
     * plus the ability to set rememberLogin and run handleLoginResult on a given instance.
     */
    public static ListStateController getSubmitState(LoginActivity activity) {
        return activity.submitState;
    }

    public static LoadingController getLoadingDialog(LoginActivity activity) {
        return activity.loadingDialog;
    }

    public static void handleLoginResult(LoginActivity activity, String result) {
        activity.handleLoginResult(result);
    }

    public static void setRememberLogin(LoginActivity activity, boolean remember) {
        activity.rememberLogin = remember;
    }

    public static EditText getUsernameEdit(LoginActivity activity) {
        return activity.usernameEdit;
    }

    public static EditText getPasswordEdit(LoginActivity activity) {
        return activity.passwordEdit;
    }

    public static ImageView getClearUsernameImage(LoginActivity activity) {
        return activity.clearUsernameImage;
    }

    public static ImageView getClearPasswordImage(LoginActivity activity) {
        return activity.clearPasswordImage;
    }

    public static String getServicePhone(LoginActivity activity) {
        return activity.servicePhone;
    }

    public static TextView getHotlineTextView(LoginActivity activity) {
        return activity.hotlineTextView;
    }

    @Override
    protected void onDestroy() {
        if (networkTask != null) {
            // Stops any pending login request before the activity is torn down.
            networkTask.cancel();
        }

        // 关闭加载框
        if (loadingDialog != null) {
            // Removes the loading view, which may still be showing from beginLoading or from
            // submitLogin.
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A press that reaches the activity, meaning no child view consumed it, hides the
        // keyboard. Both null checks cover the case where nothing has focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        // The event is still passed to the superclass; hiding the keyboard does not consume it.
        return super.onTouchEvent(event);
    }

}
