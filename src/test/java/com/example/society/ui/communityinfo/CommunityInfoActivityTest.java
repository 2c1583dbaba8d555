/*
 * Drives the post-detail screen against a canned answer holding one post, two top-level comments
 * and one nested reply. start() logs in, queues that answer and opens the screen for post 1001. It
 * then waits for both comment rows and returns the details request, so each test begins with the
 * screen filled and that request already read. The tests check the rendered texts. They also check
 * that replying to a tapped comment posts it and reloads the details, and that liking a comment or
 * disliking the post sends a count request.
 */
package com.example.society.ui.communityinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;

import org.junit.Test;

import java.net.URLDecoder;

public class CommunityInfoActivityTest extends AppTest {
    /**
     * Comment c1 carries one nested reply, c3, and c2 carries none; the first test reads c3 back
     * as 王五：同意 from c1's child container.
     */
    static final String DETAILS = "{\"status\":0,\"data\":{\"id\":\"1001\",\"userName\":\"张三\",\"content\":\"求助\",\"createTime\":\"t0\",\"praiseCount\":2,\"dissCount\":1,\"comments\":["
            + "{\"id\":\"c1\",\"userName\":\"李四\",\"comment\":\"好的\",\"praiseCount\":3,\"comments\":[{\"id\":\"c3\",\"userName\":\"王五\",\"comment\":\"同意\"}]},"
            + "{\"id\":\"c2\",\"userName\":\"赵六\",\"comment\":\"来了\",\"comments\":[]}]}}";
    CommunityInfoActivity a;
    ListView list;

    String start() throws Exception {
        login("10001");
        reply(DETAILS);
        a = open(CommunityInfoActivity.class, new Intent().putExtra("dynamicId", "1001"));
        list = a.findViewById(R.id.lv_comment);
        waitFor(() -> list.getCount() == 2);
        // Robolectric does not lay out the list by itself, so populateItems is what creates the
        // row views read later through getChildAt.
        shadowOf(list).populateItems();
        return request();
    }

    static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPostCommentsAndReplies() throws Exception {
        String r = start();
        assertTrue(r, r.startsWith("GET http://www.sample-host.example/appuser/dynamicDetails?") && r.contains("id=1001") && r.contains("userId=10001"));
        android.view.View v = a.getWindow().getDecorView(), row = list.getChildAt(0), reply = ((LinearLayout) row.findViewById(R.id.ll_child)).getChildAt(0);
        assertEquals("张三 求助 t0 赞 2 踩 1", text(v, R.id.tv_name) + " " + text(v, R.id.tv_content) + " " + text(v, R.id.tv_time) + " " + text(v, R.id.tv_like) + " " + text(v, R.id.tv_dislike));
        assertEquals("好的 王五：同意 来了", text(row, R.id.tv_comment) + " " + text(reply, R.id.tv_name) + text(reply, R.id.tv_comment) + " " + text(list.getChildAt(1), R.id.tv_comment));
    }

    @Test
    public void sendsReplyThenReloads() throws Exception {
        start();
        EditText et = a.findViewById(R.id.et_comment);
        // This tap on send comes while the box is still empty and before any answer is queued; the
        // checks below expect the comment post to be the next request recorded.
        a.findViewById(R.id.tv_send).performClick();
        // Tapping comment row 0 turns the box into a reply to 李四, whose id c1 the post later sends
        // as pCommentId.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("回复 李四", et.getHint().toString());
        et.setText("谢谢");
        // Two answers are queued in order: one for the comment post, then one for the details
        // reload that follows it.
        reply("{\"status\":0,\"message\":\"评论成功\"}");
        reply(DETAILS);
        a.findViewById(R.id.tv_send).performClick();
        String r = URLDecoder.decode(request(), "UTF-8");
        assertTrue(r, r.startsWith("POST http://www.sample-host.example/appuser/add/comment "));
        for (String f : new String[]{"userId=10001", "comment=谢谢", "dynamicId=1001", "pCommentId=c1"}) assertTrue(r, r.contains(f));
        // Three requests in all: the first details load, the comment post and the reload.
        waitFor(() -> server.getRequestCount() == 3);
        assertTrue(request().contains("appuser/dynamicDetails?"));
        // After the reload the box must be empty again and show its default hint instead of the
        // reply target.
        assertEquals("", et.getText().toString());
        assertEquals("写评论", et.getHint().toString());
    }

    @Test
    public void likesCommentAndPost() throws Exception {
        start();
        reply("{\"status\":0,\"message\":\"点赞成功\"}");
        reply(DETAILS);
        list.getChildAt(1).findViewById(R.id.tv_praise).performClick();
        String r = request();
        // Liking row 1 sends commentId=c2 with type=1; disliking the post below sends
        // dynamicId=1001 with type=2.
        assertTrue(r, r.contains("appuser/add/count?") && r.contains("commentId=c2") && r.contains("type=1"));
        // The toast is expected to show the like answer's message; after it, the reload request
        // for the details must follow.
        waitFor(() -> "点赞成功".equals(toast()));
        assertTrue(request().contains("appuser/dynamicDetails?"));
        a.findViewById(R.id.tv_dislike).performClick();
        r = request();
        assertTrue(r, r.contains("dynamicId=1001") && r.contains("type=2"));
    }
}
