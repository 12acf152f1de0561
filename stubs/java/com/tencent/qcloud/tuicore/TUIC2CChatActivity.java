// Stand-in for Tencent's chat UI (TUIChat's one-to-one chat screen): a plain screen titled with the chat
// name that lists the lines typed into it; nothing is sent anywhere.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TUIC2CChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(TUIConstants.TUIChat.CHAT_NAME));
        TextView lines = new TextView(this);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            lines.append("我：" + input.getText() + "\n");
            input.setText("");
        });
        root.addView(title);
        root.addView(lines);
        root.addView(input);
        root.addView(send);
        setContentView(root);
    }
}
