/*
 * Defines the contract between the live chat fragment and its presenter. IView is everything the
 * presenter may read from or drive in the fragment: the adapter, the layout manager, the
 * new-message indicator, the host activity and toasts. MessageOperation pairs a message with what
 * happened to it, so conversation events can be passed on as one value and handled in batches. The
 * presenter owns the message list returned by getSdpMessages, and the adapter is notified of that
 * list's changes.
 */
package com.nd.sdp.live.core.im.presenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ListView;

import com.nd.sdp.live.core.im.bean.LimitList;
import com.nd.sdp.live.impl.im.adapter.SmartLiveChatMessageAdapter;
import com.nd.sdp.live.impl.im.widget.HawkingLiveChatPopNewMessage;

import java.util.List;

import nd.sdp.android.im.sdk.im.conversation.IConversation;
import nd.sdp.android.im.sdk.im.message.ISDPMessage;

public interface IChatFragmentPresenter {
  // 消息操作方式
   enum MsgOperType {
       /**
        * In the shown base presenter, receive events are batched and send events are applied to
        * the list; delete and recalled events are published but cause no list change.
        */
       receive,status_change,delete,send,recalled,
   }
  // 消息实体
   class MessageOperation {
       public ISDPMessage message;
       public MsgOperType operation;
       public MessageOperation(ISDPMessage message,MsgOperType operation) {
           this.message = message;
           this.operation = operation;
       }
   }
  // 供某些特殊业务逻辑使用的接收消息处理
   boolean specialProcess(ISDPMessage sdpMessage);
   void showForbiddenString();
  // 初始化会话内容
   void initConversation(String contactId);
   void checkConversation();
   void afterInitConversation();
  // 获取会话信息
    IConversation getConversation();
    String getContactId();
    // 消息属性返回
    LimitList<ISDPMessage> getSdpMessages();
    // 处理已发送的消息
    void doSendMessage(ISDPMessage sdpMessage);
    // 处理接收到的消息
    void doReceiveMessage(List<MessageOperation> sdpMessages);

    // 发送消息
    void sendMessage(ISDPMessage message);
    // 初始化数据
    void initArguments(Bundle arguments);

    /**
     * 页面解除attach的时候调用此接口
     */
    void onFinished();
    /**
     * 页面销毁的时候调用此接口
     */
    void onDestroy();
    // 设置view
    void onViewAttached(IView view);
 /**
  * The presenter calls these methods from the main thread when it applies queued message events.
  */
 interface IView{
     Bundle getFragmentArguments();
     // 若文字未同步到底部发出提示
     boolean checkShowPopMessage();
     // 此时是否不可见
     boolean IsPause();

     /**
      * The new-message indicator; its count decides whether later messages keep incrementing it.
      */
     HawkingLiveChatPopNewMessage get_tv_new_message();
     // 弹出提示
     void toast(int resId);
     // 设置现存消息
     void setEditValue(String currentText);

     LinearLayoutManager getLayoutManager();

     SmartLiveChatMessageAdapter getAdapter();

     ListView getRvMessages();

     FragmentActivity getHostActivity();

     View.OnClickListener getOnTextClick();

     View getBottomView();
 }

}
