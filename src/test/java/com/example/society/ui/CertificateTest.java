/*
 * Drives CertificateActivity's ID-photo upload and CertificateSuccessActivity's questionnaire
 * against the mock server. The upload goes to one of two endpoints chosen by the home_type extra
 * and carries TYPE 1 and the stored user id. A reply with data opens a camera-choice dialog;
 * without a stored user, the picture instead clears the stored data and finishes both that screen
 * and another open one. The questionnaire refuses a blank field and closes with RESULT_OK on
 * status 0.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.activity.login.LoginActivity;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** CertificateActivity's ID upload, then the questionnaire of CertificateSuccessActivity. */
public class CertificateTest extends AppTest {

    /**
     * Opens the screen with the given home_type, takes the album option and answers the gallery
     * request, which is what starts the upload.
     */
    private static CertificateActivity upload(String homeType) throws Exception {
        CertificateActivity a = open(CertificateActivity.class, new Intent().putExtra("home_type", homeType));
        click(a, R.id.tv_photo_album);
        pick(a);
        return a;
    }

    @Test
    public void homeType1UploadsIdThenOffersCameras() throws Exception {
        login("10001");
        reply("{\"code\":\"100\",\"data\":{\"FACADEID\":\"FACADE1\",\"REGISTER_ID\":\"10001\"}}");
        upload("1");
        // A loading dialog is shown first, so the wait lasts until the latest dialog is the one
        // holding the camera buttons.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.front_camera) != null);
        String r = request("POST", "appauthentic/uploadIdOrHumanFace");
        assertTrue(r.contains("name=\"file\"; filename="));
        assertEquals("1", field(r, "TYPE"));
        assertEquals("10001", field(r, "REGISTER_ID"));
        Dialog d = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.front_camera, R.id.rear_camera, R.id.cancel}) assertTrue(d.findViewById(id).isShown());
    }

    @Test
    public void homeType2UsesSecondEndpointAndFailureShowsError() throws Exception {
        login("10001");
        // A 500 is a failed request rather than a refused one, and the screen reports it with the
        // toast the wait looks for.
        server.enqueue(new MockResponse().setResponseCode(500));
        upload("2");
        waitFor(() -> "上传失败".equals(toast()));
        // Even for home type 2, TYPE stays 1; only the path changes.
        assertEquals("1", field(request("POST", "appauthentic/uploadIdOrHumanFaceTwo"), "TYPE"));
    }

    @Test
    public void replyWithoutDataOpensNoDialog() throws Exception {
        login("10001");
        reply("{\"code\":\"100\",\"msg\":\"识别成功\"}");
        upload("1");
        // Taken right after the pick, this is the loading dialog; the assertion after the wait
        // shows no later dialog replaced it, so a code 100 reply without data opens nothing.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertSame(loading, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pictureWithoutUserIdClearsStoreAndClosesApp() throws Exception {
        LoginActivity other = open(LoginActivity.class, null);
        // There is no login() here, so UserId stays unset while UserDatadata holds a value that
        // the screen has to clear.
        SpUtils.builder(true).put("UserDatadata", "x").build(true);
        CertificateActivity a = upload("1");
        assertTrue(a.isFinishing() && other.isFinishing());
        assertEquals("", SpUtils.builder(false).getString("UserDatadata"));
        assertNoRequest();
    }

    private static CertificateSuccessActivity answer(String address) {
        CertificateSuccessActivity a = open(CertificateSuccessActivity.class, null);
        type(a, R.id.et_address, address);
        type(a, R.id.et_phone, "13800000000");
        click(a, R.id.tv_submit);
        return a;
    }

    @Test
    public void questionnaireWithEmptyFieldSendsNothing() throws Exception {
        // An address of a single space is refused like an empty one, and the toast appears at
        // once, with no looper run.
        answer(" ");
        assertEquals("请填写完整信息", toast());
        assertNoRequest();
    }

    @Test
    public void questionnaireStatus0ClosesWithOk() throws Exception {
        login("10001");
        reply("{\"status\":0,\"message\":\"提交成功\"}");
        CertificateSuccessActivity a = answer("阳光花园1号");
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The form body is URL-encoded, so it is decoded before the test looks for the non-ASCII
        // address.
        String r = URLDecoder.decode(request("POST", "appauthentic/questionnaire"), "UTF-8");
        assertTrue(r, r.contains("address=阳光花园1号") && r.contains("phone=13800000000") && r.contains("userId=10001"));
    }
}
