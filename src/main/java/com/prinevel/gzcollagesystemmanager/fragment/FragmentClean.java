/*
 * Reuses TotalMaintenanceOrderFragment unchanged except for the state type it reports and a log
 * line on resume; every other lifecycle hook forwards straight to the superclass.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.TitleController;

public class FragmentClean extends TotalMaintenanceOrderFragment {

    @Override
    public int getLayoutResID() {
        return super.getLayoutResID();
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> controllers) {
        super.injectControllerOnCreate(controllers);
    }

    @Override
    public TitleController initTitleOnCreate() {
        return super.initTitleOnCreate();
    }

    @Override
    public void initWindowFeatureOnCreate() {
        super.initWindowFeatureOnCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isfirst is inherited. This only logs whether it is set when the fragment resumes and
        // changes no state.
        if(isfirst){
            Log.v("FragmentClean-----------", "FragmentClean isfirst");
        }else{
            Log.v("FragmentClean-----------", "FragmentClean nofirst");
        }
    }

    @Override
    public void initResourceViewOnCreate(View root) {
        super.initResourceViewOnCreate(root);
    }

    @Override
    public void initTransactionOnCreate() {
        super.initTransactionOnCreate();
    }

    @Override
    public void initListenerOnCreate() {
        super.initListenerOnCreate();
    }

    @Override
    public void initHooksOnCreate() {
        super.initHooksOnCreate();
    }

    /**
     * Returns "2", while FragmentRepair and FragmentGreen return "1" and "3". Apart from the log
     * tag, this string is all that sets this fragment apart from those two.
     */
    @Override
    public String getStateType() {
        return "2";
    }
}
