/*
 * Binds a bounded message list to a RecyclerView, one SmartLiveChatItemView per row, where row n
 * shows the message at index n of the LimitList given to the constructor. The adapter keeps that
 * list by reference and never changes it, so edits made elsewhere show after refresh.
 */
package com.nd.sdp.live.impl.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.im.bean.LimitList;
import com.nd.sdp.live.impl.im.widget.SmartLiveChatItemView;

import nd.sdp.android.im.sdk.im.message.ISDPMessage;

public class SmartLiveChatMessageAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LimitList<ISDPMessage> mSdpMessages = new LimitList<>(SmartLiveComConfig.getSmartliveChatMessageLimit());


    public SmartLiveChatMessageAdapter(Activity context, LimitList<ISDPMessage> sdpMessages) {
        mContext = context;
        mSdpMessages = sdpMessages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same view type, and each holder wraps a new item view built from the
        // stored context.
        return new SmartLiveChatItemHolder(new SmartLiveChatItemView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SmartLiveChatItemHolder) {
            // Holders are only ever created as SmartLiveChatItemHolder, so this branch binds every
            // row.
            final ISDPMessage message = mSdpMessages.get(position);
            ((SmartLiveChatItemView) holder.itemView).setData(message);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // destroy is called on the item view when its holder is recycled; a reused row gets its
        // message again through onBindViewHolder.
        super.onViewRecycled(holder);
        if (holder.itemView instanceof SmartLiveChatItemView) {
            ((SmartLiveChatItemView) holder.itemView).destroy();
        }
    }

    @Override
    public int getItemCount() {
        return mSdpMessages.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it follows the row position, not a particular message.
        return position;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The base observable throws IllegalStateException for a duplicate registration or for
        // removing an unknown observer; both are printed and ignored here.
        try {
            super.registerAdapterDataObserver(observer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        try {
            super.unregisterAdapterDataObserver(observer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        // Rebinds every row, because no finer change information is passed on.
        this.notifyDataSetChanged();
    }

    private static class SmartLiveChatItemHolder extends RecyclerView.ViewHolder {

        SmartLiveChatItemHolder(View itemView) {
            super(itemView);
        }
    }
}
