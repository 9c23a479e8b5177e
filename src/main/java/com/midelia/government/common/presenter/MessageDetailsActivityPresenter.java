/*
 * Acts as the presenter for a message details screen. It loads pages of notices (AfficheVo) from a
 * remote service and keeps them in mDataList for the list adapter. It also drives a view that
 * shows one notice's details, praise count and visitor count. The constructor estimates the page
 * count from MessageDetailsData and fills a per-item focus list. loadFirstData and
 * loadNextPageData both go through requestData, which maps each page response to rows and
 * refreshes the page and item totals before handing the rows to notifyData. Clicks from
 * ViewItemHolder go to onItemClick, which saves per-item web view scroll offsets, reports a read
 * record and fetches the detail content; mPosition links clicks, praise and late detail replies to
 * the current item.
 */
package com.midelia.government.common.presenter;

import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.BaseValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.R;
import com.midelia.government.common.MessageDetailsActivityContract;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.government.common.bean.MessageFocusVo;
import com.midelia.government.partybuild.AfficheUtil;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@SuppressWarnings("ALL")
public class MessageDetailsActivityPresenter implements MessageDetailsActivityContract.Presenter<BaseValue> {
	/**
	 * Rows behind the list; getItemData, getItemCount, onItemPraiseClick and the detail reply all
	 * index into it by adapter position, so it must match what the adapter shows.
	 */
	protected List<Object>           mDataList        = new ArrayList<>();
	/**
	 * One focus/selection record per item, indexed by adapter position; it is sized to mTotalCount
	 * and rebuilt only when page 1 is handled.
	 */
	protected List<MessageFocusVo>   mMessageFocusVoList;
	protected MessageDetailsData     mMessageDetailsData;
	protected MessageDetailsActivityContract.View mView;
	/**
	 * Maps an item position to the web view scroll offset saved when the user left that item; an
	 * absent key means that item's details were never shown.
	 */
	protected SparseArray<Integer> mSparseArray     = new SparseArray<>();
	/**
	 * Starts from MessageDetailsData and is replaced by the server's count after each non-empty
	 * page.
	 */
	protected int                    mTotalCount;
	private int                      mCurrentPage;
	protected int                    mMaxPage;
	//多功能抽屉是否展开
	protected boolean                mIsUnfold      = true;
	/**
	 * Position of the item whose details are currently shown; it starts at 0.
	 */
	protected int                    mPosition;
	//是否点击过详情
	protected boolean                mIsLastActivityChange;

	public MessageDetailsActivityPresenter(MessageDetailsActivityContract.View view, @NonNull MessageDetailsData data) {
		mMessageDetailsData = data;
		mView = view;
		mCurrentPage = 1;
		// Multiplying by 1.0f avoids integer division: with 25 items and a page size of 10, 2.5
		// rounds up to 3 pages, where integer division would give 2.
		mMaxPage = (int) Math.ceil((data.getTotalCount() * 1.0f) / PAGE_SIZE);
		mMessageFocusVoList = new ArrayList<>();
		mTotalCount = mMessageDetailsData.getTotalCount();
		// Page is 1 here, so the focus list gets one empty record per item before any rows arrive.
		initMessageFocusVoList(mCurrentPage);
	}

	@Override
	public void setView(MessageDetailsActivityContract.View view) {
		mView = view;
	}

	@Override
	public int getMaxPage() {
		return mMaxPage;
	}

	@Override
	public String getMessageTitle() {
		return mMessageDetailsData.getTitle();
	}

	@Override
	public int getMessageTitleBgRes() {
		return R.drawable.module_message_bg_title_line;
	}

	@Override
	public int getColumnBgRes() {
		return R.color.color_a0cdfa;
	}

