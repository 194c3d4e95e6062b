/*
 * Base chat presenter that turns conversation observer callbacks into updates of a bounded message
 * list. Received messages go through a subject buffered in 300 ms windows, and each non-empty
 * batch is applied on the main thread. Send, delete and recall events go through a second subject
 * to the main thread, where only send is acted on. The list's change listener forwards inserts,
 * removals and replacements to the adapter, and a re-sort triggers a full refresh only when the
 * order changed. Subclasses set mConversation; afterInitConversation registers the observer, and
 * onDestroy unregisters it and cancels both streams.
 */
package com.nd.sdp.live.core.im.presenter.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.nd.sdp.im.common.utils.ParamUtils;
import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.im.bean.LimitList;
import com.nd.sdp.live.core.im.presenter.IChatFragmentPresenter;
import com.nd.sdp.live.impl.im.fragment.SmartLiveChatFragment;
import com.nd.smartcan.commons.util.logger.Logger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import nd.sdp.android.im.sdk.im.conversation.IConversation;
import nd.sdp.android.im.sdk.im.enumConst.MessageStatus;
import nd.sdp.android.im.sdk.im.message.ISDPMessage;
import nd.sdp.android.im.sdk.im.message.ITextMessage;
import nd.sdp.android.im.sdk.im.observer.IConversationObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

abstract class ChatFragmentPresenter implements IChatFragmentPresenter {

