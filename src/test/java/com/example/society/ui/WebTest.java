/*
 * Checks that each of the login screen's two links opens WebActivity on a bundled asset page with
 * the expected title, and that its back button finishes it.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.web.WebActivity;

import org.junit.Test;

public class WebTest extends AppTest {

    /** Opens the page of the login screen's link; checks its URL, shipped file and title, then back. */
    private static void page(int link, String asset, String title) throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, link);
        WebActivity a = open(WebActivity.class, started(login));
        assertEquals("file:///android_asset/" + asset, shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        // open() throws if the asset is missing and read() gives -1 for an empty one, so the check
        // fails in both cases.
        assertTrue(a.getAssets().open(asset).read() > 0);
        assertEquals(title, text(a, R.id.center_text));
        click(a, R.id.left_img);
        assertTrue(a.isFinishing());
    }

    @Test
    public void termsAndAgreementPages() throws Exception {
        page(R.id.tv_xieyi, "clause.html", "条款");
        page(R.id.tv_agreement, "agreement.html", "协议");
    }
}
