/*
 * Tests how MainActivity starts. Without a stored user it opens LoginActivity and finishes. With
 * one it makes three requests, and a VERSION_NUM from appinfo/newVersion newer than 1.0 shows an
 * update dialog holding the CONTENT text, while "1.0" shows none.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    /** Opens MainActivity for a stored user, the server offering version num (the app's is 1.0). */
    private void withVersion(String num) throws Exception {
        login("10001");
        route("appinfo/newVersion", "{\"status\":0,\"data\":{\"VERSION_NUM\":\"" + num + "\",\"CONTENT\":\"修复问题\"}}");
        open(MainActivity.class, null);
        // The count includes the two other requests, which route() answers with status 1.
        waitFor(() -> server.getRequestCount() == 3); // the version, the user and the communities
    }

    /** The update dialog among those shown (the community list shows a loading one too). */
    private static Dialog update() {
        // Dialogs are told apart by content: only the update dialog has tv_content, so the
        // community list's loading dialog is skipped.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_content) != null).findFirst().orElse(null);
    }

    @Test
    public void withoutUserOpensLoginAndFinishes() {
        MainActivity a = open(MainActivity.class, null);
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void newerVersionShowsDialogWithContent() throws Exception {
        withVersion("1.1");
        waitFor(() -> update() != null);
        Dialog d = update();
        assertTrue(d.isShowing());
        assertEquals("修复问题", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        withVersion("1.0");
        long end = System.currentTimeMillis() + 500;
        // For a negative check the looper keeps running for half a second, so any dialog would
        // have appeared before the assertion that none did.
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(update());
    }
}
