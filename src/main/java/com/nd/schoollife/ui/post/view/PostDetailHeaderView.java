/*
 * Header for a post detail screen. initView builds its layout once, then fillValue binds a
 * PostInfoBean to the time, the top and recommend badges, the user info block, the formatted
 * content, the image grid and the source-forum link. The comment button is the shared hook: the
 * comment area forwards clicks to it, fillValue stores the post as its tag, and its listener comes
 * from setCommentClickListener. isPublicState, set through setIsPublic, is read only when the
 * source link is clicked, so it can be set before or after fillValue.
 */
package com.nd.schoollife.ui.post.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.android.forum.bean.post.ForumPostInfo;
import com.nd.android.forum.bean.section.ForumSectionSummary;
import com.nd.forum.ForumComponent;
import com.nd.schoollife.bussiness.bean.PostInfoBean;
import com.nd.schoollife.common.util.DateFormatter;
import com.nd.schoollife.ui.common.util.ContentFormatter;
import com.nd.schoollife.ui.common.view.WrapContentGridView;
import com.nd.schoollife.ui.community.activity.CommunityHomeActivity;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.userinfoview.group.IGroupViewManager;
import com.nd.sdp.userinfoview.group.di.UserInfoGroupDagger;
import com.nd.smartcan.accountclient.core.User;
import com.product.android.ui.widget.ProTextView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lib.dependency.nd.com.forumui.R;

/**
 * <帖子详情页面Header视图>
 */
public class PostDetailHeaderView extends LinearLayout {

    /**
     * Created in code rather than found in the layout. It is handed to the group view manager
     * together with the user block, and fillValue sets its text.
     */
    private TextView mTimeText;

    private ProTextView mContentPtv;



    private WrapContentGridView mImgGridView;
    private TextView mPostSourceText;
    private LinearLayout mCommentActionLayout;
    private Button mCommentBtn;
    private TextView mTopView;
    private TextView mRecommandView;

    private Context mCtx;
    private final IGroupViewManager mManager;

    /**
     * Extra parameters for the user info block. It only ever receives the gid entry, and only on
     * fills with a non-null groupId. The map is reused across fills, so a gid put once stays in
     * it.
     */
    private Map<String, String> mExtraParams = null;

    /**
     * Sent along with the section id when the source link opens the community home page.
     */
    private boolean isPublicState = false;//是否是公有区



    /**
     * <默认构造函数>
     */
    public PostDetailHeaderView(Context context) {
        super(context);
        mCtx = context;

        mExtraParams = new HashMap<>();
        mManager = UserInfoGroupDagger.instance.getUserInfoGroupCmp().manager();
        // The one-argument constructor swallows inflation errors so construction still completes,
        // with the child views left unset. The two-argument constructor lets such errors
        // propagate.
        try {
            initView(mCtx);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }

    }

    /**
     * <构造函数>
     */

    public PostDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mExtraParams = new HashMap<>();
        mManager = UserInfoGroupDagger.instance.getUserInfoGroupCmp().manager();
        mCtx = context;

