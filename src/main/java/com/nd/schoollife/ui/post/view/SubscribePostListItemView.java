/*
 * Renders one subscribed forum post as a list row: rank badge, section label, top and recommend
 * flags, author info, summary text, images, an operator panel and up to two comment previews. Each
 * constructor stores display options and then calls initView, which inflates the row layout into
 * this LinearLayout and wires the fixed click listeners. fillValue is called on every bind; it
 * pushes a PostInfoBean into the child views and chooses click behaviour by send status. The bound
 * post is kept in mPost and also as this view's tag, and the click handlers read beans back from
 * view tags to open PostDetailActivity or CommunityHomeActivity.
 */
package com.nd.schoollife.ui.post.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.android.forum.bean.post.ForumPostInfo;
import com.nd.android.forum.bean.section.ForumSectionSummary;
import com.nd.forum.ForumComponent;
import com.nd.schoollife.bussiness.bean.PostInfoBean;
import com.nd.schoollife.bussiness.bean.ThreadInfoBean;
import com.nd.schoollife.common.utils.DateFormatter;
import com.nd.schoollife.common.utils.ActionRecorder;
import com.nd.schoollife.common.utils.tools.DimenUtil;
import com.nd.schoollife.common.utils.tools.Logger2;
import com.nd.schoollife.common.receiver.PostChangeReceiver;
import com.nd.schoollife.ui.common.utils.ContentFormatter;
import com.nd.schoollife.ui.common.process.InputContentViewManager;
import com.nd.schoollife.ui.common.view.WrapContentGridView;
import com.nd.schoollife.ui.community.activity.CommunityHomeActivity;
import com.nd.schoollife.ui.post.activity.PostDetailActivity;
import com.nd.schoollife.ui.post.view.inter.IPostListItemView;
import com.nd.sdp.userinfoview.group.IGroupViewManager;
import com.nd.sdp.userinfoview.group.IUserInfoGroupView;
import com.nd.sdp.userinfoview.group.di.UserInfoGroupDagger;
import com.product.android.ui.widget.ProTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.dependency.nd.com.forumui.R;

public class SubscribePostListItemView extends LinearLayout implements IPostListItemView {
	public static final String TAG = SubscribePostListItemView.class.getSimpleName();
	private TextView mFloorText;
	private TextView mLocalPost;
	private ProTextView mContentView;
	private WrapContentGridView mImageGridView;
	private LinearLayout mCommentContainerLayout;
	private CommentListItemView mCommentLayout01;
	private CommentListItemView mCommentLayout02;
	private LinearLayout mMoreReplyLayout;
	private TextView mPostSourceTv;
	private PostOperatorPanelView mOperatorPanel;
	private TextView mTimeText;
	private Activity mActivity;
	private InputContentViewManager mInputContentManager;

	private PostInfoBean mPost;// 自己本身的帖子
	private TextView mTopView;
	private TextView mRecommendView;
	private boolean isNeedHideForum = false;
	private boolean isNeedTopAndRecommend = false;
	/**
	 * Stays true unless the five-argument constructor sets it, so the gid branch in fillValue can
	 * only run for rows built by that constructor, which is also the only one that allocates
	 * mExtraParams.
	 */
	private boolean mPublicIdJudge = true;
	private final IGroupViewManager mManager;
	/**
	 * Created lazily on the first bind that has a user, then reused through bindGroupView on later
	 * binds of a recycled row.
	 */
	private IUserInfoGroupView mGroupView = null;
	private Map<String, String> mExtraParams = null;
	private String mScopeid = null;

	public SubscribePostListItemView(Activity activity, boolean hideForum, boolean isNeedTopAndRecommend) {

		super(activity);
		mActivity = activity;
		this.isNeedHideForum = hideForum;
		this.isNeedTopAndRecommend = isNeedTopAndRecommend;
		// Every constructor sets the flags and mManager before initView, because initView reads
		// isNeedHideForum to decide whether the section label is shown and clickable.
		mManager = UserInfoGroupDagger.instance.getUserInfoGroupCmp().manager();
		initView(mActivity);
	}

