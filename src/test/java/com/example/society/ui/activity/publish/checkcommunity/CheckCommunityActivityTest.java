/*
 * Checks the community picker. It lists the user's joined communities from the addList of the
 * community-list answer. Tapping a row finishes the screen with RESULT_OK (-1) and returns that
 * community's id and name as extras.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.example.society.AppTest;
import com.example.society.R;

import org.junit.Test;

public class CheckCommunityActivityTest extends AppTest {

    @Test
    public void choosingAJoinedCommunityReturnsIt() throws Exception {
        login("10001");
        reply("{\"status\":0,\"data\":{\"addList\":[{\"id\":\"1\"},{\"id\":\"3\",\"name\":\"金色家园\"}]}}");
        CheckCommunityActivity a = open(CheckCommunityActivity.class, null);
        ListView lv = a.findViewById(R.id.list_view);
        waitFor(() -> lv.getCount() == 2);
        // The trailing space makes the query end right after userId=10001, so the list request may
        // carry no other parameter after it.
        assertTrue(request().contains("communityList?userId=10001 "));
        shadowOf(lv).populateItems();
        // Row 1 is the second addList entry, id 3, named 金色家园.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("-1 3 金色家园", shadowOf(a).getResultCode() + " " + r.getStringExtra("communityId") + " " + r.getStringExtra("communityName"));
        assertTrue(a.isFinishing());
    }
}
