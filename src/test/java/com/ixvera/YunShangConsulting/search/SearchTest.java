/*
 * Robolectric tests of the consultant search, its result list with filter popups, and the career
 * planner list, run against TestSupport's server after a reset with no login. Each filter step
 * runs inside Ui.reload for the list, and the count or first row is checked after it. The paging
 * tests clone existing users to pass the page size of ten, then call
 * SmartRefreshLayout.autoLoadMore and wait for the adapter count.
 */
package com.ixvera.YunShangConsulting.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultDetailActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeJobPlanActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeSearchActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeSearchResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.ixvera.YunShangConsulting.TestSupport.click;
import static com.ixvera.YunShangConsulting.search.Ui.clickItem;
import static com.ixvera.YunShangConsulting.search.Ui.count;
import static com.ixvera.YunShangConsulting.search.Ui.popup;
import static com.ixvera.YunShangConsulting.search.Ui.reload;
import static com.ixvera.YunShangConsulting.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Job: search consultants by keyword and narrow by type, city, price, time, sex and age; no match shows the empty view. */
    @Test
    public void searchAndNarrowDown() {
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("王");
        click(search.findViewById(R.id.iv_search));
        HomeSearchResultActivity result = Robolectric.buildActivity(HomeSearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        waitUntil(() -> count(result, R.id.rv_list) == 1);
        assertEquals("王磊", Ui.text(TestSupport.row(result.findViewById(R.id.rv_list), 0), R.id.tv_user_name));
        ((EditText) result.findViewById(R.id.et_search)).setText("");
        click(result.findViewById(R.id.iv_search));
        // The style and price popups are private fields; waiting until both are non-null keeps the
        // filter taps below from running before they exist.
        waitUntil(() -> count(result, R.id.rv_list) == 4
                && ReflectionHelpers.getField(result, "mStylePopWindow") != null
                && ReflectionHelpers.getField(result, "mPriceWindow") != null);

        reload(result, R.id.rv_list, () -> {
            click(result.findViewById(R.id.tv_style));
            clickItem(popup().findViewById(R.id.rv_list), 4);             // 职场发展
        });
        // Each filter narrows the previous result: four, then three by style, two by price, 王磊
        // first after time, sex and age, and none after city.
        assertEquals(3, count(result, R.id.rv_list));
        reload(result, R.id.rv_list, () -> {
            click(result.findViewById(R.id.tv_price));
            clickItem(popup().findViewById(R.id.rv_list), 1);             // 0-200
        });
        assertEquals(2, count(result, R.id.rv_list));
        reload(result, R.id.rv_list, () -> {
            click(result.findViewById(R.id.tv_choose));
            clickItem(popup().findViewById(R.id.rv_time), 2);             // 下午
            clickItem(popup().findViewById(R.id.rv_sex), 1);              // 男
            clickItem(popup().findViewById(R.id.rv_age), 3);              // 40-50岁
            click(popup().findViewById(R.id.tv_sure));
        });
        assertEquals("王磊", Ui.text(TestSupport.row(result.findViewById(R.id.rv_list), 0), R.id.tv_user_name));
        reload(result, R.id.rv_list, () -> {
            click(result.findViewById(R.id.tv_city));
            clickItem(popup().findViewById(R.id.rv_list), 2);             // 广东省
            clickItem(popup().findViewById(R.id.rv_list2), 1);            // 深圳市
        });
        // No match shows empty_view and leaves the adapter empty.
        assertEquals(View.VISIBLE, result.findViewById(R.id.empty_view).getVisibility());
        assertEquals(0, count(result, R.id.rv_list));
    }

    /** Job: page through the results (10 a page); a row opens that consultant's profile. */
    @Test
    public void pageThroughResults() {
        // Eight copies of users[1] get ids 900 to 907, making twelve results: ten on the first
        // page and two more on load-more.
        List<JSONObject> users = TestSupport.server().db.table("users");
        for (int i = 0; i < 8; i++) {
            // fastjson's clone copies the top-level map, so the new ids leave the original user
            // unchanged.
            JSONObject u = (JSONObject) users.get(1).clone();
            u.put("id", "90" + i);
            u.put("user_id", "90" + i);
            users.add(u);
        }
        HomeSearchResultActivity result = Robolectric.buildActivity(HomeSearchResultActivity.class).setup().get();
        RecyclerView list = result.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) result.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        clickItem(list, 0);
        // The first row opens consultant 101's profile with that id as "index".
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("index"));
    }

    /** Job: browse career planners, load more, then filter them by price (from the first page again). */
    @Test
    public void browsePlanners() {
        // Nine copies of users[3] get user_ids 900 to 908, making eleven planners in all: ten on
        // the first page and one on load-more.
        List<JSONObject> users = TestSupport.server().db.table("users");
        for (int i = 0; i < 9; i++) {
            JSONObject u = (JSONObject) users.get(3).clone();
            u.put("user_id", "90" + i);
            users.add(u);
        }
        HomeJobPlanActivity plan = Robolectric.buildActivity(HomeJobPlanActivity.class).setup().get();
        RecyclerView list = plan.findViewById(R.id.rv_list);
        // mPriceWindow must exist before tv_price is tapped below.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && ReflectionHelpers.getField(plan, "mPriceWindow") != null);
        ((SmartRefreshLayout) plan.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        click(plan.findViewById(R.id.tv_price));
        clickItem(popup().findViewById(R.id.rv_list), 1);                 // 0-200
        // Choosing a price reloads from the first page, so the eleven rows drop to the one
        // matching planner, 103.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        clickItem(list, 0);
        assertEquals("103", shadowOf(plan).getNextStartedActivity().getStringExtra("index"));
    }

    /** Offline, the price tab waits for its list; a failed load-more stops its spinner and the next asks that page again. */
    @Test
    public void plannersAfterFailures() {
        List<JSONObject> users = TestSupport.server().db.table("users");
        for (int i = 0; i < 9; i++) {
            JSONObject u = (JSONObject) users.get(3).clone();
            u.put("user_id", "90" + i);
            users.add(u);
        }
        HomeJobPlanActivity[] plan = new HomeJobPlanActivity[1];
        // Built offline, so the first load fails and the list starts empty.
        TestSupport.offline(() -> plan[0] = Robolectric.buildActivity(HomeJobPlanActivity.class).setup().get());
        // The price tab is tapped while the data it needs is still missing; the test then carries
        // on with a refresh.
        click(plan[0].findViewById(R.id.tv_price));
        RecyclerView list = plan[0].findViewById(R.id.rv_list);
        SmartRefreshLayout layout = plan[0].findViewById(R.id.refresh_layout);
        // autoRefresh returns true when it starts a refresh; this one loads the first page of ten
        // now that the server answers.
        assertTrue(layout.autoRefresh());
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The offline load-more fails; the next one must be accepted, showing its spinner stopped,
        // and must fetch that same second page to reach eleven.
        TestSupport.offline(layout::autoLoadMore);
        assertTrue(layout.autoLoadMore());
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }
}