	/**
	 * constructor
	 * 
	 * @param activity
	 * @param attrs
	 * @param hideForum
	 * @param isNeedTopAndRecommend
	 *            是否需要显示置顶和推荐标签
	 */
	public SubscribePostListItemView(Activity activity, AttributeSet attrs, boolean hideForum, boolean isNeedTopAndRecommend) {

		super(activity, attrs);
		mActivity = activity;
		this.isNeedHideForum = hideForum;
		this.isNeedTopAndRecommend = isNeedTopAndRecommend;
		mManager = UserInfoGroupDagger.instance.getUserInfoGroupCmp().manager();
		initView(mActivity);
	}
	
	public SubscribePostListItemView(Activity activity, boolean hideForum, boolean isNeedTopAndRecommend, boolean publicIdJudge, String scopeid) {

		super(activity);
		mActivity = activity;
		this.isNeedHideForum = hideForum;
		this.isNeedTopAndRecommend = isNeedTopAndRecommend;
		mManager = UserInfoGroupDagger.instance.getUserInfoGroupCmp().manager();
		this.mPublicIdJudge = publicIdJudge;
		mExtraParams = new HashMap<String, String>();
		mScopeid = scopeid;
		initView(mActivity);
	}

	/**
	 * Silently returns for a null or invalid post, and prints any exception from building or
	 * starting the intent, leaving the user on the list. IS_PRAISE falls back to false when the
	 * post has no counter.
	 */
	private void gotoPostDetailActivity(PostInfoBean postInfoBean, boolean isNeedShowComment) {

		if (postInfoBean == null || !postInfoBean.isValidObject()) {
			return;
		}
		try {
			// 显示帖子详情
			Intent intent = new Intent(mActivity, PostDetailActivity.class);
			intent.putExtra("INT_POST_ID", postInfoBean.getMainPost().getId());
			intent.putExtra("IS_NEED_SHOW_COMMENT", isNeedShowComment);
			intent.putExtra("IS_NEED_TOP", true);
			intent.putExtra("IS_NEED_RECOMMAND", true);
			intent.putExtra("isPublic", mPublicIdJudge);
			intent.putExtra("scopeid", mScopeid);
			intent.putExtra("IS_PRAISE", postInfoBean.getCounter() != null ? postInfoBean.getCounter().isPraised() : false);
			mActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Inflating with this as the root makes the layout's views children of this row, and fillValue
	 * later walks those children by index.
	 */
	private void initView(final Context context) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.forum_post_subscribe_list_item, this);

		mPostSourceTv = (TextView) findViewById(R.id.tv_post_source);
		mFloorText = (TextView) findViewById(R.id.tv_floor);
		mLocalPost = (TextView) findViewById(R.id.tv_localpost);
		mTopView = (TextView) findViewById(R.id.btn_top_sign);
		mRecommendView = (TextView) findViewById(R.id.btn_recommend_sign);

		// When the forum is hidden the label also loses its listener. Otherwise a click opens the
		// community page only if fillValue tagged the label with a ForumSectionSummary.
		if (isNeedHideForum) {
			mPostSourceTv.setVisibility(View.GONE);
			mPostSourceTv.setOnClickListener(null);
		} else {
			mPostSourceTv.setVisibility(View.VISIBLE);
			mPostSourceTv.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Object tag = v.getTag();
					if (tag == null || !(tag instanceof ForumSectionSummary)) {
						return;
					}
					Intent intent = new Intent(mActivity, CommunityHomeActivity.class);
					intent.putExtra("LONG_TEAM_OR_COMMUNITY_ID", ((ForumSectionSummary) tag).getId());
					mActivity.startActivity(intent);
				}

			});
		}
		// Reports mPost as changed with a true flag; mPost is whatever the last successful
		// fillValue stored.
		mLocalPost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PostChangeReceiver.INSTANCE.notifyPostChange(true, mPost);
			}
		});

		mContentView = (ProTextView) findViewById(R.id.ptv_content);
		// Not placed in the inflated layout; it is handed to the group view manager calls in
		// fillValue.
		mTimeText = new TextView(mActivity);
		// A ViewStub can be inflated only once, so the image layout is chosen and inflated here
		// rather than on each bind.
		ViewStub stub = (ViewStub) findViewById(R.id.vs_attachment);
		stub.setLayoutResource(R.layout.forum_post_image_stub);
		mImageGridView = (WrapContentGridView) stub.inflate().findViewById(R.id.wcg_post_imgs);
		mCommentContainerLayout = (LinearLayout) findViewById(R.id.ll_postlistitem_comment_item);
		mCommentLayout01 = (CommentListItemView) findViewById(R.id.ll_postlistitem_comment_01);
		mCommentLayout02 = (CommentListItemView) findViewById(R.id.ll_postlistitem_comment_02);

		mMoreReplyLayout = (LinearLayout) findViewById(R.id.ll_more_reply);
		mMoreReplyLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Object tag = v.getTag();
				if (tag != null && tag instanceof PostInfoBean) {

					PostInfoBean post = (PostInfoBean) tag;
					gotoPostDetailActivity(post, false);
				}
			}

		});
		mOperatorPanel = (PostOperatorPanelView) findViewById(R.id.popv_post_item_operstor);

	}

	/**
	 * Chooses which comment preview rows are visible; the post author's uid, or 0 when the post
	 * has no user, is passed to each preview.
	 */
	private void updateCommentInfoView(PostInfoBean postBean) {
		long postUserId = 0;
		if (postBean.getUser() != null) {
			postUserId = postBean.getUser().getUid();
		}

		// A null or empty reply list hides both previews, the more row and the whole container.
		if (postBean.getThreadPost() == null || postBean.getThreadPost() != null && postBean.getThreadPost().size() <= 0) {
			mCommentLayout01.setVisibility(View.GONE);
			mCommentLayout02.setVisibility(View.GONE);
			mMoreReplyLayout.setVisibility(View.GONE);
			mCommentContainerLayout.setVisibility(View.GONE);
			return;
		}
		mCommentContainerLayout.setVisibility(View.VISIBLE);
		// Past two comments the "more" row shows; its click reads the post from its tag.
		mMoreReplyLayout.setTag(postBean);
		mMoreReplyLayout.setVisibility(postBean.getThreadPost().size() > 2 ? View.VISIBLE : View.GONE);
		// Only indexes 0 and 1 are drawn and the loop stops at index 2. Drawing index 0 also hides
		// the second slot, so a one-reply list shows one row; index 1 shows it again. Example:
		// three replies show both slots plus the more row.
		for (int i = 0; i < postBean.getThreadPost().size(); i++) {
			ThreadInfoBean threadInfo = postBean.getThreadPost().get(i);
			if (threadInfo == null) {
				continue;
			}
			if (i == 0) {
				mCommentLayout01.fillValue(threadInfo, postUserId);
				mCommentLayout01.setVisibility(View.VISIBLE);
				mCommentLayout02.setVisibility(View.GONE);
			} else if (i == 1) {
				mCommentLayout02.fillValue(threadInfo, postUserId);
				mCommentLayout02.setVisibility(View.VISIBLE);
			} else {
				break;
			}
		}
	}

	/**
	 * Binds one post to the row; index is its list position. An invalid post is logged and the row
	 * keeps its previous content.
	 */
	public void fillValue(int index, PostInfoBean postInfoBean, String userId, String groupId) {
		if (postInfoBean == null || !postInfoBean.isValidObject()) {
			Logger2.e(TAG, "item is null！");
			return;
		}
		mPost = postInfoBean;
		setTag(postInfoBean);
		// A heat of -1.0 or the global hide flag hides the rank. Otherwise rank = index + 1 shows
		// up to 10, e.g. index 9 shows "10" and index 10 is hidden. INVISIBLE keeps the badge's
		// space so rows stay aligned.
		if (postInfoBean.getHeat() != -1.0F) {
			int rank = index + 1;
			if (!ForumComponent.PROPERTY_HOT_SORT_HIDE && rank < 11) {
				mFloorText.setVisibility(View.VISIBLE);
				mFloorText.setText(rank + "");
			} else {
				mFloorText.setVisibility(View.INVISIBLE);
			}
		} else {
			mFloorText.setVisibility(View.INVISIBLE);
		}
		ForumPostInfo mainPost = postInfoBean.getMainPost();
		ForumSectionSummary summary = mainPost.getForumSummary();
		// Margins are converted from dp but the padding is in raw pixels. Tagging the summary
		// enables the label click, and clearing the tag in the else branch makes that click return
		// early.
		if (summary != null) {
			mPostSourceTv.setText(summary.getName());
			mPostSourceTv.setBackgroundResource(R.drawable.forum_bg_schoollife_hotpost_community);
			LinearLayout.LayoutParams paramsOfPostSource = (LinearLayout.LayoutParams) mPostSourceTv.getLayoutParams();
			paramsOfPostSource.leftMargin = DimenUtil.dpToPx(mActivity, 9.0F);
			paramsOfPostSource.rightMargin = DimenUtil.dpToPx(mActivity, 2.0F);
			mPostSourceTv.setLayoutParams(paramsOfPostSource);
			mPostSourceTv.setPadding(30, 0, 10, 0);
			mPostSourceTv.setTag(summary);
		} else {
			mPostSourceTv.setText(null);
			mPostSourceTv.setTag(null);
		}

		// Bit 1 of the flag marks top and bit 2 marks recommend; for example a flag of 3 shows
		// both labels when isNeedTopAndRecommend is set.
		if (isNeedTopAndRecommend && (mainPost.getFlag() & 1) == 1) {
			mTopView.setVisibility(View.VISIBLE);
		} else {
			mTopView.setVisibility(View.GONE);
		}
		if (isNeedTopAndRecommend && (mainPost.getFlag() & 2) == 2) { // 是否精华
			mRecommendView.setVisibility(View.VISIBLE);
		} else {
			mRecommendView.setVisibility(View.GONE);
		}
		if (mainPost.getActiveAt() != null) {
			mTimeText.setText(DateFormatter.format(mActivity, mainPost.getActiveAt().getTime()));
		} else {
			mTimeText.setText(null);
		}

		if (postInfoBean.getUser() != null) {

			// Locates the author container by position in the inflated layout: first child, then
			// its second child, then that child's first child. It depends on the row layout
			// keeping this structure.
			RelativeLayout userAreaView = (RelativeLayout) (((LinearLayout)getChildAt(0)).getChildAt(1));
			FrameLayout frameLayout = (FrameLayout) userAreaView.getChildAt(0);
			// The first bind adds the group view to the frame and stores a holder in the frame's
			// tag so later binds can reach the same view.
			if (mGroupView == null) {
				// The gid extra is sent only for non-public rows that were given a groupId.
				// mExtraParams is reused across binds, so each put replaces the earlier gid.
				if (mPublicIdJudge || groupId == null) {
					mGroupView = mManager.getGroupView(mActivity, userId, mPost.getUser().getUid(), null, 0, mTimeText);
				} else {
					mExtraParams.put("gid", groupId);
					mGroupView = mManager.getGroupView(mActivity, userId, mPost.getUser().getUid(), mExtraParams, 0, mTimeText);
				}

				frameLayout.addView(mGroupView.getView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				frameLayout.setTag(new ViewHolder(mGroupView));
			} else {
				ViewHolder holder = (ViewHolder) frameLayout.getTag();
				if (mPublicIdJudge || groupId == null) {
					mManager.bindGroupView(holder.mUserInfoGroupView, userId, mPost.getUser().getUid(), null, 0, mTimeText);
				} else {
					mExtraParams.put("gid", groupId);
					mManager.bindGroupView(holder.mUserInfoGroupView, userId, mPost.getUser().getUid(), mExtraParams, 0, mTimeText);
				}
			}
		}
		
		mContentView.setText(ContentFormatter.formatSummary(mActivity, mainPost.getSummary()));
		mContentView.setMovementMethod(ProTextView.LocalLinkMovementMethod.getInstance());
		mContentView.setVisibility(View.VISIBLE);

		// When mActivity is embedded in a parent activity, the image grid is given the parent
		// instead.
		Activity modalActivity = mActivity;

		if (mActivity.getParent() != null) {
			modalActivity = mActivity.getParent();
		}

		mImageGridView.bindImageData(modalActivity, postInfoBean.getImageList(), postInfoBean, false, postInfoBean.isLocalPost(),
				true);

		mOperatorPanel.setPosition(index);
		mOperatorPanel.setParentView(this);
		mOperatorPanel.fillValue(postInfoBean);
		// Only a send status of 0 gets comment, praise and row-click handlers. Both other branches
		// clear them, and every branch hides the local-post label.
		if (postInfoBean.getSendStatus() == 0) {
			mOperatorPanel.setCommentOnClickListener(new View.OnClickListener() {

				// Records the action, then opens details with comments shown only if the clicked
				// view carries a PostInfoBean tag.
				public void onClick(View v) {
					ActionRecorder.getInstance().record(getContext(), "social_forum_action_thread");
					Object tag = v.getTag();
					if (tag != null && tag instanceof PostInfoBean) {
						PostInfoBean post = (PostInfoBean) tag;
						gotoPostDetailActivity( post, true);
					}

				}

			});
			mOperatorPanel.setPraiseOnClickListerner(mOperatorPanel);
			setOnClickListener(new View.OnClickListener() {

				// Reads this row's tag, set earlier in fillValue, and opens details without
				// jumping to comments.
				public void onClick(View v) {
					Object tag = v.getTag();
					if (tag != null && tag instanceof PostInfoBean) {
						PostInfoBean post = (PostInfoBean) tag;
						gotoPostDetailActivity(post, false);
					}
				}

			});

			mLocalPost.setVisibility(View.GONE);
		} else if (postInfoBean.getSendStatus() == 1) {
			mOperatorPanel.setNullClick();
			mLocalPost.setVisibility(View.GONE);
			setOnClickListener(null);
		} else {
			setOnClickListener(null);
			mOperatorPanel.setNullClick();
			mLocalPost.setVisibility(View.GONE);
		}
		// 评论
		updateCommentInfoView(postInfoBean);
	}

	public void setInputContentViewManager(InputContentViewManager manager) {

		mInputContentManager = manager;

	}

	/**
	 * Stored as the author frame's tag so that rebinding a recycled row reuses the group view
	 * already added there.
	 */
	private static class ViewHolder {
		private final IUserInfoGroupView mUserInfoGroupView;

		public ViewHolder(IUserInfoGroupView userInfoGroupView) {
			mUserInfoGroupView = userInfoGroupView;
		}
	}

	/**
	 * Requires itemView to be tagged with a valid PostInfoBean. A null reply list, or one that
	 * already holds more than two entries, returns before anything is attached or redrawn. After
	 * attachThreadInfo the list is read again, and this row's previews are redrawn only if it is
	 * non-empty. Exceptions are printed and swallowed.
	 */
	@Override
	public void updateCommentInfoInPostListItem(View itemView, ThreadInfoBean threadInfo) {
		List<ThreadInfoBean> threadPosts;
		if (itemView == null || itemView.getTag() == null || !(itemView.getTag() instanceof PostInfoBean)) {
			return;
		}

		try {
			PostInfoBean postInfoBean = (PostInfoBean) itemView.getTag();
			if (postInfoBean == null || !postInfoBean.isValidObject()) {
				return;
			}
			threadPosts = postInfoBean.getThreadPost();
			if (threadPosts == null || threadPosts.size() > 2) {
				return;
			}
			ContentFormatter.attachThreadInfo(postInfoBean, threadInfo);
			threadPosts = postInfoBean.getThreadPost();
			if (threadPosts != null && threadPosts.size() > 0) {
				updateCommentInfoView(postInfoBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
