/*
 * A list page that keeps parsed orders in rows and serves them to ActionListBusinessActivity
 * through a DataSource. The request body carries the current page number from getDataHelper.
 * onMessage parses the reply array, then either replaces or appends rows depending on the page,
 * enables pull-load while fewer rows than totalSize are held, and notifies the adapter.
 */
package com.prinevel.businessframework.example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.businessframework.activity.branch.ActionListBusinessActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.DataSource;

/**
 * A caller's list page on ActionListBusinessActivity: the orders waiting for admin 1's dispatch,
 * 12 a page; a pull at the bottom loads the next page.
 */
public class ExampleListBusinessActivity extends ActionListBusinessActivity {

    /**
     * Shared by the DataSource, which reads it, and by onMessage, which fills it.
     */
    public final List<JSONObject> rows = new ArrayList<JSONObject>();

    private final DataSource dataSource = new DataSource() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused as a TextView, which holds because this method is
            // the only one that makes the rows.
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            // optString gives an empty string for a missing key, so a sparse order still renders.
            row.setText(rows.get(position).optString("no") + " " + rows.get(position).optString("facilityName"));
            return row;
        }
    };

    @Override
    protected DataSource getDataSource() {
        return dataSource;
    }

    @Override
    public String getPageName() {
        return "待派单";
    }

    @Override
    protected String getPageUrl() {
        return ApiUrls.getBaseUrl() + "query_orderDispatchList.do";
    }

    @Override
    public void writeResponse(OutputStream os) {
        try {
            // The page number goes last, after a fixed page size of 12.
            os.write(("admin.id=1&admin.adminType=1&admin.community=3&pager.pageSize=12&pager.currentPage="
                    + getDataHelper(this).getPage()).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** [{"totalSize"}, order, ...]; a page 1 replaces the rows, a later page adds to them. */
    @Override
    public void onMessage(String reply) {
        try {
            JSONArray page = new JSONArray(reply);
            // Page 1 clears the rows first, so a refresh replaces the list rather than adding to
            // it.
            if (getDataHelper(this).getPage() == 1) {
                rows.clear();
            }
            // Starts at index 1 because index 0 holds the totalSize header.
            for (int i = 1; i < page.length(); i++) {
                rows.add(page.getJSONObject(i));
            }
            // For example, with totalSize 30, loading stays enabled at 12 and 24 rows and turns
            // off at 30.
            listView.setPullLoadEnable(rows.size() < page.getJSONObject(0).getInt("totalSize"));
        } catch (JSONException e) {
            // A malformed reply empties the list. The adapter is still notified afterwards.
            rows.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
