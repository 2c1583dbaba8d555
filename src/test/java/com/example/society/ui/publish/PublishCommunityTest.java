/*
 * Tests publishing a post with text, two tag spinners, a chosen community and optional pictures.
 * open() installs a dispatcher that answers by path and logs in. It waits for both tag spinners,
 * picks a tag and returns community 3 from the picker. publish() taps publish and waits for the
 * screen to finish with RESULT_OK. It then records the given number of requests into sent and
 * returns the last one decoded. Failing uploads must show a toast and stop before any post is
 * sent.
 */
package com.example.society.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.Spinner;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.activity.publish.checkcommunity.CheckCommunityActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PublishCommunityTest extends AppTest {
    /**
     * Shared counter under the dispatcher's lock: it numbers the urls handed out and, when
     * failedUpload is set, tells the first upload apart.
     */
    private int n;
    /**
     * Collects every raw request that publish reads, so tests can check the uploads after the post
     * is returned.
     */
    private String sent = "";
    private MockResponse failedUpload; // when set, the answer to the first upload

    // requests run in parallel: answers by path, level L's tags have ids L1, L2
    private PublishCommunityActivity open(String text) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public synchronized MockResponse dispatch(RecordedRequest r) {
                // The level is read from the request line: Level=1 yields tag ids 11 and 12, and
                // any other tag list yields 21 and 22.
                String l = r.getRequestLine(), v = l.contains("Level=1") ? "1" : "2";
                // When failedUpload is set, the first file/save gets it and n becomes 1. A later
                // upload also passes through n++ here before ++n below, so with n at 1 it gets url
                // u3.
                if (failedUpload != null && l.contains("file/save") && n++ == 0) return failedUpload;
                // Tag lists get an array of two ids, and every other request gets an object with
                // url u plus the new n, so a run without failure answers u1, u2, u3 in order.
                return new MockResponse().setBody("{\"status\":0,\"data\":" + (l.contains("tagAll") ? "[{\"id\":\""
                        + v + "1\"},{\"id\":\"" + v + "2\"}]}" : "{\"url\":\"u" + ++n + "\"}}"));
            }
        });
        login("10001");
        PublishCommunityActivity a = open(PublishCommunityActivity.class, null);
        Spinner s1 = a.findViewById(R.id.sp_tag1), s2 = a.findViewById(R.id.sp_tag2);
        waitFor(() -> s1.getCount() == 2 && s2.getCount() == 2);
        // Index 1 of the level-2 spinner is tag 22, while level 1 stays at index 0, tag 11, which
        // gives tagIds=11,22 in the post.
        s2.setSelection(1);
        ((EditText) a.findViewById(R.id.et_content)).setText(text);
        a.findViewById(R.id.tv_community).performClick();
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CheckCommunityActivity.class.getName(), i.getComponent().getClassName());
        // The picker's answer carries only communityId 3, which the post must send as
        // communityId=3.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("communityId", "3"));
        return a;
    }

    // returns the post (last request) decoded
    private String publish(PublishCommunityActivity a, int requests) throws Exception {
        a.findViewById(R.id.tv_publish).performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String r = "";
        // Every request read is appended to sent, and r ends as the last one, which is the post.
        for (int i = 0; i < requests; i++) sent += r = request();
        return URLDecoder.decode(r, "UTF-8");
    }

    private static ClipData.Item jpeg(String name) throws Exception {
        // An 8×8 bitmap compressed as JPEG at quality 90 gives a real image file in the temp
        // folder, referenced by a file uri.
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new ClipData.Item(Uri.fromFile(f));
    }

    private static void pickTwo(PublishCommunityActivity a) throws Exception {
        a.findViewById(R.id.tv_picture).performClick();
        Intent picked = new Intent();
        // Two items in one ClipData stand for a multiple selection from the picture picker.
        picked.setClipData(new ClipData("", new String[]{"image/jpeg"}, jpeg("p1.jpg")));
        picked.getClipData().addItem(jpeg("p2.jpg"));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void postWithTwoPicturesUploadsBothThenSendsTheirUrls() throws Exception {
        PublishCommunityActivity a = open("周末一起打球");
        pickTwo(a);
        assertEquals(2, ((GridLayout) a.findViewById(R.id.gl_pictures)).getChildCount());
        // Five requests: two tag lists, two uploads and the post.
        String post = publish(a, 5);
        // Each upload body must name its file in quotes, and the post's imgs list may hold u1 and
        // u2 in either order.
        assertTrue(sent, sent.contains("file/save") && sent.contains("\"p1.jpg\"") && sent.contains("\"p2.jpg\""));
        assertTrue(post, post.contains("add/dynamic") && post.contains("content=周末一起打球") && post.contains("communityId=3")
                && post.contains("userId=10001") && post.contains("tagIds=11,22") && post.matches("(?s).*imgs=\\[u[12], u[12]].*"));
    }

    // two tag lists and two uploads, then no post
    private void uploadFails(MockResponse failed) throws Exception {
        failedUpload = failed;
        PublishCommunityActivity a = open("周末一起打球");
        pickTwo(a);
        a.findViewById(R.id.tv_publish).performClick();
        // The 上传失败 toast must appear after both tag lists and both uploads, and the progress
        // dialog must be closed.
        waitFor(() -> server.getRequestCount() == 4 && "上传失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The pause gives a late post time to arrive; the count must stay at 4 and the screen must
        // stay open.
        Thread.sleep(300);
        assertEquals(4, server.getRequestCount());
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusedUploadSaysSo() throws Exception {
        // An answer with status 1 counts as a failed upload.
        uploadFails(new MockResponse().setBody("{\"status\":1}"));
    }

    @Test
    public void failedUploadSaysSo() throws Exception {
        // An HTTP 500 answer counts as a failed upload too.
        uploadFails(new MockResponse().setResponseCode(500));
    }

    @Test
    public void textOnlyPostSendsNoPictures() throws Exception {
        // Three requests: two tag lists and the post, with no upload.
        String post = publish(open("只有文字"), 3);
        assertTrue(post, post.contains("content=只有文字") && !post.contains("imgs") && !sent.contains("file/save"));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        // A text of one space counts as empty: the toast appears and only the two tag-list
        // requests are made.
        open(" ").findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入内容", toast());
        Thread.sleep(300);
        assertEquals(2, server.getRequestCount());
    }
}