	@Override
	public Observable<List<Object>> requestData(int pageNo) {
		// With no message data, subscribers receive an empty page instead of an error.
		if (mMessageDetailsData == null) return Observable.just(new ArrayList<>());
		String msgType1 = mMessageDetailsData.getType();
		String msgType2 = mMessageDetailsData.getSubType();
		String delivery = mMessageDetailsData.getStatus();
		// The cached family and user are read on every call, so a request uses whatever is cached
		// at that moment.
		FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
		String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
		String projectId = familyModel.getProjectId();
		// Only the type, subtype, project code, customer id, project id, delivery status, page
		// number and page size are sent; every other argument is empty.
		Observable<DataPageValue<AfficheVo>> affichePageListFromNoticeTvbox = SelrorelFactory
				.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox("",
						msgType1, msgType2,
						"", "",
						familyModel.getProjectCode(), "",
						custGlobalId, "", "", "", "", "", "", "",
						"", "",
						projectId, "", delivery, "", pageNo, PAGE_SIZE);
		return affichePageListFromNoticeTvbox
				.map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
					@Override
					public List<Object> call(DataPageValue<AfficheVo> mAfficheVoDataPageValue) {
						List<Object> dataList = new ArrayList<>();
						// A failed or empty response yields an empty list and leaves mMaxPage,
						// mTotalCount and the focus list unchanged.
						if (mAfficheVoDataPageValue.isSuccess() && mAfficheVoDataPageValue.getDataList()!=null && !mAfficheVoDataPageValue.getDataList().isEmpty()) {
							dataList.addAll(mAfficheVoDataPageValue.getDataList());
							mMaxPage = mAfficheVoDataPageValue.getMaxPage();
							mTotalCount = mAfficheVoDataPageValue.getMaxCount();
							// The focus list is rebuilt only for page 1, so loading later pages
							// keeps the user's selection; it is sized to the new total.
							initMessageFocusVoList(pageNo);
						}
						return dataList;
					}
				});
	}

	public void initMessageFocusVoList(int page) {
		// Later pages leave the list alone because it already holds entries for the full total.
		if (page <= 1) {
			mMessageFocusVoList.clear();
			for (int j = 0; j < mTotalCount; j++) {
				mMessageFocusVoList.add(new MessageFocusVo());
			}
		}
	}

	@Override
	public void setCurrentPage(int currentPage) {
		mCurrentPage = currentPage;
	}

	@Override
	public void onItemClick(int position, BaseValue data) {
		if (data instanceof AfficheVo) {
			AfficheVo bean = (AfficheVo) data;
			String id = bean.getId();
			String contentTitle = bean.getTitle();
			String richText = bean.getContent();
			int visitorVolume = bean.getBrowseNum();
			int iPraise = bean.getPraiseNum();
			// A personal praise count of 1 means the user has already praised; onItemPraiseClick
			// uses the same test.
			boolean isPraise = bean.getPersonPraiseNum() == 1;
			LogUtils.e("position==" + position + " id==" + id + " contentTitle==" + contentTitle + " richText==" + richText);
			mIsLastActivityChange = true;
			mView.addOnGlobalLayoutListener();
			// The scroll offset of the item being left is stored under its old position before
			// mPosition moves, so returning to it can restore the offset.
			int oldPosition = mPosition;
			mPosition = position;
			mSparseArray.put(oldPosition, mView.getWebViewScrollY());
			// uploadReadRecord captures mPosition, so it must run after mPosition is updated.
			uploadReadRecord(id);
			// On a first visit the loading view stays until the detail reply arrives; on a revisit
			// the item's title and content are shown at the saved offset.
			if (mSparseArray.get(position) == null) {
				mView.showLoadingView();
			} else {
				int scrollY = mSparseArray.get(position);
				mView.setMessageDetails(contentTitle, richText, scrollY);
			}
			// The holder has already added one to the browse count, so the visitor count shown
			// includes this click.
			mView.setMessagePraise(iPraise, isPraise);
			mView.setMessageVisitorVolume(visitorVolume);
			mView.setLinkView(bean.getCode(), bean.getSource(), true);
		}
	}

	@Override
	public void onItemPraiseClick() {
		mIsLastActivityChange = true;
		// Acts on the current item; if the user has already praised it (personal praise count 1),
		// nothing is sent.
		if (mDataList.get(mPosition) instanceof AfficheVo) {
			AfficheVo bean = (AfficheVo) mDataList.get(mPosition);
			if (bean != null && bean.getPersonPraiseNum()!=1) {
				// Calls the same endpoint as the read record but with "1" instead of "0" as the
				// fourth argument; the call is bound to the view lifecycle.
				SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId()
						, bean.getId(), "3", "1", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
						.compose(mView.bindToLifecycle())
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Action1<ReturnValue>() {
							@Override
							public void call(ReturnValue returnValue) {
								LogUtils.e(returnValue);
								if (returnValue.isSuccess()) {
									ToastUtil.show("点赞成功");
									// The count is raised only locally and only on success;
									// setting the personal count to 1 stops a second press from
									// sending again.
									bean.setPraiseNum(bean.getPraiseNum() + 1);
									mView.setMessagePraise(bean.getPraiseNum(), true);
									bean.setPersonPraiseNum(1);
								} else {
									ToastUtil.show("点赞失败");
								}
							}
						}, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								ToastUtil.show("点赞失败");
							}
						});
			}
		}
	}

	@Override
	public void onItemMapClick() {

	}

	@Override
	public void onDrawerClick(boolean state) {
		// Every holder reads mIsUnfold in setDrawerEffects, so the whole list is rebound.
		mIsUnfold = state;
		mView.notifyDataSetChanged();
	}

	@Override
	public void uploadReadRecord(String afficheId) {
		final int position = mPosition;
		// The read record is not bound to the lifecycle, and its result is only logged.
		SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(),
				afficheId, "3", "0", "1",
				AppCacheSettings.getFamilyInfo().getProjectCode(),
				"", "", "", "", "", "", "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ReturnValue>() {
			@Override
			public void call(ReturnValue i) {
				LogUtils.e(i);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				LogUtils.e(throwable);
			}
		});
		AfficheUtil.getDataDetails(ApplicationUtils.getInstance().getCurrentActivity(), afficheId, dataBean -> {
			LogUtils.e("上报成功==" + dataBean);
			LogUtils.e("mPosition==" + mPosition);
			// The detail reply is applied to the item that was current when it was requested.
			// The fetched content is written back into that list item, and shown only if it is still current.
			if (mDataList.get(position) instanceof AfficheVo) {
				AfficheVo data = dataBean.getData();
				((AfficheVo) mDataList.get(position)).setContent(data.getContent());
				if (position == mPosition) {
					// Fresh content is shown from the top, with a scroll offset of 0.
					mView.setMessageDetails(data.getTitle(), data.getContent(), 0);
				}
			}
		});
	}

	@Override
	public boolean isLastActivityChange() {
		return mIsLastActivityChange;
	}

	@Override
	public void loadFirstData(boolean isRefresh) {
		// The loading view is shown only on refresh.
		if (isRefresh) mView.showLoadingView();
		mCurrentPage = 1;
		requestData(mCurrentPage).compose(mView.bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<List<Object>>() {
					@Override
					public void call(List<Object> objects) {
						if (isRefresh) mDataList.clear();
						// A refresh scrolls to 0; the first load scrolls to the position chosen in
						// MessageDetailsData.
						notifyData(mView, mCurrentPage, objects, mTotalCount, true, isRefresh?0:mMessageDetailsData.getSelectPosition());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						LogUtils.e(throwable);
						mView.closeLoadingView();
						// A failed refresh empties the list; in both cases load-more is re-enabled
						// from the current and maximum page.
						if (isRefresh) {
							mDataList.clear();
							mView.notifyDataSetChanged(-1);
						}
						mView.enableLoadMore(mCurrentPage, mMaxPage);
					}
				});
	}

	@Override
	public void addData(List<Object> objects) {
		mDataList.addAll(objects);
	}

	@Override
	public int getItemViewType(int position) {
		// Only one view type exists, so getItemLayoutRes ignores viewType.
		return 0;
	}

	@Override
	public int getItemLayoutRes(int viewType) {
		return R.layout.module_message_item_message_details;
	}

	@Override
	public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
		return new ViewItemHolder(itemView);
	}

	@Override
	public int getScrollToPosition() {
		int scrollToPosition = mMessageDetailsData.getSelectPosition();
		// A negative selected position means the item is found by id: the index of the first
		// loaded row with a matching id is returned, or the negative value if none matches.
		if (scrollToPosition < 0) {
			for (int i = 0; i < mDataList.size(); i++) {
				Object data = mDataList.get(i);
				if (data instanceof AfficheVo) {
					AfficheVo vo = (AfficheVo) data;
					if (mMessageDetailsData.getId().equals(vo.getId())) {
						return i;
					}
				}
			}
		}
		return scrollToPosition;
	}

	@Override
	public Object getItemData(int position) {
		return mDataList.get(position);
	}

	@Override
	public int getItemCount() {
		return mDataList != null ? mDataList.size() : 0;
	}

	@Override
	public void loadNextPageData(int topPosition) {
		// The page number is not advanced here; setCurrentPage must set the page to load before
		// this call.
		requestData(mCurrentPage).compose(mView.bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<List<Object>>() {
					@Override
					public void call(List<Object> objects) {
						// A topPosition of -1 or below passes false and no position to notifyData.
						notifyData(mView, mCurrentPage, objects, mTotalCount,  topPosition > -1, topPosition);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						LogUtils.e(throwable);
						mView.notifyDataSetChanged(-1);
						mView.enableLoadMore(mCurrentPage, mMaxPage);
					}
				});
	}

	public MessageFocusVo getMessageFocusVo(int position) {
		LogUtils.e(" mMessageFocusVoList.size()==" + mMessageFocusVoList.size());
		LogUtils.e(" position==" + position);
		// A position of -1 (no adapter position) or one past the end falls back to entry 0; for
		// example, with 5 entries, position 7 returns entry 0.
		return mMessageFocusVoList.get(position == -1 || position >= mMessageFocusVoList.size() ? 0 : position);
	}

	/**
	 * Binds one notice row with its focus record; clicks go through onItemClick and move the
	 * single selection.
	 */
	private class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> implements View.OnClickListener {

		private TextView mTvMsgTitle;
		private TextView mTvMsgTime;
		private View mMsgTitleParent;
		private ImageView mIvFocusedBorder;
		private MessageFocusVo mMessageFocusVo;

		private ViewItemHolder(View itemView) {
			super(itemView);
			mTvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
			mTvMsgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
			mMsgTitleParent = (View) mTvMsgTitle.getParent();
			mIvFocusedBorder = (ImageView) itemView.findViewById(R.id.iv_focused_border);
			mMsgTitleParent.setOnClickListener(this);
			itemView.setOnClickListener(this);
			mMsgTitleParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, final boolean hasFocus) {
					// The focus change is posted to run after the current event. It is written
					// into the record so that a rebind restores the matching background.
					mMsgTitleParent.post(new Runnable() {
						@Override
						public void run() {
							mMessageFocusVo.setFocused(hasFocus);
							if (hasFocus) {
								mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
							} else {
								mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
							}
						}
					});
				}
			});
		}

		@Override
		public void setData(AfficheVo data) {
			super.setData(data);
			// The record is looked up again on every bind because holders are recycled across
			// positions.
			mMessageFocusVo = MessageDetailsActivityPresenter.this.getMessageFocusVo(getAdapterPosition());
			mTvMsgTitle.setText(data.getTitle());
			mTvMsgTime.setText(DateUtils.timestampToDateString(data.getPublishTime(), "MM-dd"));
			LogUtils.e("data==" + mMessageFocusVo.isFocused());
			if (mMessageFocusVo.isFocused()) {
				mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
			} else {
				mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
				// The selected state of the time is set only when the row is not focused; a
				// focused row uses a fixed background.
				mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
			}
			mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
			mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
			mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
			setDrawerEffects();
		}

		private void setDrawerEffects() {
			// When the drawer is unfolded, the time and the focus border sit on the right; the time is
			// shown, and the border only for the selected item. When it is folded, both are hidden and the rule is removed.
			if (mIsUnfold) {
				((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			} else {
				((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			mTvMsgTime.setVisibility(mIsUnfold ? View.VISIBLE : View.GONE);
			// The border appears only when the drawer is unfolded and the item is selected, which
			// overrides the visibility set in setData.
			mIvFocusedBorder.setVisibility(mIsUnfold && mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
		}

		@Override
		public void onClick(View v) {
			if (v == mMsgTitleParent || v == itemView) {
				// A negative adapter position means the holder is no longer bound, so the click is
				// ignored.
				if (getAdapterPosition() < 0) return;
				LogUtils.e(data);
				// The browse count is raised locally before onItemClick, so the visitor count
				// shown includes this view.
				data.setBrowseNum(data.getBrowseNum() +1);
				onItemClick(getAdapterPosition(), data);
				// Every record is deselected before this one is selected, and the rebind that
				// follows leaves at most one selected row.
				for (Object o : mMessageFocusVoList) {
					if (o instanceof MessageFocusVo) {
						((MessageFocusVo) o).setSelect(false);
					}
				}
				mMessageFocusVo.setSelect(true);
				mView.notifyDataSetChanged();
			}
		}
	}
}
