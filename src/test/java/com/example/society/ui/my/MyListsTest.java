/*
 * Covers three paged list screens reached from MainActivity: the user's own posts, messages and
 * complaints. fromMain answers MainActivity's three startup requests with status 1 and reads them.
 * It then taps the entry, checks the started intent and opens that screen with it. Each test
 * queues a page, waits for the adapter count and loads the next page with currentResult=2, by
 * tapping the last row or by an idle scroll. A delete, read-all or clear is answered and then
 * followed by a reload from currentResult=1.
 */
package com.example.society.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.activity.feedback.FeedbackListActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.msg.MsgActivity;
import com.example.society.ui.activity.my.community.CommunityMyActivity;

import org.junit.Test;

public class MyListsTest extends AppTest {
    private static final String URL = "GET http://www.sample-host.example/";
    private static final String OK = "{\"status\":0,\"message\":\"ok\"}";

    /** Opens the screen through its entry on MainActivity (whose own requests are answered first). */
    private <T extends Activity> T fromMain(int entry, Class<T> cls) throws Exception {
        login("10001");
        for (int i = 0; i < 3; i++) reply("{\"status\":1}"); // version, user and community list
        MainActivity main = open(MainActivity.class, null);
        // Reading the three startup requests here makes the screen's own list request the next one
        // that request() returns.
        for (int i = 0; i < 3; i++) request();
        main.findViewById(entry).performClick();
        Intent i = started(main);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    /**
     * Builds a list answer whose data array holds the given row objects; with no rows it gives an
     * empty array.
     */
    private static String page(String... rows) {
        return "{\"status\":0,\"data\":[" + String.join(",", rows) + "]}";
    }

    private static ListView list(Activity a) {
        ListView lv = a.findViewById(R.id.list_view);
        // Called again after each change so that the child views match the adapter's current
        // contents before rows are read.
        shadowOf(lv).populateItems();
        return lv;
    }

    /**
     * The last child is taken as the load-more row placed after the data rows.
     */
    private static void more(ListView lv) {
        lv.getChildAt(lv.getChildCount() - 1).performClick();
    }

    /**
     * A row counts as bold only when its content text has a typeface whose style is exactly BOLD;
     * a null typeface counts as not bold.
     */
    private static boolean bold(ListView lv, int row) {
        Typeface t = ((TextView) lv.getChildAt(row).findViewById(R.id.tv_content)).getTypeface();
        return t != null && t.getStyle() == Typeface.BOLD;
    }

    @Test
    public void myPostsPageDeleteAndOpen() throws Exception {
        CommunityMyActivity a = fromMain(R.id.tv_my_community, CommunityMyActivity.class);
        String p5 = "{\"id\":\"5\",\"content\":\"五\"}", p4 = "{\"id\":\"4\",\"content\":\"四\"}";
        reply(page(p5, p4));
        assertTrue(request().startsWith(URL + "appuser/dynamicListByUser?"));
        waitFor(() -> a.getAdapter().getCount() == 2);
        reply(page("{\"id\":\"3\"}"));
        // Page one held two rows, and tapping load-more must ask for currentResult=2.
        more(list(a));
        assertTrue(request().contains("currentResult=2"));
        waitFor(() -> a.getAdapter().getCount() == 3);

        // Answers for the delete and for the reload after it, which leaves only post 4.
        reply(OK);
        reply(page(p4));
        // Row 0 is post 5, so the delete request must carry id=5.
        list(a).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> a.getAdapter().getCount() == 1);
        String r = request();
        assertTrue(r.startsWith("POST http://www.sample-host.example/appuser/deleteDynamic"));
        assertTrue(r.contains("id=5"));
        // After the delete the list reloads from the first page.
        assertTrue(request().contains("currentResult=1"));

        ListView lv = list(a);
        // Row 0 is now post 4, and opening it must pass 4 on as dynamicId.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent i = started(a);
        assertEquals(CommunityInfoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("4", i.getStringExtra("dynamicId"));
    }

    @Test
    public void messagesPageReadAllAndClear() throws Exception {
        MsgActivity a = fromMain(R.id.tv_msg, MsgActivity.class);
        reply(page("{\"id\":\"2\",\"content\":\"新\",\"isRead\":0}", "{\"id\":\"1\",\"content\":\"旧\",\"isRead\":1}"));
        assertTrue(request().startsWith(URL + "appuser/messageList?"));
        waitFor(() -> a.getAdapter().getCount() == 2);
        ListView lv = list(a);
        // A message with isRead 0 shows bold and one with isRead 1 does not.
        assertTrue(bold(lv, 0));
        assertFalse(bold(lv, 1));
        reply(page("{\"id\":\"0\",\"isRead\":1}"));
        more(lv);
        assertTrue(request().contains("currentResult=2"));
        waitFor(() -> a.getAdapter().getCount() == 3);

        reply(OK);
        reply(page("{\"id\":\"2\",\"content\":\"新\",\"isRead\":1}"));
        // Read-all must send readMessage for the user and then reload; the reloaded row has isRead
        // 1 and so is no longer bold.
        a.findViewById(R.id.tv_read_all).performClick();
        waitFor(() -> a.getAdapter().getCount() == 1);
        assertTrue(request().startsWith(URL + "appuser/readMessage?userId=10001"));
        assertTrue(request().contains("currentResult=1"));
        assertFalse(bold(list(a), 0));

        reply(OK);
        reply(page());
        // Clear must send deleteMessage and then reload; the empty page leaves no rows.
        a.findViewById(R.id.tv_clear).performClick();
        waitFor(() -> a.getAdapter().getCount() == 0);
        assertTrue(request().startsWith(URL + "appuser/deleteMessage?userId=10001"));
        assertTrue(request().contains("currentResult=1"));
    }

    @Test
    public void complaintsPageOnScrollToEnd() throws Exception {
        FeedbackListActivity a = fromMain(R.id.tv_complain, FeedbackListActivity.class);
        reply(page("{\"id\":\"2\",\"content\":\"噪音\",\"state\":0}", "{\"id\":\"1\",\"content\":\"漏水\",\"state\":1,\"reply\":\"已修\"}"));
        assertTrue(request().startsWith(URL + "appComplanint/ComplaintList?"));
        waitFor(() -> a.getAdapter().getCount() == 2);
        ListView lv = list(a);
        // A complaint with a reply must show that reply after the prefix 回复：.
        assertEquals("回复：已修", ((TextView) lv.getChildAt(1).findViewById(R.id.tv_reply)).getText().toString());
        reply(page("{\"id\":\"0\",\"state\":1}"));
        // Here the next page is asked for by an idle scroll state instead of a tap on the last
        // row.
        shadowOf(lv).getOnScrollListener().onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(request().contains("currentResult=2"));
        waitFor(() -> a.getAdapter().getCount() == 3);
    }
}
