/*
 * Test helpers for the order screens: add writes an order record straight into the orders table of
 * TestSupport's server, get reads one back by order_sn, slots sets daily time slots on a user, and
 * changePrice drives the price-change popup of a list row. Orders made by add carry the
 * counselor_id passed in, which is how a consultant's list picks them up, and a new id from
 * nextId("orders") that also forms their order_sn.
 */
package com.ixvera.YunShangConsulting.orders;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Orders of a client for the test consultant, as the booking flow leaves them on the server.
 */
class Orders {
    /**
     * Each call takes a new id from the table's counter, so order_sn values differ; e.g. id 7
     * gives order_sn YS20247, user_id c7 and nickname 来访者7.
     */
    static JSONObject add(String counselorId, int status, int consultType) {
        // Epoch seconds; the pay deadline adds 900 s (15 minutes) and residue_dispose_time adds
        // 3600 s to it.
        long now = System.currentTimeMillis() / 1000;
        int id = TestSupport.server().db.nextId("orders");
        // The true argument makes fastjson keep the keys in insertion order.
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("order_sn", "YS2024" + id);
        o.put("order_type", 2);
        o.put("consult_type", consultType);
        o.put("status", status);
        o.put("counselor_id", counselorId);
        o.put("user_id", "c" + id);
        o.put("user_nickname", "来访者" + id);
        o.put("order_money", "200.00");
        o.put("payable_money", "200.00");
        // A status 0 order has an empty real_money; any other status records 200.00.
        o.put("real_money", status == 0 ? "" : "200.00");
        o.put("create_time", now);
        o.put("pay_end_time", now + 900);
        o.put("residue_dispose_time", now + 3600);
        o.put("consultation_time", "");
        TestSupport.server().db.table("orders").add(o);
        return o;
    }

    /** Daily slots of the consultant's profile: 09:00 and 10:00 (ids 1, 2), 14:00 and 15:00 (ids 3, 4). */
    static void slots(String counselorId) {
        JSONArray slots = new JSONArray();
        String[] titles = {"09:00-10:00", "10:00-11:00", "14:00-15:00", "15:00-16:00"};
        for (int i = 0; i < titles.length; i++) {
            JSONObject t = new JSONObject();
            t.put("id", i + 1);
            t.put("time_title", titles[i]);
            // noon is 1 for the two morning slots and 2 for the two afternoon ones.
            t.put("noon", i < 2 ? 1 : 2);
            slots.add(t);
        }
        // Replaces any time_slots already on the user; if find returns null, the put throws
        // NullPointerException.
        TestSupport.server().db.find("users", "user_id", counselorId).put("time_slots", slots);
    }

    /**
     * Tests read status from this record or change it to simulate a change made on the server.
     */
    static JSONObject get(String orderSn) {
        return TestSupport.server().db.find("orders", "order_sn", orderSn);
    }

    /** Enters a new price in the popup of the row's 改价 button and confirms it. */
    static void changePrice(RecyclerView rv, int position, String price) {
        TestSupport.click(TestSupport.row(rv, position).findViewById(R.id.tv_order_change));
        // The popup is the latest one Robolectric recorded for the application, so the tap above
        // must have opened it.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_money)).setText(price);
        TestSupport.click(pop.findViewById(R.id.tv_confirm));
    }
}
