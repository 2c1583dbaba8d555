/*
 * Base for the Robolectric UI tests: each test gets a fresh MockWebServer, set as the JVM's HTTP
 * proxy so the app's requests reach it, and shut down afterwards. Tests either queue replies in
 * order with reply() or answer by path with route(), then read what the app sent with request().
 * Static helpers open activities, type, click, run the main looper and read toasts or multipart
 * fields.
 */
package com.example.society;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Base of the app's tests: a MockWebServer that the app reaches as its HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Proxy properties are process-wide, so each request line carries the absolute URL, which
        // is what request(method, path) matches.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Answers each request by the first path its request line holds (path, reply pairs), else status 1. */
    protected void route(String... pathsAndReplies) {
        // The first path found anywhere in the request line wins, so a path contained in another
        // must be listed after it; unmatched requests get HTTP 200 with a status 1 body.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                for (int i = 0; i < pathsAndReplies.length; i += 2)
                    if (r.getRequestLine().contains(pathsAndReplies[i])) return new MockResponse().setBody(pathsAndReplies[i + 1]);
                return new MockResponse().setBody("{\"status\":1}");
            }
        });
    }

    protected void reply(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /** The next request, its body read into the returned string after the request line. */
    protected String request() throws InterruptedException {
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        return r == null ? null : r.getRequestLine() + "\n" + r.getBody().readUtf8();
    }

    protected static void login(String userId) {
        SpUtils.builder(true).put("UserId", userId).build(true);
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        // Wall-clock limit; each round runs posted main-thread work, then sleeps 10 ms so network
        // threads can deliver.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // A last idle runs whatever the satisfying callback posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next request, checked to be that method on that path of the app's server. */
    protected String request(String method, String path) throws InterruptedException {
        String r = request();
        // The space after the path stops a longer path from passing: checking
        // "appauthentic/uploadIdOrHumanFace" rejects "appauthentic/uploadIdOrHumanFaceTwo". A
        // failure message shows the whole request.
        assertTrue(r, r != null && r.startsWith(method + " http://www.sample-host.example/" + path + " "));
        return r;
    }

    protected void assertNoRequest() throws InterruptedException {
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }

    /** A value part of a multipart body. */
    protected static String field(String body, String name) {
        // Finds the header line ending name="X", skips further header lines up to the blank line
        // and captures the first body line; a file part such as name="file"; filename=... never
        // matches, because a semicolon, not CRLF, follows the quote.
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:.+\r\n)*\r\n(.*)\r\n").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    protected static File jpeg(File f) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Answers the activity's pending gallery request with a new JPEG. */
    protected static void pick(Activity a) throws IOException {
        // Consumes the pending startActivityForResult, so it must follow the click that opened the
        // picker; the file's Uri comes back as the result's data.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = jpeg(File.createTempFile("pic", ".jpg", a.getCacheDir()));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }
}
