package com.ixvera.YunShangConsulting.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.TestSupport;

/** List rows as a user sees them, and server records a test starts from. */
class Rows {
    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) TestSupport.row(rv, position).findViewById(id)).getText().toString();
    }

    static JSONObject add(String table, Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        TestSupport.server().db.table(table).add(o);
        return o;
    }
}
