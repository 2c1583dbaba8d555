/*
 * Tests two search screens: post search, which pages through a footer row or an idle scroll, and
 * community search by name, which supports joining. search() types a query, queues one answer and
 * taps search. It then waits until the adapter holds the expected rows and the empty view is
 * hidden exactly when there are rows. open2 runs the first query, 花园, checks its request and lays
 * out the result rows.
 */
package com.example.society.ui.serch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.serch.community.SearchCommunityActivity;
import com.example.society.ui.activity.serch.communityname.SearchCommunityNameActivity;

import org.junit.Test;

import java.net.URLDecoder;

public class SearchTest extends AppTest {

    private String sent() throws Exception {
        // Requests are URL-decoded so the Chinese query can be matched as typed.
        return URLDecoder.decode(request(), "UTF-8");
    }

    private static String posts(String ids) {
        // Each digit in ids becomes a post with that id and content 花园 plus the digit, so "7,8"
        // gives posts 7 and 8 and "" gives an empty array.
        return "{\"status\":0,\"data\":[" + ids.replaceAll("(\\d)", "{\"id\":\"$1\",\"content\":\"花园$1\"}") + "]}";
    }

    private SearchCommunityActivity search(SearchCommunityActivity a, String text, String reply, int rows) {
        ((EditText) a.findViewById(R.id.et_search)).setText(text);
        reply(reply);
        a.findViewById(R.id.tv_search).performClick();
        // The relational operator binds first, so this reads as "tv_empty is hidden" equals "rows
        // > 0".
        waitFor(() -> a.getAdapter().getCount() == rows && !a.findViewById(R.id.tv_empty).isShown() == rows > 0);
        return a;
    }

    private SearchCommunityActivity open2() throws Exception {
        login("10001");
        SearchCommunityActivity a = search(open(SearchCommunityActivity.class, new Intent()), "花园", posts("7,8"), 2);
        String r = sent();
        assertTrue(r, r.contains("appuser/dynamicList?") && r.contains("content=花园") && r.contains("currentResult=1") && r.contains("userId=10001"));
        shadowOf((ListView) a.findViewById(R.id.lv_dynamic)).populateItems();
        return a;
    }

    @Test
    public void searchFindsPostsOpensOneThenFindsNone() throws Exception {
        SearchCommunityActivity a = open2();
        ListView lv = a.findViewById(R.id.lv_dynamic);
        // Row 1 is post 8, which must be passed on as dynamicId.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Intent i = started(a);
        assertEquals("com.example.society.ui.activity.communityinfo.CommunityInfoActivity", i.getComponent().getClassName());
        assertEquals("8", i.getStringExtra("dynamicId"));
        // A query with no results leaves zero rows and shows the empty view.
        search(a, "无", posts(""), 0);
    }

    @Test
    public void footerAndListEndLoadTheNextPages() throws Exception {
        SearchCommunityActivity a = open2();
        ListView lv = a.findViewById(R.id.lv_dynamic);
        // Child 2, after the two post rows, is the footer TextView.
        TextView footer = (TextView) lv.getChildAt(2);
        reply(posts("6"));
        // The first tap sets the footer to 加载中...; the second tap during that load must not add a
        // request, which is why the count below stays at 2.
        footer.performClick();
        assertEquals("加载中...", footer.getText().toString());
        footer.performClick();
        waitFor(() -> a.getAdapter().getCount() == 3 && footer.getText().toString().equals("加载更多"));
        assertEquals(2, server.getRequestCount());
        // The footer load asks for page 2.
        assertTrue(sent().contains("currentResult=2"));
        shadowOf(lv).populateItems();
        reply(posts(""));
        // An idle scroll state then asks for page 3.
        shadowOf(lv).getOnScrollListener().onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(sent().contains("currentResult=3"));
    }

    @Test
    public void communityFoundAndJoined() throws Exception {
        login("10001");
        SearchCommunityNameActivity a = open(SearchCommunityNameActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.et_name)).setText("阳光");
        reply("{\"status\":0,\"data\":{\"unList\":[{\"id\":\"1\"},{\"id\":\"4\",\"name\":\"阳光新城\"}]}}");
        a.findViewById(R.id.tv_search).performClick();
        // Waits for the two unList entries of the name search.
        waitFor(() -> a.setunListadapter().getCount() == 2);
        String r = sent();
        assertTrue(r, r.contains("appuser/communityList?") && r.contains("name=阳光") && r.contains("userId=10001"));
        ListView lv = a.findViewById(R.id.lv_community);
        shadowOf(lv).populateItems();
        // Answers for the join and for the repeat search after it, which lists only community 4.
        reply("{\"status\":0}");
        reply("{\"status\":0,\"data\":{\"unList\":[{\"id\":\"4\",\"name\":\"阳光新城\"}]}}");
        // Joining row 0 must post communityId=1 for the user.
        lv.getChildAt(0).findViewById(R.id.tv_add).performClick();
        waitFor(() -> a.setunListadapter().getCount() == 1);
        r = sent();
        assertTrue(r, r.startsWith("POST") && r.contains("add/community") && r.contains("communityId=1") && r.contains("userId=10001"));
        // The repeat search must send the name typed earlier.
        assertTrue(sent().contains("name=阳光"));
        assertEquals("阳光新城", a.setunListadapter().getItem(0).name);
    }
}
