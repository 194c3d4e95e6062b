/*
 * A test screen whose one button opens the live play activity, passing a chat fragment class as
 * the "type" extra. start adds FLAG_ACTIVITY_NEW_TASK when it is called with the application
 * context, because starting an activity from outside an activity needs that flag.
 */
package com.nd.sdp.live.impl.temp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomType;
import com.nd.sdp.live.R;
import com.nd.sdp.live.impl.base.BaseFragmentActivity;
import com.nd.sdp.live.impl.im.fragment.SmartLiveChatFragment;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;

public class SmartLiveTestTabActivity extends BaseFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SmartLiveTestTabActivity.class);
        // Identity comparison: only a context that is the application context object itself gets
        // the new-task flag.
        if (context == context.getApplicationContext()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.live_activity_smart_live_test_tab;
    }

    @Override
    public String getThisActivityName() {
        return "直播测试Tab";
    }

    @Override
    public void initComponent(Bundle savedInstanceState) {
        findViewById(R.id.btn_open_im_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SmartLiveTestTabActivity.this, SmartLivePlayActivity.class);
                // Both branches of the chat-room type check put SmartLiveChatFragment under
                // "type", so the extra is the same whatever getType(0) returns.
                if (ChatRoomType.getType(0) == ChatRoomType.ANONYMOUS) {
                    intent.putExtra("type", SmartLiveChatFragment.class);
                } else {
                    intent.putExtra("type", SmartLiveChatFragment.class);
                }

                startActivity(intent);
            }
        });
    }

    @Override
    public boolean hasInnerFragment() {
        return false;
    }
}