    private static final String TAG = "ChatFragmentPresenter";
    String mContactId;
    IConversation mConversation;
    private IView mView;
    /**
     * Capacity comes from SmartLiveComConfig. Each list change is forwarded as the matching
     * adapter notification, and changes are dropped silently while no view or adapter is attached.
     */
    final LimitList<ISDPMessage> mSdpMessages = new LimitList<>(SmartLiveComConfig.getSmartliveChatMessageLimit(),
            new LimitList.OnListChangeListener() {
                @Override
                public void onAdded(int start, int count) {
                    if (mView != null && mView.getAdapter() != null)
                        mView.getAdapter().notifyItemRangeInserted(start, count);
                }

                @Override
                public void onRemoved(int start, int count) {
                    if (mView != null && mView.getAdapter() != null)
                        mView.getAdapter().notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onSeted(int position) {
                    if (mView != null && mView.getAdapter() != null)
                        mView.getAdapter().notifyItemChanged(position);
                }
            });
    private Subscription mPostDelaySubscribe;
    private Subscription mRealTimeSubscribe;
    private PublishSubject<MessageOperation> mPostDelayRefreshSubject;
    private PublishSubject<MessageOperation> mRealTimePublishSubject;
    private IConversationObserver observer = new IConversationObserver() {
        @Override
        public void onMessageDeleted(ISDPMessage iSDPMessage, String conversationId) {
            // A delete is rejected only when both the message and the id are missing, so a null
            // message with an id is still published.
            if (iSDPMessage == null && TextUtils.isEmpty(conversationId)) {
                Logger.e("chat", "notify delete message error:empty message and conversationId");
                return;
            }
            // Each observer callback calls initSubscriber before publishing, so the subjects exist
            // even after an earlier error or cancellation.
            initSubscriber();
            MessageOperation messageOperation = new MessageOperation(iSDPMessage, MsgOperType.delete);
            mRealTimePublishSubject.onNext(messageOperation);
        }

        @Override
        public void onMessageRecalled(ISDPMessage iSDPMessage) {
            if (iSDPMessage == null) {
                return;
            }
            initSubscriber();
            MessageOperation messageOperation = new MessageOperation(iSDPMessage, MsgOperType.recalled);
            mRealTimePublishSubject.onNext(messageOperation);
        }

        @Override
        public void onMessageReceived(ISDPMessage message) {
            if (message == null) {
                return;
            }
            if (specialProcess(message))
                return;// 这里让特殊业务先行处理

            initSubscriber();
            MessageOperation messageOperation = new MessageOperation(message, MsgOperType.receive);
            // Received messages take the buffered path, while sends, deletes and recalls take the
            // immediate one.
            mPostDelayRefreshSubject.onNext(messageOperation);
        }

        @Override
        public void onMessageSend(final ISDPMessage sdpMessage) {
            if (sdpMessage == null) {
                return;
            }

            // A failed send only shows a toast, and statuses other than failure and success are
            // ignored.
            if (sdpMessage.getStatus() == MessageStatus.SEND_FAIL) {
                mView.toast(com.nd.sdp.live.R.string.live_chat_send_fail);
            } else if (sdpMessage.getStatus() == MessageStatus.SEND_SUCCESS) {
                if (specialProcess(sdpMessage))
                    return;// 这里让特殊业务先行处理
                initSubscriber();
                MessageOperation messageOperation = new MessageOperation(sdpMessage, MsgOperType.send);
                mRealTimePublishSubject.onNext(messageOperation);
            }
        }
    };

    /**
     * Duplicates are detected with contains, which uses equals, not identity. A sent message is
     * added only once its status is SEND_SUCCESS. The host activity is told about the message
     * before it enters the list. Returns whether the message was added.
     */
    private boolean addMessage(boolean is_send, ISDPMessage message) {
        if (!mSdpMessages.contains(message)) {
            if (is_send && message.getStatus() != MessageStatus.SEND_SUCCESS)
                return false;

            notifyUiNewMessage(is_send, message);
            mSdpMessages.add(message);
            return true;
        }
        return false;
    }

    @Override
    public boolean specialProcess(ISDPMessage sdpMessage) {
        return false;
    }


    private void notifyUiNewMessage(boolean is_send, ISDPMessage sdpMessage) {
        // 只处理文字消息
        if (sdpMessage != null
                && sdpMessage instanceof ITextMessage) {
            String content = ((ITextMessage) sdpMessage).getText();
            // The host activity must implement ChatUIInterface, or this cast throws.
            SmartLiveChatFragment.ChatUIInterface activity = (SmartLiveChatFragment.ChatUIInterface) mView.getHostActivity();
            if (is_send) {
                activity.onMessageSend(content);
            } else {
                activity.onMessageReceived(content);
            }
        }

    }

    /**
     * Each subject is created again only when its subscription is missing or already unsubscribed,
     * so events arriving after onDestroy or after an error start fresh streams. The buffer emits
     * every 300 ms even when nothing arrived, so empty lists are filtered out. Five messages
     * arriving within one window reach doReceiveMessage as a single list of five.
     */
    private void initSubscriber() {
        if (mPostDelaySubscribe == null || mPostDelaySubscribe.isUnsubscribed()) {
            mPostDelayRefreshSubject = PublishSubject.create();
            mPostDelaySubscribe = mPostDelayRefreshSubject
                    .buffer(300, TimeUnit.MILLISECONDS)
                    .filter(new Func1<List<MessageOperation>, Boolean>() {
                        @Override
                        public Boolean call(List<MessageOperation> sdpMessages) {
                            return !sdpMessages.isEmpty();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<MessageOperation>>() {
                        @Override
                        public void call(List<MessageOperation> sdpMessages) {
                            // 视图更新
                            doReceiveMessage(sdpMessages);

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            if (e != null) {
                                // A TimeoutException is ignored without logging; other errors are
                                // logged. The buffered stream stays terminated until the next
                                // initSubscriber call rebuilds it.
                                if (e instanceof TimeoutException) {
                                    return;
                                }
                                Logger.e(TAG, e.getMessage());
                            } else {
                                Logger.w(TAG, "subscriberOnReceive throwable is null");
                            }
                        }
                    });
        }

        if (mRealTimeSubscribe == null || mRealTimeSubscribe.isUnsubscribed()) {
            mRealTimePublishSubject = PublishSubject.create();
            mRealTimeSubscribe = mRealTimePublishSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<MessageOperation>() {
                        @Override
                        public void call(MessageOperation messageOperation) {
                            if (messageOperation == null)
                                return;

                            ISDPMessage message = messageOperation.message;

                            // Only send is handled here; delete and recalled operations arrive but
                            // fall through.
                            switch (messageOperation.operation) {
                                case send:
                                    doSendMessage(message);
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            if (e != null) {
                                Logger.e(TAG, e.getMessage());
                            } else {
                                Logger.w(TAG, "subscriberOnReceive throwable is null");
                            }
                            // After onError the subscription is unsubscribed, so this call
                            // immediately builds a new subject and subscription. The event that
                            // failed is not replayed.
                            initSubscriber();
                        }
                    });

        }
    }

    @Override
    public void showForbiddenString() {
    }
    @Override
    public void checkConversation() {
        // A missing conversation is reported to the host activity instead of being thrown.
        if (mConversation == null) {
            SmartLiveChatFragment.ChatUIInterface activity = (SmartLiveChatFragment.ChatUIInterface) mView.getHostActivity();
            activity.onChatError();
        }
    }
    @Override
    public void afterInitConversation() {
        // Any earlier registration is removed first so that repeated calls do not stack the same
        // observer.
        if (mConversation != null) {
            mConversation.removeConversationObserver(observer);
            mConversation.addConversationObserver(observer);
        }
    }

    @Nullable
    @Override
    public IConversation getConversation() {
        return mConversation;
    }

    @Override
    public String getContactId() {
        return mContactId;
    }

    @Override
    public void doReceiveMessage(List<MessageOperation> sdpMessages) {
        // Whether the list is at its bottom is checked before this batch is added to the list.
        boolean showPop = mView.checkShowPopMessage();

        for (MessageOperation messageOperation : sdpMessages) {
            ISDPMessage sdpMessage = messageOperation.message;
            if (sdpMessage != null) {
                addMessage(false, sdpMessage);
                // The indicator counts unread messages. Once its count is nonzero, every further
                // message in the batch increments it too, read or not. At count 0 a read message
                // adds nothing; at count 2 it adds 1.
                if (!sdpMessage.isRead() || mView.get_tv_new_message().getCount() != 0) {
                    mView.get_tv_new_message().addCount();
                }
            }
        }
        resortSdpMsgsAndNotify();
        // At the bottom the list follows to the newest message.
        if (!showPop) mView.getLayoutManager().scrollToPosition(mSdpMessages.size() - 1);
        assert mConversation != null;
        // Messages are marked read only while the view is visible, so messages received while
        // paused stay unread.
        if (!mView.IsPause()) {
            mConversation.setAllMessagesRead();
        }
    }

    @Override
    public LimitList<ISDPMessage> getSdpMessages()
    {
        return mSdpMessages;
    }

    @Override
    public void doSendMessage(ISDPMessage sdpMessage) {
        // The forbidden notice is shown only while the view is visible, and the message still goes
        // through the update below.
        if(MessageStatus.SEND_FORBIDDEN.equals(sdpMessage.getStatus())  && !mView.IsPause() )
        {
            showForbiddenString();
        }

        // A successful send replaces the stored element, which notifies a change at that position.
        // Any other status is copied onto the stored instance. A message not yet in the list is
        // added through addMessage, and when it is rejected the method returns without sorting or
        // scrolling.
        int index = mSdpMessages.indexOf(sdpMessage);
        if (index > -1) {
            // 修改当前消息状态
            if (sdpMessage.getStatus() == MessageStatus.SEND_SUCCESS)
                mSdpMessages.set(index, sdpMessage);
            else
                mSdpMessages.get(index).setStatus(sdpMessage.getStatus());
        } else if (!addMessage(true, sdpMessage))
            return;

        resortSdpMsgsAndNotify();
        // Unlike received batches, a processed send always scrolls to the newest message.
        mView.getLayoutManager().scrollToPosition(mSdpMessages.size() - 1);
    }

    @Override
    public void sendMessage(final ISDPMessage message) {
        if (message == null) {
            return;
        }
        if (mConversation != null) {
            mConversation.sendMessage(message);
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The conversation id is read from the "contactId" argument key.
        mContactId = arguments.getString("contactId");
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onDestroy() {
        if (mConversation != null) {
            mConversation.removeConversationObserver(observer);
        }
        if (mPostDelaySubscribe != null) {
            mPostDelaySubscribe.unsubscribe();
        }
        if (mRealTimeSubscribe != null) {
            mRealTimeSubscribe.unsubscribe();
        }
    }

    @Override
    public void onViewAttached(IView view) {
        // Rejects a null view; the observer callbacks dereference mView without checks.
        mView = ParamUtils.checkNotNull(view, "mView == null.");
    }

    /**
     * Snapshots the element references, sorts by the messages' natural order, then compares
     * position by position using identity. If [a,b,c] becomes [a,c,b], the mismatch at index 1
     * triggers one full adapter refresh. If nothing moved, no extra notification is sent, because
     * inserts were already reported by the list listener.
     */
    private void resortSdpMsgsAndNotify() {
        final ISDPMessage[] iSDPMessages = new ISDPMessage[mSdpMessages.size()];
        for (int i = 0; i < mSdpMessages.size(); i++) {
            iSDPMessages[i] = mSdpMessages.get(i);
        }
        Collections.sort(mSdpMessages);

        for (int i = 0; i < mSdpMessages.size(); i++) {
            if (mSdpMessages.get(i) != iSDPMessages[i]) {
                mView.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }
}
