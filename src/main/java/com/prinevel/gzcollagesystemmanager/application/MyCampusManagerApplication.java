/*
 * Keeps a process-wide handle to the running application, sets up crash reporting and the push
 * service when the process starts, and holds a list of activities so they can all be closed
 * together. getInstance only returns the real application object once onCreate has stored it.
 */
package com.prinevel.gzcollagesystemmanager.application;

import android.app.Activity;
import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedList;
import java.util.List;

import unnamed.ApplicationContextHolder;
import unnamed.PushManager;

public class MyCampusManagerApplication extends Application {
    private static MyCampusManagerApplication instance;

    /**
     * Activities are only ever added here; nothing in this class removes an entry, even after
     * finishAllActivities has finished it.
     */
    public List<Activity> activities = new LinkedList();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		CrashReport.initCrashReport(this, "900018849", false);
		
		PushManager.getInstance().bindContext(getApplicationContext());
		PushManager.getInstance().init(false, this);
		PushManager.getInstance().setCallback(new ApplicationContextHolder(getApplicationContext()));
		
		
	}

    /**
     * If onCreate has not yet stored the running application, this builds a separate instance with
     * new, stores it and returns that instead.
     */
    public static synchronized MyCampusManagerApplication getInstance(){
        if(null==instance){
            instance = new MyCampusManagerApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity){
        activities.add(activity);
    }



    /**
     * Null entries are skipped. An exception from any finish call ends the loop at that point and
     * is only printed.
     */
    public void finishAllActivities(){
        try {
            for (Activity a : activities) {
                if(a!=null){
                    a.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
