/*
 * Feeds a paginated list of posts to a list view. The base adapter holds the backing list and the
 * pagination, and this class counts and returns items from that list and builds or reuses one
 * SubscribePostListItemView per row. The display flags, the extra tag and the optional group id
 * are set at construction and passed to each row view. When pages are merged, duplicates are
 * detected through isDuplicate, which compares the ids of the main posts.
 */
package com.nd.schoollife.ui.post.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.nd.schoollife.bussiness.bean.PostInfoBean;
import com.nd.schoollife.common.util.log.Logger2;
import com.nd.schoollife.ui.common.process.InputContentViewManager;
import com.nd.schoollife.ui.common.view.widget.pagination.ActivePageCtrlAdapter;
import com.nd.schoollife.ui.common.view.widget.pagination.ActivePageInfo;
import com.nd.schoollife.ui.post.view.SubscribePostListItemView;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.userinfoview.group.IGroupViewManager;
import com.nd.sdp.userinfoview.group.di.UserInfoGroupDagger;

public class SubscribePostListAdapter extends ActivePageCtrlAdapter {
	private boolean showAvatar = false;
	private boolean showImage = false;
    private InputContentViewManager inputViewManager;
    private final IGroupViewManager groupViewManager;
    private String extraTag = null;
    private boolean showInfo = true;

    private String groupId = null;

    /**
     * This overload leaves groupId null, so every row view is created and filled with a null group
     * id.
     */
    public SubscribePostListAdapter(Activity ctx, ActivePageInfo pageInfo, InputContentViewManager mgr, boolean showAvatar, boolean showImage,
    		String extraTag, boolean showInfo) {
        super(ctx,pageInfo);
        inputViewManager = mgr;
        
        this.showAvatar = showAvatar;
        this.showImage = showImage;
        this.extraTag = extraTag;
        this.showInfo = showInfo;
        groupViewManager = UserInfoGroupDagger.instance.getUserInfoGroupCmp().manager();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public SubscribePostListAdapter(Activity ctx, ActivePageInfo pageInfo, InputContentViewManager mgr, boolean showAvatar, boolean showImage,
    		String extraTag, boolean showInfo, String groupId) {
        super(ctx,pageInfo);
        inputViewManager = mgr;

        this.showAvatar = showAvatar;
        this.showImage = showImage;
        this.extraTag = extraTag;
        this.showInfo = showInfo;

        this.groupId = groupId;
        groupViewManager = UserInfoGroupDagger.instance.getUserInfoGroupCmp().manager();
    }

    /**
     * Two posts match only when both are non-null and their main-post ids are equal by equals. A
     * null on either side gives false. Non-null beans must have a main post with a non-null id.
     */
    protected boolean isSamePost(PostInfoBean p1, PostInfoBean p2) {
        if (p1 != null && p2 != null && p1.getMainPost().getId().equals(p2.getMainPost().getId())) {
            Logger2.log(TAG, "isDuplicate postId=" + p1.getMainPost().getId());
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        // A null backing list counts as empty, so the list shows no rows instead of failing.
        return getList() == null ? 0 : getList().size();
    }

    @Override
    public Object getItem(int position) {
        return getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    protected boolean isDuplicate(Object o1, Object o2) {
        return isSamePost((PostInfoBean)o1, (PostInfoBean)o2);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        // The flags and groupId passed to the constructor take effect only when a row view is
        // first created here. fillValue then rebinds the post, extraTag and groupId for every
        // position, whether the row is recycled or new.
        if (convertView == null) {
            v = new SubscribePostListItemView(mActivity, showAvatar, showImage, showInfo, groupId);
        }
        ((SubscribePostListItemView)v).fillValue(position, (PostInfoBean) getList().get(position) , extraTag, groupId);
        return v;
    }

}
