/*
 * Robolectric tests for the counselor's service settings reached from the Mine tab: bookable time
 * slots, consultation prices and the price-change record. Each test starts from a reset server
 * with user "1" logged in. It reaches each screen through open, which builds a fresh MainActivity,
 * picks the last tab and launches whatever activity the clicked row asks for. Saved settings are
 * then read back from other screens that use the same server data, the public profile and an order
 * detail, so each test checks the whole round trip and not just the form.
 */
package com.ixvera.YunShangConsulting.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultDetailActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineServiceTest {
    /**
     * The logged-in user; its user_id ties the saved slots, the prices and the seeded order to the
     * profile and order screens.
     */
    private UserInfo me;

    @Before
    public void setUp() {
        // Reset comes before login so each test sees only the rows it adds itself.
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    /** Job: open two of the platform's slots; a client's booking popup and my order's 修改时间 offer exactly those. */
    @Test
    public void savedSlotsAreTheOnesOffered() {
        // rl_service3 opens the slot form, which fills ll_content after loading, hence the wait
        // for six children before anything is clicked.
        Activity screen = open(R.id.rl_service3);
        ViewGroup slots = screen.findViewById(R.id.ll_content);
        TestSupport.waitUntil(() -> slots.getChildCount() == 6);
        // Children 1 and 4 are the two slots picked; the later checks expect them to read
        // 10:00-11:00 and 15:00-16:00.
        TestSupport.click(slots.getChildAt(1));
        TestSupport.click(slots.getChildAt(4));
        TestSupport.click(screen.findViewById(R.id.tv_save));
        // The form finishes once the save is accepted, so waiting for isFinishing also waits for
        // the save itself.
        TestSupport.waitUntil(screen::isFinishing);

        // The profile is keyed by the counselor's user_id, passed as the index extra.
        Activity profile = Robolectric.buildActivity(HomeConsultDetailActivity.class,
                new Intent().putExtra("index", me.user_id)).setup().get();
        TestSupport.settle();
        // Both slots come back in order, joined by one space by offered.
        assertEquals("10:00-11:00 15:00-16:00", offered(profile.findViewById(R.id.tv_order)));

        // Seconds, the unit the order timestamps use.
        long now = System.currentTimeMillis() / 1000;
        // A seeded order in status 1 with an empty consultation_time; the detail screen is
        // expected to show the change-time button for it, and residue_dispose_time lies an hour
        // ahead.
        Rows.add("orders", "id", 1, "order_sn", "S1", "order_type", 2, "consult_type", 2, "status", 1, "counselor_id", me.user_id,
                "user_id", "0", "payable_money", "200.00", "create_time", now, "residue_dispose_time", now + 3600, "consultation_time", "");
        Activity order = Robolectric.buildActivity(MineOrderDetailActivity.class, new Intent().putExtra("index", "S1")).setup().get();
        TestSupport.settle();
        // The order screen must offer the same two slots as the booking popup, which shows both
        // read one shared slot setting.
        assertEquals("10:00-11:00 15:00-16:00", offered(order.findViewById(R.id.tv_change_time)));
    }

    /** Job: set my prices (an empty one refused first), see them on my profile; each change is a row of the record. */
    @Test
    public void savedPricesShowOnProfileAndInRecord() {
        // Before any price is saved the record shows 暂无记录, the baseline for the four-row count
        // further down.
        TextView empty = open(R.id.rl_service6).findViewById(R.id.tv_content);
        TestSupport.waitUntil(() -> empty.getText().toString().equals("暂无记录"));
        // rl_service5 opens the price form; settle lets it load before anything is typed.
        Activity screen = open(R.id.rl_service5);
        TestSupport.settle();
        // The video price is left empty: saving is refused with a toast that names the video type,
        // and the screen stays open.
        type(screen, "300", "", "500");
        TestSupport.click(screen.findViewById(R.id.tv_save));
        assertEquals("请填写正确的视频咨询价格（整元）", ShadowToast.getTextOfLatestToast());
        type(screen, "300", "400", "500");
        TestSupport.click(screen.findViewById(R.id.tv_save));
        TestSupport.waitUntil(screen::isFinishing);

        Activity profile = Robolectric.buildActivity(HomeConsultDetailActivity.class,
                new Intent().putExtra("index", me.user_id)).setup().get();
        TextView voice = profile.findViewById(R.id.tv_voice_price);
        // The profile renders a price as ¥amount/50分钟, so 300 becomes ¥300/50分钟.
        TestSupport.waitUntil(() -> voice.getText().toString().equals("¥300/50分钟"));
        assertEquals("¥400/50分钟", ((TextView) profile.findViewById(R.id.tv_video_price)).getText().toString());

        Activity again = open(R.id.rl_service5);
        // Child 1 of ll_content is the voice input (type writes to children 1, 3 and 5); once
        // loaded it holds the saved 300.
        EditText voiceInput = (EditText) ((ViewGroup) again.findViewById(R.id.ll_content)).getChildAt(1);
        TestSupport.waitUntil(() -> voiceInput.getText().toString().equals("300"));
        // Only the voice price changes, so this save adds exactly one record row.
        voiceInput.setText("350");
        TestSupport.click(again.findViewById(R.id.tv_save));
        TestSupport.waitUntil(again::isFinishing);

        TextView record = open(R.id.rl_service6).findViewById(R.id.tv_content);
        TestSupport.waitUntil(() -> record.getText().length() > 0);
        // Four rows: three from the first save, one per type and each from 未设置, plus one for 300 →
        // 350. The newest is first and the first save's voice row is last.
        String[] rows = record.getText().toString().split("\n");
        assertEquals(4, rows.length);
        assertTrue(rows[0], rows[0].endsWith("语音咨询：¥300 → ¥350"));
        assertTrue(rows[3], rows[3].endsWith("语音咨询：未设置 → ¥300"));
    }

    /** The price checks refuse zero, a non-number and a fraction of a yuan, naming the type; nothing is saved. */
    @Test
    public void priceChecksRefuse() {
        Activity screen = open(R.id.rl_service5);
        TestSupport.settle();
        // Each case gives the voice, video and face-to-face inputs and then the type name expected
        // in the toast, with one bad field per case.
        String[][] cases = {{"0", "400", "500", "语音咨询"}, {"300", "abc", "500", "视频咨询"}, {"300", "400", "12.5", "面对面咨询"}};
        for (String[] c : cases) {
            type(screen, c[0], c[1], c[2]);
            TestSupport.click(screen.findViewById(R.id.tv_save));
            assertEquals("请填写正确的" + c[3] + "价格（整元）", ShadowToast.getTextOfLatestToast());
        }
        // settle lets any pending work run, so the null check below would still catch a request
        // sent despite the toast.
        TestSupport.settle();
        assertFalse(screen.isFinishing());
        // priceList on the server's user row stays absent because no save went through.
        assertNull(TestSupport.server().db.find("users", "user_id", me.user_id).get("priceList"));
    }

    /** Opens the Mine tab of a new main screen, clicks the row and starts the screen it asks for. */
    private static Activity open(int row) {
        // A new MainActivity on every call, so screens from earlier steps don't affect the tab's
        // state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tb_layout);
        // The Mine tab is the last child of tb_layout.
        TestSupport.click(tabs.getChildAt(tabs.getChildCount() - 1));
        TestSupport.click(main.findViewById(row));
        // Under Robolectric the row click only records an intent; the next line builds and sets up
        // that activity with the same intent and extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that can't be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /** Types the voice, video and face-to-face prices. */
    private static void type(Activity screen, String... prices) {
        // Inputs sit at the odd indexes of ll_content, so price i goes to child 2*i+1; passing
        // fewer prices leaves the later inputs as they are.
        ViewGroup inputs = screen.findViewById(R.id.ll_content);
        for (int i = 0; i < prices.length; i++) ((EditText) inputs.getChildAt(2 * i + 1)).setText(prices[i]);
    }

    /** Clicks the button and gives the slots of tomorrow in the time popup it opens. */
    private static String offered(View button) {
        // The popup showing before the click, so the wait below can tell when a new one has
        // appeared.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(button);
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Day row 1 is taken as tomorrow; clicking it fills rv_list_time_details with that day's
        // slots.
        TestSupport.row(pop.findViewById(R.id.rv_list_time), 1).performClick();
        RecyclerView slots = pop.findViewById(R.id.rv_list_time_details);
        StringBuilder titles = new StringBuilder();
        // Titles are joined by single spaces with none in front, e.g. two slots give "10:00-11:00
        // 15:00-16:00".
        for (int i = 0; i < slots.getAdapter().getItemCount(); i++) {
            titles.append(i == 0 ? "" : " ").append(Rows.text(slots, i, R.id.tv_time_details));
        }
        return titles.toString();
    }
}
