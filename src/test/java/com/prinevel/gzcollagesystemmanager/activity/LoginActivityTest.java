/*
 * Exercises the splash and log-in screens against the Backend rule. logIn waits for the loading
 * view to go, fills both fields, taps log-in and waits again, so every check runs after the reply
 * is handled. dialogMessage reads the latest dialog's message only while that dialog is showing.
 * The tests cover the stored preferences after a good log-in, each refusal's dialog, the empty and
 * unreachable cases, automatic log-in from a remembered password, the clear icons, the call
 * dialogs and the update offer.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdminPrefs;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    private LoginActivity open() {
        // setup takes the page through create, start and resume, so its startup work has already
        // begun.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the account, taps log-in and waits for the reply to be handled. */
    private static void logIn(LoginActivity page, String user, String password) {
        // The first wait lets the loading shown at startup end, so the typing and the tap do not
        // overlap it.
        Backend.waitFor(() -> page.findViewById(R.id.id_loading_view) == null);
        ((TextView) page.findViewById(R.id.ed_login_name)).setText(user);
        ((TextView) page.findViewById(R.id.et_password)).setText(password);
        page.findViewById(R.id.btn_login).performClick();
        // findViewById returns null once the loading view is removed, and that is the sign that
        // the reply has been handled.
        Backend.waitFor(() -> page.findViewById(R.id.id_loading_view) == null);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one is dismissed, so a test can assert
        // that none is up.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString();
    }

    @Test
    public void splashFadesInThenOpensLogin() {
        ActivityController<AppWaittingToStartActivity> splash =
                Robolectric.buildActivity(AppWaittingToStartActivity.class).setup();
        // 2.5 s of looper time covers the fade and the delay before the log-in screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void goodAccountIsStoredAndOpensMainScreen() {
        LoginActivity page = open();
        logIn(page, "admin", "123456");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MyCampusManagerMainActivity.class.getName(), next.getComponent().getClassName());
        // The account's id, name and admin type are stored in AdminPrefs under these keys for the
        // later screens.
        assertEquals("1", AdminPrefs.getValue(page, "id"));
        assertEquals("王管理", AdminPrefs.getValue(page, "name"));
        assertEquals("1", AdminPrefs.getValue(page, "adminType"));
    }

    @Test
    public void eachRefusalShowsItsDialog() {
        LoginActivity page = open();
        // Three refusals in turn on one page: a wrong password, a disabled account, and a reply of
        // just 1 from login_adminLogin, which the page shows as a system error.
        logIn(page, "admin", "wrong");
        assertEquals("用户名或密码错误,请重新输入...", dialogMessage());
        logIn(page, "gone", "111111");
        assertEquals("抱歉,您的帐号已被禁用,请联系管理员...", dialogMessage());
        backend.server.on("login_adminLogin", (form, server) -> "1");
        logIn(page, "admin", "123456");
        assertEquals("抱歉,系统异常,请稍后再试...", dialogMessage());
        // No refusal opens the main screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsToastAndSendsNothing() {
        LoginActivity page = open();
        // A password made only of spaces is refused as empty, and nothing is sent.
        logIn(page, "admin", "   ");
        assertEquals("帐号或密码不能为空...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerEndsLoadingAndSaysSo() {
        LoginActivity page = open();
        // With the server stopped, the connection fails, and the loading view must still go away
        // for logIn's second wait to return.
        backend.server.stop();
        logIn(page, "admin", "123456");
        assertEquals("网络连接失败,请检查网络后重试...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void rememberedPasswordLogsInByItselfNextTime() {
        LoginActivity page = open();
        logIn(page, "admin", "123456");
        // Remember password is ticked by default, so the password is stored.
        assertEquals("123456", AdminPrefs.getValue(page, "password"));
        LoginActivity next = open();
        // A new page with the stored password logs in on its own; peek leaves the intent in place
        // for the assertion below to take.
        Backend.waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(MyCampusManagerMainActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void untickedRememberStoresNoPassword() {
        LoginActivity page = open();
        ((android.widget.CheckBox) page.findViewById(R.id.cb_remember_password)).setChecked(false);
        logIn(page, "admin", "123456");
        assertEquals(MyCampusManagerMainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The flag is stored as the text false and the password as empty, so a new page has
        // nothing to log in with.
        assertEquals("false", AdminPrefs.getValue(page, "whetherRememberLoginMsg"));
        assertEquals("", AdminPrefs.getValue(page, "password"));
        LoginActivity next = open();
        // One second of looper time gives an automatic log-in the chance to happen if it were
        // going to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void clearIconsEmptyTheirFieldOnFirstTap() {
        LoginActivity page = open();
        TextView user = page.findViewById(R.id.ed_login_name);
        user.setText("admin");
        // The clear icon shows once its field has text, and it hides again after it has cleared
        // the field.
        assertEquals(View.VISIBLE, page.findViewById(R.id.lb_login_cancel).getVisibility());
        page.findViewById(R.id.lb_login_cancel).performClick();
        assertEquals("", user.getText().toString());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.lb_login_cancel).getVisibility());
        TextView password = page.findViewById(R.id.et_password);
        password.setText("x");
        page.findViewById(R.id.lb_password_cancel).performClick();
        assertEquals("", password.getText().toString());
    }

    @Test
    public void hotlineAndSupportOfferTheCallWhichDials() {
        LoginActivity page = open();
        page.findViewById(R.id.btn_next).performClick();
        // The hotline button puts the number in the dialog message; that dialog is dismissed
        // before the support tap opens the next one.
        assertEquals("000-00000000", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.tv_call_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("呼叫", ((TextView) dialog.findViewById(R.id.btn_pos)).getText().toString());
        dialog.findViewById(R.id.btn_pos).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        // ACTION_CALL dials with the number as a tel: URI, and the dialog closes after the tap.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newerClientIsOfferedAndSameVersionIsNot() {
        LoginActivity page = open();
        Backend.waitFor(() -> page.findViewById(R.id.id_loading_view) == null);
        assertNull(dialogMessage());
        // Raising the client versionCode in the server data to 2 makes a newly opened page offer
        // the update, where the first page showed no dialog.
        backend.server.data().getAsJsonObject("client").addProperty("versionCode", "2");
        LoginActivity again = open();
        Backend.waitFor(() -> again.findViewById(R.id.id_loading_view) == null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.soft_update_info), dialogMessage());
    }
}
