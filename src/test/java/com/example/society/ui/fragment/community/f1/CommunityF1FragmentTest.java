/*
 * Checks the community page on MainActivity. It must show the user's name and phone and split the
 * community list into a joined list (addList) and a not-joined list (unList). Tapping join on a
 * not-joined row must post add/community and reload both lists. Answers are set per path with
 * route instead of being queued in order.
 */
package com.example.society.ui.fragment.community.f1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.example.society.AppTest;
import com.example.society.R;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;

public class CommunityF1FragmentTest extends AppTest {
    private static final String USER = "{\"code\":\"100\",\"data\":{\"NAME\":\"张三\",\"PHONENUMBER\":\"138\"}}";
    private static final String OK = "{\"status\":0}";

    @Test
    public void listShowsBothPartsAndJoinReloadsIt() throws Exception {
        String list = "{\"status\":0,\"data\":{\"addList\":[{\"id\":\"1\"}],\"unList\":[{\"id\":\"2\"}]}}";
        route("countStatus", USER, "communityList", list, "add/community", OK);
        login("10001");
        MainActivity main = open(MainActivity.class, null);
        ListView add = main.findViewById(R.id.lv_add), un = main.findViewById(R.id.lv_un);
        TextView name = main.findViewById(R.id.tv_name), phone = main.findViewById(R.id.tv_phone);
        waitFor(() -> un.getCount() == 1 && phone.length() > 0);
        assertEquals("1 张三 138", add.getCount() + " " + name.getText() + " " + phone.getText());
        // The new route moves id 2 into addList, so the reload after joining shows two joined
        // communities and none left to join.
        route("countStatus", USER, "communityList", list.replace("}],\"unList\":[{", "},{"), "add/community", OK);
        shadowOf(un).populateItems();
        un.getChildAt(0).findViewById(R.id.tv_add).performClick();
        waitFor(() -> add.getCount() == 2 && un.getCount() == 0);
        String all = "";
        for (int i = server.getRequestCount(); i > 0; i--) all += request();
        // The join's request line must come after a list request carrying showCount=10, and a
        // later line must hold communityId=2.
        assertTrue(all.matches("(?s).*communityList\\?[^ ]*showCount=10.*add/community HTTP.*\n[^\n]*communityId=2.*"));
    }
}
