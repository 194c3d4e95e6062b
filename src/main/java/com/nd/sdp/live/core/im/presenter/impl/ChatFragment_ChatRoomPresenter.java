/*
 * Runs a chat-room conversation screen. It finds or creates the chat-room conversation, subscribes
 * to the conversation's login-status stream and maps each status to a view state, then starts a
 * login if the network is reachable. initConversation leads into afterInitConversation, which
 * replaces any earlier status subscription before it calls loginChatRoom, so the view sees the
 * updates from that attempt. onDestroy logs out and cancels the subscription. specialProcess
 * consumes system messages; a kick-off notice switches the view to its forced-logout state through
 * a post on the bottom view.
 */
package com.nd.sdp.live.core.im.presenter.impl;

import android.text.TextUtils;

import com.nd.android.im.chatroom_sdk.sdk.ChatRoomManagerFactory;
import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomLoginStatus;
import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomType;
import com.nd.android.im.chatroom_sdk.sdk.enumConst.KickedReason;
import com.nd.android.im.chatroom_sdk.sdk.interfaces.conversation.IConversation_ChatRoom;
import com.nd.android.im.chatroom_sdk.sdk.interfaces.data.IChatRoom;
import com.nd.sdp.im.common.utils.ParamUtils;
import com.nd.sdp.im.common.utils.rx.RxJavaUtils;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.im.constanct.EnumDescriptionParser;
import com.nd.sdp.live.core.im.presenter.IChatFragment_ChatRoomPresenter;

import java.util.List;

import nd.sdp.android.im.core.utils.NetWorkUtils;
import nd.sdp.android.im.sdk._IMManager;
import nd.sdp.android.im.sdk.im.enumConst.EntityGroupType;
import nd.sdp.android.im.sdk.im.enumConst.MessageEntity;
import nd.sdp.android.im.sdk.im.enumConst.SystemNotify;
import nd.sdp.android.im.sdk.im.message.ISDPMessage;
import nd.sdp.android.im.sdk.im.message.ISystemMessage;

import rx.Subscriber;
import rx.Subscription;

/**
 * 聊天室抽象种子presenter
 */
abstract class ChatFragment_ChatRoomPresenter extends ChatFragmentPresenter implements IChatFragment_ChatRoomPresenter {

    /**
     * View callback that every status path and toast goes through.
     */
    private IChatFragment_ChatRoomPresenter.IView mViewCallback;
    /**
     * Room type that picks which chat-room manager getChatRoom queries.
     */
    private ChatRoomType mChatRoomType;
    /**
     * Entity passed to createConversation when the IM manager has no conversation for the id.
     */
    private MessageEntity mEntity;
    /**
     * Current login-status subscription. Only one is kept: afterInitConversation replaces it on
     * each call and onDestroy cancels it.
     */
    private Subscription mLoginSubscription;

    /**
     * The fields are assigned before onViewAttached(view), so any callback reached from
     * onViewAttached already finds the view, room type and entity set.
     */
    ChatFragment_ChatRoomPresenter(IChatFragment_ChatRoomPresenter.IView view, ChatRoomType chatRoomType, MessageEntity entity) {
        mViewCallback = view;
        mChatRoomType = chatRoomType;
        mEntity = entity;
        //噁心的构造函数调用顺序
        onViewAttached(view);
    }

