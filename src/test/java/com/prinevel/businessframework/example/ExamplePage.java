/*
 * Gives the example pages their shared defaults and the admin-card reload. A page class extends
 * its template and mixes in this interface. On a pull, reloadAdminCard posts one request through
 * the page's network controller. The callback then writes the parsed card into the text view and
 * always ends the refresh on the scroll view, passing the reply on success and null on failure.
 */
package com.prinevel.businessframework.example;

import android.widget.TextView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.component.CompatScrollView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiUrls;
import unnamed.Controller;
import unnamed.NetworkController;
import unnamed.RequestCallback;
import unnamed.TitleController;

/**
 * What the example pages share. The page templates have different superclasses, so this is an
 * interface: its hooks do nothing (the layout is example_page, no title); a page overrides what it
 * uses, and a hook its template already implements stays the template's. A pull reloads the admin's
 * card into a text view.
 */
interface ExamplePage extends Controller {

    /**
     * Not a compile-time constant, because it calls getBaseUrl, so it is computed once when the
     * interface is initialised; if getBaseUrl later returns another base, this value keeps the old
     * one.
     */
    String IMAGE_URL = ApiUrls.getBaseUrl() + "facilityPoto/3/u3/p110.png";

    @Override
    default int getLayoutResID() {
        return R.layout.example_page;
    }

    @Override
    default void injectControllerOnCreate(ArrayList<Controller> controllers) {
    }

    @Override
    default TitleController initTitleOnCreate() {
        return null;
    }

    @Override
    default void initWindowFeatureOnCreate() {
    }

    @Override
    default void initTransactionOnCreate() {
    }

    @Override
    default void initListenerOnCreate() {
    }

    @Override
    default void initHooksOnCreate() {
    }

    /** "name: N to dispatch" from the stand-in's phoneAdmin_rereshAdmin reply. */
    static String adminCard(String reply) {
        try {
            // Expects the admin object nested under content and then data; a non-JSON reply or a
            // missing key throws, and the catch below handles it.
            JSONObject admin = new JSONObject(reply).getJSONObject("content").getJSONObject("data");
            // Example: a data object of name A with noDispatch 4 gives "A: 4" followed by the
            // suffix.
            return admin.getString("name") + ": " + admin.getString("noDispatch") + " 待派单";
        } catch (Exception e) {
            // Any parse failure shows a single question mark in place of the card, and onSuccess
            // still goes on to notify the view.
            return "?";
        }
    }

    /**
     * Both outcomes notify the scroll view, so a pull never stays open whatever the server
     * answers.
     */
    static void reloadAdminCard(NetworkController network, final TextView text, final CompatScrollView view) {
        Map<String, String> params = new HashMap<String, String>();
        // Always asks for the account named admin, whichever account the page belongs to.
        params.put("admin.username", "admin");
        network.request(ApiUrls.getRefreshAdminUrl(), params, new RequestCallback() {
            // Progress is ignored; only the final outcome changes the page.
            @Override
            public void onProgress(int count, int currentCount, int totalCount) {
            }

            @Override
            public void onSuccess(String content) {
                text.setText(adminCard(content));
                view.onNotify(content);
            }

            // On failure the card keeps its previous text, and null goes to the view in place of a
            // reply.
            @Override
            public void onFailure(Exception e, String message) {
                view.onNotify(null);
            }
        });
    }
}
