/*
 * Tests FaceActivity, the face step that follows CertificateActivity's front-camera choice.
 * shoot() opens it with an ID bean holding FACADE1 and user 10001 and checks that it asks for the
 * front camera. It then writes a photo into the camera's output file and checks that the upload
 * sends TYPE 2 with that FACADEID. A code 100 reply leads to CertificateSuccessActivity and an OK
 * finish, while a refusal keeps the screen and shows the message.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.base.certification.UploadIDBean;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;

public class FaceTest extends AppTest {
    private FaceActivity face;

    /** Opens the face step as the front-camera choice of CertificateActivity does and answers the camera with a photo. */
    private void shoot(String reply) throws Exception {
        // Parsed by Gson from the same JSON shape CertificateTest's server returns, so the bean is
        // filled the way a parsed reply would be.
        UploadIDBean id = new Gson().fromJson("{\"data\":{\"FACADEID\":\"FACADE1\",\"REGISTER_ID\":\"10001\"}}", UploadIDBean.class);
        face = open(FaceActivity.class, new Intent().putExtra("type", "2").putExtra("camera", "1")
                .putExtra("authentication", "养老").putExtra("id_card", id));
        Intent camera = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The "camera" extra "1" has to arrive as facing 1 in the capture intent.
        assertEquals(1, camera.getIntExtra("android.intent.extras.CAMERA_FACING", -1));
        // The camera writes into EXTRA_OUTPUT instead of returning data, so the test fills that
        // file itself and the result below carries no intent.
        jpeg(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // Queued before the result is delivered, since the delivery starts the upload.
        reply(reply);
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK, null);
        String r = request("POST", "appauthentic/uploadIdOrHumanFace");
        assertTrue(r.contains("name=\"file\"; filename="));
        assertEquals("10001", field(r, "REGISTER_ID"));
        assertEquals("2", field(r, "TYPE"));
        assertEquals("FACADE1", field(r, "FACADEID"));
    }

    @Test
    public void matchingFaceOpensSuccessScreenThenEndsWithOk() throws Exception {
        shoot("{\"code\":\"100\",\"msg\":\"认证成功\"}");
        waitFor(() -> shadowOf(face).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(CertificateSuccessActivity.class.getName(), next.getComponent().getClassName());
        CertificateSuccessActivity success = open(CertificateSuccessActivity.class, next);
        click(success, R.id.left_img);
        // Delivers the success screen's result code, as it stands after the back button, to
        // FaceActivity, which then finishes with RESULT_OK.
        shadowOf(face).receiveResult(next, shadowOf(success).getResultCode(), null);
        assertTrue(face.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
    }

    @Test
    public void refusedComparisonKeepsTheScreen() throws Exception {
        shoot("{\"code\":\"101\",\"msg\":\"认证未通过：照片对比差异大\"}");
        // The reply's refusal message ends up in tv_tip, and no next screen starts.
        waitFor(() -> text(face, R.id.tv_tip).startsWith("认证未通过"));
        assertNull(shadowOf(face).getNextStartedActivityForResult());
        assertFalse(face.isFinishing());
    }
}