    @Override
    public void afterInitConversation() {
        super.afterInitConversation();
        // Without a conversation no login is possible, so the view shows the no-server state and
        // nothing is subscribed.
        if (mConversation == null) {
            mViewCallback.showNoChatServer();
            return;
        }

        // Subscribing before loginChatRoom means the status updates from this login attempt reach
        // the view. The subscription is kept so onDestroy or the next call can cancel it.
        if (mLoginSubscription != null) {
            // Cancelling the old subscription stops repeated initConversation calls from leaving
            // several subscribers that all update the view.
            mLoginSubscription.unsubscribe();
        }
        // The cast relies on the conversation being a chat-room conversation; initConversation
        // creates it with EntityGroupType.CHATROOM when the IM manager does not already have it.
        mLoginSubscription = ((IConversation_ChatRoom) mConversation)
                .getLoginChatRoomObservable()
                .compose(RxJavaUtils.<ChatRoomLoginStatus>applyDefaultSchedulers())
                .subscribe(new Subscriber<ChatRoomLoginStatus>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A stream error is shown the same way as a FAIL status.
                        mViewCallback.showNoChatServer();
                    }

                    @Override
                    public void onNext(ChatRoomLoginStatus value) {
                        if (mViewCallback != null) {
                            switch (value) {
                                case LOGINING:
                                    mViewCallback.showLoginingChatServer();
                                    break;
                                case SUCCESS:
                                    mViewCallback.showLoginSuccessChatServer();
                                    break;
                                case FAIL:
                                    mViewCallback.showNoChatServer();
                                    break;
                                // Any status other than these three leaves the view unchanged.
                                default:
                                    break;
                            }
                        }
                    }
                });
        // The login starts only after the subscription exists, so its LOGINING and SUCCESS or FAIL
        // updates are not lost.
        loginChatRoom();
    }

    @Override
    public IChatRoom getChatRoom() {
        // An empty contact id gives null without touching the manager; otherwise the room is read
        // from the in-memory cache of the manager for mChatRoomType.
        return TextUtils.isEmpty(mContactId)
                ? null
                : ChatRoomManagerFactory.INSTANCE.getChatRoomManager(mChatRoomType).getCache().getChatRoomFromCache(mContactId);
    }

    @Override
    public void initConversation(String conversationId) {
        // A conversation with a matching id is reused; otherwise it is looked up by id and created
        // only when the IM manager returns none.
        if (mConversation == null || !mConversation.getConversationId().equals(conversationId)) {
            mConversation = _IMManager.instance.getConversation(conversationId);
            if (mConversation == null) {
                mConversation = _IMManager.instance.createConversation(conversationId, mContactId, EntityGroupType.CHATROOM, mEntity);
            }
        }
        // This also runs when the conversation was reused, so each call resubscribes and retries
        // the login.
        afterInitConversation();
    }

    @Override
    public boolean isLoginSuccess() {
        return mConversation != null && ((IConversation_ChatRoom) mConversation).isLoginSuccess();
    }

    @Override
    public void loginChatRoom() {
        // Returns early when there is no conversation or the login has already succeeded, so a
        // working session is not restarted.
        if (mConversation == null || ((IConversation_ChatRoom) mConversation).isLoginSuccess()) {
            return;
        }

        // When the host activity reports no network, the user gets a toast and the no-server
        // state, and the SDK login is not attempted.
        if (!NetWorkUtils.isNetworkAvaiable(mViewCallback.getHostActivity())) {
            mViewCallback.toast(R.string.live_chat_network_invalid);
            mViewCallback.showNoChatServer();
            return;
        }
        // The loading state is shown before the SDK call; the status subscription drives the
        // states after it.
        mViewCallback.showLoginingChatServer();
        ((IConversation_ChatRoom) mConversation).loginChatRoom();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs out of the room so the chat-room session ends with the screen.
        if (mConversation != null) {
            ((IConversation_ChatRoom) mConversation).logoutChatRoom();
        }
        if (mLoginSubscription != null && !mLoginSubscription.isUnsubscribed()) {
            mLoginSubscription.unsubscribe();
        }
    }

    @Override
    public void sendMessage(ISDPMessage isdpMessage) {
        // When not logged in, the user gets a toast, and the message is still passed to
        // super.sendMessage.
        if (!isLoginSuccess()) {
            mViewCallback.toast(R.string.live_chat_server_invalid);
        }
        super.sendMessage(isdpMessage);
    }

    @Override
    public void setSdpMessages(List<ISDPMessage> sdpMessages) {
        // Replaces the shared list's contents in place; a null or empty input leaves it empty.
        mSdpMessages.clear();
        if (!ParamUtils.isListEmpty(sdpMessages)) {
            mSdpMessages.addAll(sdpMessages);
        }
    }

    @Override
    public void showForbiddenString() {
        mViewCallback.toast(R.string.live_chat_forbidden_p2p);
    }

    @Override
    public boolean specialProcess(ISDPMessage message) {
        // A null message, a message that is not a system message, and a system message with no
        // notify type each return false and go to normal handling.
        if (null == message) {
            return false;
        }
        if (!(message instanceof ISystemMessage)) {
            return false;
        }
        ISystemMessage systemMessage = (ISystemMessage) message;
        SystemNotify notifyType = systemMessage.getSystemNotify();
        if (notifyType == null) {
            return false;
        }

        switch (notifyType) {
            case CHATROOM_KICKOFF: {
                // The kick reason is read from the KEY_MESSAGE extra and mapped to a string
                // resource id.
                String title = message.getExtraValue("KEY_MESSAGE");
                KickedReason kickoffReason = KickedReason.getReason(title);
                int reason = EnumDescriptionParser.getKickedReasonResBy(kickoffReason);
                // The view switch is posted to the bottom view, so it runs later on that view's
                // thread and rechecks the callback when it does.
                mViewCallback.getBottomView().post(new Runnable() {
                    @Override
                    public void run() {
                        // 强制退出
                        if (mViewCallback != null) {
                            mViewCallback.showForceLoginout();
                        }
                    }
                });
            }
            break;
            //留出子类处理
            default:
                break;
        }
        // 所有系统通知均视为已处理
        return true;
    }
}
