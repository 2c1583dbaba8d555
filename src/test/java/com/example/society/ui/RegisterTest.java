/*
 * Tests RegisterActivity in both of its modes. Opened from the login screen's register link, it
 * requests a code, then on submit registers and logs in, storing the user and finishing with
 * result 200. LoginActivity answers that result by starting MainActivity and finishing. Opened
 * with login extra 1, it sends a password change to ForgetPsd and finishes after toasting the
 * server's msg.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.login.res.RegisterActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Test;

public class RegisterTest extends AppTest {

    /**
     * Fills the code and both password fields with matching values and submits; each test types
     * the phone itself.
     */
    private static void submit(RegisterActivity a) {
        type(a, R.id.et_code, "123456");
        type(a, R.id.et_password, "654321");
        type(a, R.id.et_password_ag, "654321");
        click(a, R.id.tv_submit);
    }

    @Test
    public void codeRegisterLoginThenResult200OpensMain() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_zhuce);
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity a = open(RegisterActivity.class, toRegister);
        type(a, R.id.et_phone, "13900000001");
        reply("{\"code\":\"100\",\"msg\":\"验证码已发送\",\"data\":\"123456\"}");
        click(a, R.id.tv_yanzhengma);
        waitFor(() -> "验证码已发送".equals(toast()));
        // The code request goes to appregister/check with the phone typed before the click.
        assertTrue(request("POST", "appregister/check").contains("PHONENUMBER=13900000001"));
        reply("{\"code\":\"100\",\"data\":{\"REGISTER_ID\":\"1001\"}}");
        // Two identical replies, because submitting registers and then logs in, and each request
        // takes the next queued reply.
        reply("{\"code\":\"100\",\"data\":{\"REGISTER_ID\":\"1001\"}}");
        submit(a);
        waitFor(a::isFinishing);
        String r = request("POST", "appregister/register");
        assertTrue(r, r.contains("CODE=123456") && r.contains("PASSWORD2=654321"));
        assertTrue(request("POST", "appregister/loginApp").contains("PASSWORD=654321"));
        // 200 is the custom result code the login screen acts on.
        assertEquals(200, shadowOf(a).getResultCode());
        assertEquals("1001", SpUtils.builder(false).getString("UserId"));
        // Clears the start of the register screen so that started() afterwards returns only what
        // the result handler launched.
        shadowOf(login).clearNextStartedActivities();
        shadowOf(login).receiveResult(toRegister, 200, null);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordChangedFinishes() throws Exception {
        RegisterActivity a = open(RegisterActivity.class, new Intent().putExtra("login", 1));
        type(a, R.id.et_phone, "13800000000");
        reply("{\"code\":\"100\",\"msg\":\"修改成功\",\"data\":{}}");
        submit(a);
        waitFor(a::isFinishing);
        assertEquals("修改成功", toast());
        request("POST", "appregister/ForgetPsd");
    }
}
