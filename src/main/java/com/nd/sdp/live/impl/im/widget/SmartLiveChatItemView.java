/*
 * Shows one chat message in a text view that it inflates into itself. Formatting is left to
 * ChatItemPresenter: setData hands it the context, the message and the text size, and the
 * presenter writes the result back through the setMessageText callback. destroy closes the
 * presenter.
 */
package com.nd.sdp.live.impl.im.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.im.presenter.ChatItemPresenter;

import nd.sdp.android.im.sdk.im.message.ISDPMessage;

/**
 * 直播聊天消息条目View
 */

public class SmartLiveChatItemView extends LinearLayout {
    private TextView mTv_message;
    private ChatItemPresenter mPresenter;

    public SmartLiveChatItemView(Context context) {
        super(context);
        initView();
        final ChatItemPresenter.IView presenterView = new ChatItemPresenter.IView() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void setMessageText(CharSequence message) {
                if (mTv_message != null) {
                    mTv_message.setText(message);
                }
            }
        };
        mPresenter = new ChatItemPresenter(presenterView);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_view_smart_live_chat_item, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        mTv_message = (TextView) findViewById(R.id.tv_message);
        // LinkMovementMethod makes links in the text clickable, and the transparent highlight
        // hides the tint a tapped link would otherwise get.
        mTv_message.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mTv_message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void destroy() {
        mPresenter.close();
    }

    public void setData(ISDPMessage message) {

        // The text size goes to the presenter in pixels, as getTextSize returns it.
        mPresenter.setData(getContext(), message, mTv_message.getTextSize());
    }
}
