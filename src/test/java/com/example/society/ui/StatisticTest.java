/*
 * Walks the saving flow. StatisticSaveActivity uploads an ID picture as TYPE 1 and, with the name
 * and ID number from the reply, starts StatisticFaceActivity. That screen shows both values, takes
 * a phone number and a face picture, and saves everything as one multipart request. Its OK result
 * then makes the first screen finish with OK too.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.home.statisticsave.StatisticSaveActivity;
import com.example.society.ui.activity.home.statisticsave.child.StatisticFaceActivity;

import java.io.File;

import org.junit.Test;

public class StatisticTest extends AppTest {

    @Test
    public void idUploadThenFaceSavedAndBothClose() throws Exception {
        login("10001");
        reply("{\"code\":\"100\",\"data\":{\"NAME\":\"张三\",\"IDCARD\":\"110101199003071233\"}}");
        StatisticSaveActivity save = open(StatisticSaveActivity.class, null);
        click(save, R.id.tv_photo_album);
        pick(save);
        waitFor(() -> shadowOf(save).peekNextStartedActivityForResult() != null);
        String r = request("POST", "appauthentic/uploadIdOrHumanFace");
        assertEquals("1", field(r, "TYPE"));
        assertEquals("10001", field(r, "REGISTER_ID"));
        Intent next = shadowOf(save).getNextStartedActivityForResult().intent;
        StatisticFaceActivity face = open(StatisticFaceActivity.class, next);
        assertEquals("张三", text(face, R.id.tv_name));
        assertEquals("110101199003071233", text(face, R.id.tv_idcard));
        type(face, R.id.et_phonenumber, "13800000000");
        click(face, R.id.img);
        pick(face);
        click(face, R.id.img); // picker reopened and cancelled: the photo stays chosen
        shadowOf(face).receiveResult(shadowOf(face).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        reply("{\"code\":\"100\",\"msg\":\"认证成功\",\"data\":{\"STATUS\":1}}");
        click(face, R.id.tv_submit);
        waitFor(face::isFinishing);
        r = request("POST", "appauthentic/save");
        assertEquals("张三", field(r, "NAME"));
        assertEquals("110101199003071233", field(r, "IDCARD"));
        assertEquals("13800000000", field(r, "PHONENUMBER"));
        // IDENTITYID and FACADEID are file parts, which field() cannot read, so the test checks
        // their part headers instead.
        assertTrue(r.contains("name=\"IDENTITYID\"; filename="));
        // The FACADEID part's file name has to equal that of the path the first screen passed on
        // in its photo_photo extra.
        assertTrue(r.contains("name=\"FACADEID\"; filename=\"" + new File(next.getStringExtra("photo_photo")).getName()));
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        // The test forwards the face screen's result to the first screen itself.
        shadowOf(save).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(save.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
    }
}
