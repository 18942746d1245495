/*
 * Hosts a single fragment container and swaps its contents between the home page and the order and
 * history screens. Each show method builds a new fragment and replaces whatever occupies
 * fragment_change_page in one committed transaction. On creation it finishes the activities
 * registered with the application, registers itself, and shows the home page. onNewIntent chooses
 * a screen from the "TYPE" extra. Pressing back twice within 600 ms closes the screen, and
 * onDestroy clears LoginSession.active.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.prinevel.businessframework.activity.AppFragmentActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.application.MyCampusManagerApplication;
import com.prinevel.gzcollagesystemmanager.fragment.FragmentBrowsingHistory;
import com.prinevel.gzcollagesystemmanager.fragment.MainPageFragment;
import com.prinevel.gzcollagesystemmanager.fragment.MaintenanceOrderFragment;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixHistoryFragment;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;
import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;
import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.LoginSession;
import unnamed.MainTitleController;
import unnamed.TitleController;

/**
 * 主界面
 */
public class MyCampusManagerMainActivity extends AppFragmentActivity implements
        View.OnClickListener {

    // 首页
    private MainPageFragment mMainPageFragment;
    
    /**
     * Time of the last back press in milliseconds. The initial -1 makes the first difference the
     * current time plus one, far above 600, so the first press never exits.
     */
    long time = -1;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_main_my_campus_manager;
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> controllerGroup) {
    }

    @Override
    public TitleController initTitleOnCreate() {
        return new MainTitleController(this);
    }

    @Override
    public void initWindowFeatureOnCreate() {
        // Earlier screens are finished before this one registers, so it is not among the
        // activities being closed.
        MyCampusManagerApplication.getInstance().finishAllActivities();
        MyCampusManagerApplication.getInstance().addActivity(this);
    }

    @Override
    public void initResourceViewOnCreate(View parent) {
    }

    @Override
    public void initTransactionOnCreate() {
        // The home page is the screen shown by default on creation.
        showMainPageFragment();
    }

    @Override
    public void initListenerOnCreate() {
    }

    @Override
    public void initHooksOnCreate() {
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

    }

    /**
     * 接单
     */
    public void showSendOrder() {

            // This is the only method here that passes a tag, an empty string. Like the others, it
            // builds a new fragment for the container on every call.
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

            SendOrdeFragment showSendOrder = new SendOrdeFragment();

            // replace removes the fragment currently in the container, so the previous screen is
            // discarded rather than kept.
            transaction.replace(R.id.fragment_change_page, showSendOrder, "");

            // commit schedules the transaction for the main thread rather than applying it at
            // once.
            transaction.commit();
    }
   /**
    * 主界面
    */
    public void showMainPageFragment() {

        // Same pattern as showSendOrder: a new transaction and a new fragment on every call.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // 首页fragment
        mMainPageFragment = new MainPageFragment();

        // 替换视图
        transaction.replace(R.id.fragment_change_page, mMainPageFragment);

        // Called on creation, and again from onNewIntent when TYPE matches neither known value.
        transaction.commit();
    }

    /**
     * 我的派单历史记录
     */
    public void MySendOrdeHistoryFragment() {

        // Opens the send-order history screen in the shared container.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        MySendOrdeHistoryFragment MyOrdeHistory = new MySendOrdeHistoryFragment();

        // 替换视图
        transaction.replace(R.id.fragment_change_page, MyOrdeHistory);

         transaction.commit();
    }

    /**
     * 我的维修历史记录
     */
    public void MyFixHistoryFragment() {

            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

            // Any previously shown fragment in the container is replaced by this new instance.
            MyFixHistoryFragment MyFixHistory = new MyFixHistoryFragment();

            // 替换视图
            transaction.replace(R.id.fragment_change_page, MyFixHistory);

             transaction.commit();
    }

    /**
     * 我的派单
     */
    public void MyFixOrderFragment() {

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // Reached from onNewIntent when TYPE is "processingOrder".
        MyFixShowFragment MyFixOrder = new MyFixShowFragment();

        // 替换视图
        transaction.replace(R.id.fragment_change_page, MyFixOrder);

         transaction.commit();
    }

    /**
     * 我的维修单
     */
    public void mMaintenanceOrderFragment() {

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // Same replace-and-commit pattern, used for the maintenance order list.
        MaintenanceOrderFragment mMaintenanceOrder = new MaintenanceOrderFragment();

        // 替换视图
        transaction.replace(R.id.fragment_change_page, mMaintenanceOrder);

         transaction.commit();
    }

    /**
     * 我的浏览记录
     */
    public void MyBrowsingHistory() {

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // Same replace-and-commit pattern, used for the browsing history screen.
        FragmentBrowsingHistory history = new FragmentBrowsingHistory();

        // 替换视图
        transaction.replace(R.id.fragment_change_page, history);

        transaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the one that
        // first created the activity.
        setIntent(intent);

        // 判断是跳到哪个界面
        if (intent.getExtras() != null) {
            // Extras without TYPE fall back to the main page.
            if ("distributeOrder".equals(intent.getStringExtra("TYPE"))) {
                // "distributeOrder" opens the order screen; the comparison is written with the
                // constant first, so a missing TYPE does not throw.
                showSendOrder();
            }
            else if ("processingOrder".equals(intent.getStringExtra("TYPE"))) {
                MyFixOrderFragment();
            }
            // 设置为默认的
            else {
                showMainPageFragment();
            }

        }

    }

    @Override
    protected void onDestroy() {
        // Clears the static session flag when the main screen is destroyed.
        LoginSession.active = false;

        super.onDestroy();
    }

    /**
     * 退出功能
     */
    @Override
    public void onBackPressed() {
        // For example, presses at 10000 and 10400 ms differ by 400, which is within 600, so the
        // screen finishes. A second press at 10700 ms would differ by 700 and only show the toast.
        if(System.currentTimeMillis() -time <= 600){
            finish();
        }
        // Every press records its time, so the next press is always measured against this one.
        time = System.currentTimeMillis();
        Toast.makeText(this, "再次点击返回键退出", Toast.LENGTH_SHORT).show();
    }
    
}
