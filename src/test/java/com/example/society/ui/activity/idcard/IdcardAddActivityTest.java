/*
 * Tests IdcardAddActivity's application form. filled() signs in, enters a name, answers the
 * community picker with id 1 and answers the photo picker with a small JPEG. Submitting uploads
 * the photo first, then posts the application with the URL the upload returned. An empty name is
 * refused and no request is sent.
 */
package com.example.society.ui.activity.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.example.society.AppTest;
import com.example.society.R;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;

public class IdcardAddActivityTest extends AppTest {

    private IdcardAddActivity filled(String name) throws Exception {
        login("10001");
        IdcardAddActivity a = open(IdcardAddActivity.class, null);
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        a.findViewById(R.id.tv_community).performClick();
        // -1 is Activity.RESULT_OK, and the picker's reply carries the chosen community in the
        // communityId extra.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, new Intent().putExtra("communityId", "1"));
        File jpeg = new File(a.getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            // A 4x3 bitmap is enough for a decodable JPEG named id.jpg, the file name the upload
            // check looks for.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.findViewById(R.id.iv_photo).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, new Intent().setData(Uri.fromFile(jpeg)));
        return a;
    }

    @Test
    public void applicationIsSentWithItsPhoto() throws Exception {
        IdcardAddActivity a = filled("张三");
        reply("{\"status\":0,\"message\":\"m\",\"data\":{\"url\":\"u1\"}}");
        // Two replies in request order: the file save, which returns url u1, then the application.
        reply("{\"status\":0,\"message\":\"m\"}");
        a.findViewById(R.id.tv_submit).performClick();
        waitFor(a::isFinishing);
        assertTrue(request().matches("(?s)POST \\S*appuser/file/save .*filename=\"id.jpg\".*"));
        String apply = URLDecoder.decode(request(), "UTF-8");
        assertTrue(apply.startsWith("POST http://www.sample-host.example/appuser/community/admin "));
        // The decoded form carries the uploaded URL as imgs=[u1], which shows that the application
        // uses the upload's reply.
        for (String p : new String[]{"name=张三", "communityId=1", "userId=10001", "imgs=[u1]"}) assertTrue(apply.contains(p));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        filled("").findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写完整信息", toast());
        // Read right after the click: the form is checked before any network call.
        assertEquals(0, server.getRequestCount());
    }
}
