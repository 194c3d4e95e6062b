/*
 * Builds the text shown in one live-chat row. It runs only for text messages. The sender's display
 * name is looked up through an Rx stream from LiveUserCacheManager. The name is formatted with a
 * string resource and followed by the emotion-decoded message text. Only the name prefix is
 * coloured and made clickable, and the result is handed to IView on the schedulers chosen by
 * RxJavaUtils.applyDefaultSchedulers. Each setData call cancels the previous lookup so that a late
 * result cannot overwrite the row, and close cancels whatever lookup is still pending.
 */
package com.nd.sdp.live.core.im.presenter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.nd.android.sdp.im.common.emotion.library.EmotionManager;
import com.nd.sdp.android.common.res.utils.CommonSkinUtils;
import com.nd.sdp.im.common.utils.rx.RxJavaUtils;
import com.nd.sdp.live.R;
import com.nd.sdp.live.SmartLiveComponent;
import com.nd.sdp.live.core.im.usercache.LiveNameValue;
import com.nd.sdp.live.core.im.usercache.LiveUserCacheManager;

import nd.sdp.android.im.sdk.im.message.ISDPMessage;
import nd.sdp.android.im.sdk.im.message.ITextMessage;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class ChatItemPresenter {
    /**
     * The lookup for the current message; it is replaced on every setData call that receives a
     * text message.
     */
    private Subscription mSetTextSub;
    private IView mView;
    public interface IView{
        void setMessageText(CharSequence name);
    }

    public ChatItemPresenter(IView view) {
        this.mView = view;
    }

    public void close() {
        if (mSetTextSub != null) {
            mSetTextSub.unsubscribe();
        }
    }

    /**
     * The view is updated only through the subscription below. For a non-text message the earlier
     * lookup is cancelled and the view keeps whatever text it already had.
     */
    public void setData(Context context, ISDPMessage message, float textsize) {
        if (RxJavaUtils.isSubscribed(mSetTextSub)) {
            mSetTextSub.unsubscribe();
        }

        // 直播中只处理文本消息

        if (message instanceof ITextMessage) {
            final String uri = message.getSender();

            mSetTextSub = LiveUserCacheManager.getInstance().getDisplayName(uri)
                    .map(new Func1<LiveNameValue, CharSequence>() {
                        @Override
                        public CharSequence call(LiveNameValue value) {
                            String nickName;
                            // When the name lookup yields nothing, the sender uri itself becomes
                            // the visible name.
                            if (value == null || TextUtils.isEmpty(value.second)) {
//                              获取不到名字时，用 uri 占位
                                nickName = uri;
                            } else {
                                nickName = value.second.toString();
                            }
                            // The formatted name prefix sets the span range below, so every span
                            // ends at username.length().
                            String username = String.format(context.getString
                                    (R.string.live_chat_item_message), nickName);

                            // Carriage returns and line feeds are replaced by the zero character
                            // rather than removed, so the message length is unchanged.
                            String strText = ((ITextMessage) message).getText().replace('\r',
                                    (char) 0).replace('\n', (char) 0);
                            // textsize is truncated to int and used as both width and height for
                            // emotion images, so 14.8 gives 14 by 14.
                            CharSequence text = EmotionManager.getInstance().decode(strText, (int)
                                    textsize, (int) textsize);

                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            sb.append(username).append(text);
                            int color = CommonSkinUtils.getColor(context,
                                    R.color.hawking_live_chat_user_name);
                            // The colour covers only indexes 0 up to username.length(). With a
                            // 6-character prefix, characters 0 to 5 are coloured and the message
                            // text after them keeps the default colour.
                            sb.setSpan(new ForegroundColorSpan(color), 0, username.length(), Spanned
                                    .SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Tapping the name reports the sender uri, not the resolved nickname.
                            sb.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    SmartLiveComponent.notifyClickPersonName(context, uri);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Turns off the underline that ClickableSpan draws by default,
                                    // so the name shows only the skin colour.
                                    ds.setUnderlineText(false);
                                }
                            }, 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            return sb;
                        }
                    })
                    .compose(RxJavaUtils.<CharSequence>applyDefaultSchedulers())
                    .subscribe(new Subscriber<CharSequence>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Errors are swallowed, so a failed lookup leaves the row showing its
                        // previous text.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(CharSequence charSequence) {

                            mView.setMessageText(charSequence);
                        }
                    });
        }
    }
}
