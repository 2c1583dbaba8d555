/*
 * Tests LoginActivity's submit path. A code 100 reply stores the user's id and data and opens
 * MainActivity, while a refusal toasts the server's msg and stores nothing. An HTTP failure hides
 * the loading dialog and toasts a network error, and a ten-digit phone number sends no request.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    private static LoginActivity submit(String phone) {
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.et_login_phonenumber, phone);
        type(a, R.id.et_login_password, "123456");
        click(a, R.id.tv_denglu);
        return a;
    }

    @Test
    public void goodReplyStoresUserAndOpensMain() throws Exception {
        reply("{\"code\":\"100\",\"data\":{\"REGISTER_ID\":\"10001\"}}");
        LoginActivity a = submit("13800000000");
        waitFor(a::isFinishing);
        String r = request("POST", "appregister/loginApp");
        // The form body carries the fields as PHONENUMBER and PASSWORD pairs.
        assertTrue(r, r.contains("PHONENUMBER=13800000000") && r.contains("PASSWORD=123456"));
        assertEquals("10001", SpUtils.builder(false).getString("UserId"));
        // UserDatadata holds the reply's data object as JSON text, so the check looks for the
        // field inside it instead of comparing the whole string.
        assertTrue(SpUtils.builder(false).getString("UserDatadata").contains("\"REGISTER_ID\":\"10001\""));
        assertEquals(MainActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void refusedReplyShowsItsMsg() {
        reply("{\"code\":\"101\",\"msg\":\"账号或密码错误\"}");
        LoginActivity a = submit("13800000000");
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(a.isFinishing());
        // An unset key reads back as an empty string.
        assertEquals("", SpUtils.builder(false).getString("UserId"));
    }

    @Test
    public void failedRequestHidesLoadingAndSaysSo() {
        server.enqueue(new MockResponse().setResponseCode(500));
        submit("13800000000");
        waitFor(() -> "网络请求失败".equals(toast()));
        // The latest dialog is the loading one shown on submit, and the failure must dismiss it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void phoneNotElevenDigitsSendsNothing() throws Exception {
        submit("1380000000");
        // The number is refused on the device, so nothing reaches the server within the one-second
        // wait.
        assertNoRequest();
    }
}