        initView(mCtx);
    }

    /**
     * Methods: 初始化View
     */
    private void initView(Context context) {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.forum_post_detail_header_layout, this);

        mContentPtv = (ProTextView) findViewById(R.id.ptv_content);
        mCommentBtn = (Button) findViewById(R.id.btn_comment);
        mTopView = (TextView) findViewById(R.id.btn_top_sign);
        // Hidden until fillValue reads the flag. fillValue switches it between VISIBLE and
        // INVISIBLE, so after the first fill it keeps its space even when not shown.
        mTopView.setVisibility(View.GONE);
        mRecommandView = (TextView) findViewById(R.id.btn_recommend_sign);

        mCommentActionLayout = (LinearLayout) findViewById(R.id.ll_comment);
        // A click anywhere in the comment area fires the comment button's listener, so only the
        // button needs a listener, set through setCommentClickListener.
        mCommentActionLayout.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                mCommentBtn.performClick();
            }
        });

        ViewStub vsImg = (ViewStub) findViewById(R.id.vs_attachment);
        // The stub's layout is chosen in code just before inflating. A ViewStub can be inflated
        // only once, and initView does that once per instance.
        vsImg.setLayoutResource(R.layout.forum_post_image_stub);
        View vRoot = vsImg.inflate();
        mImgGridView = (WrapContentGridView) vRoot.findViewById(R.id.wcg_post_imgs);

        mPostSourceText = (TextView) findViewById(R.id.tv_post_source);

        mPostSourceText.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View view) {
                // Acts only when fillValue has stored a ForumSectionSummary as the tag. If the
                // source is hidden or the view was never filled, a click does nothing.
                if (view != null && view.getTag() != null && view.getTag() instanceof ForumSectionSummary) {
                    String sectionId =  ((ForumSectionSummary) (view.getTag())).getId();
                    Intent intent = new Intent(mCtx, CommunityHomeActivity.class);
                    intent.putExtra("LONG_TEAM_OR_COMMUNITY_ID", sectionId);
                    intent.putExtra("isPublic", isPublicState);
                    mCtx.startActivity(intent);
                }
            }
        });

        mTimeText = new TextView(mCtx);
    }


    /**
     * Methods: 填值
     * @param postInfoBean
     * @param keyword
     * @param groupId
     */
    public void fillValue(PostInfoBean postInfoBean, String keyword, String groupId) {

        // A null or invalid bean leaves the view unchanged, so it keeps showing whatever the
        // previous fill set.
        if (postInfoBean != null && postInfoBean.isValidObject()) {
            ForumPostInfo forumPostInfo = postInfoBean.getMainPost();
            User user = postInfoBean.getUser();

            Date dateCreatedAt = forumPostInfo.getCreatedAt();
            if (dateCreatedAt != null) {
                mTimeText.setText(DateFormatter.formatTime(mCtx, dateCreatedAt.getTime()));
            }
            // The flag is a bit mask: bit 1 marks a top post and bit 2 a recommended one. For
            // example, flag 3 shows both badges and flag 2 shows only the recommend badge.
            if ((forumPostInfo.getFlag() & 1) == 1) {//置顶标记
                mTopView.setVisibility(View.VISIBLE);
            } else {
                mTopView.setVisibility(View.INVISIBLE);
            }
            if ((forumPostInfo.getFlag() & 2) == 2) {//推荐标志
                mRecommandView.setVisibility(View.VISIBLE);
            } else {
                mRecommandView.setVisibility(View.GONE);
            }



            if (user != null) {   //使用userinfoview显示用户信息
                // Walks a fixed child path into the inflated layout to reach the frame that hosts
                // the user info block. Any change to that layout's nesting or view types breaks
                // these casts.
                ViewGroup viewGroup = (LinearLayout) ((LinearLayout) ((LinearLayout) getChildAt(0)).getChildAt(0)).getChildAt(1);//线性布局，头像，右边线性布局
                viewGroup = (RelativeLayout) viewGroup.getChildAt(0);
                viewGroup = (FrameLayout) viewGroup.getChildAt(0);
                // The user view is added only while the frame is empty. A later fill with another
                // post keeps the first view, and its keyword, uid and groupId are not applied.
                if (viewGroup.getChildCount() == 0) {
                    // With a group id, the shared params map carries it as gid. Otherwise null is
                    // passed in place of the map.
                    if (null != groupId) {
                        mExtraParams.put("gid", groupId);
                        viewGroup.addView(mManager.getGroupView(mCtx, keyword, user.getUid(), mExtraParams, 0, mTimeText).getView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        viewGroup.addView(mManager.getGroupView(mCtx, keyword, user.getUid(), null, 0, mTimeText).getView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }

                //内容
                String content = forumPostInfo.getArticle();

                //内容
                mContentPtv.setText(ContentFormatter.format(mCtx, content));
                // Makes links in the formatted content respond to taps.
                mContentPtv.setMovementMethod(ProTextView.LocalLinkMovementMethod.getInstance());


                // Content and images are bound only when the bean has a user. A post without a
                // user keeps the previous content and images.
                mImgGridView.bindImageData(mCtx, postInfoBean.getImageList(), postInfoBean, false,postInfoBean.isLocalPost(),true);
            }

            ForumSectionSummary forumSummary = forumPostInfo.getForumSummary();
            // The source line shows only when the component does not hide forum info and the post
            // has a section summary. The summary becomes the tag that the click listener reads.
            if (!ForumComponent.PROPERTY_FORUM_INFO_HIDE && null != forumSummary) {
                mPostSourceText.setText(String.format(mCtx.getString(R.string.forum_str_post_sourcefrom), forumSummary.getName()));
                mPostSourceText.setTag(forumSummary);
                mPostSourceText.setVisibility(View.VISIBLE);
            } else {
                mPostSourceText.setVisibility(View.GONE);
            }
            // Stores the post on the comment button so the listener set through
            // setCommentClickListener can read it from the clicked view's tag.
            mCommentBtn.setTag(postInfoBean);

        }
    }



    /**
     * 回复监听
     * @param onclick
     */
    public void setCommentClickListener(OnClickListener onclick) {
        mCommentBtn.setOnClickListener(onclick);
    }


    /**
     *  是否是公有区
     * @param isPublic
     */
    public void setIsPublic(boolean isPublic){
        this.isPublicState = isPublic;
    }


    /**
     * 显示是否推荐
     * @param isShow
     */
    public void showRecommandView(boolean isShow){
        // Overrides the badge state that fillValue derived from the flag. The next fillValue call
        // sets it again from the flag.
        if(isShow){
            mRecommandView.setVisibility(View.VISIBLE);
        }else{
            mRecommandView.setVisibility(View.GONE);
        }

    }
    /**
     * 显示是否置顶
     * @param isShow
     */
    public void showTopView(boolean isShow){
        // Hiding uses INVISIBLE, as fillValue does, so the badge keeps its space. The next
        // fillValue call overrides this.
        if(isShow){
            mTopView.setVisibility(View.VISIBLE);
        }else{
            mTopView.setVisibility(View.INVISIBLE);
        }

    }


}
