package com.midelia.government.common.presenter;

import android.support.annotation.NonNull;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.common.MessageDetailsActivityContract;
import com.midelia.government.common.MessageDetailsData;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Details of the one message a link points to. The link gives only the title and the message
 * code, so the list holds that single message, loaded by its code.
 */
public class MessageLinkDetailsActivityPresenter extends MessageDetailsActivityPresenter {

	public MessageLinkDetailsActivityPresenter(MessageDetailsActivityContract.View view, @NonNull MessageDetailsData data) {
		super(view, data);
	}

	@Override
	public Observable<List<Object>> requestData(int pageNo) {
		return SelrorelFactory.getOldPeopleSinleton()
				.loadAfficheByCodeFromNoticeTvbox(mMessageDetailsData.getCode(),
						AppCacheSettings.getUser().getCustGlobalId(),
						AppCacheSettings.getFamilyInfo().getProjectCode())
				.map(new Func1<DataValue<AfficheVo>, List<Object>>() {
					@Override
					public List<Object> call(DataValue<AfficheVo> afficheVoDataValue) {
						List<Object> dataList = new ArrayList<>();
						// A failed reply or a code that matches nothing gives an empty list.
						if (afficheVoDataValue.isSuccess() && afficheVoDataValue.getData() != null) {
							dataList.add(afficheVoDataValue.getData());
							mMaxPage = 1;
							mTotalCount = 1;
							initMessageFocusVoList(pageNo);
						}
						return dataList;
					}
				});
	}
}
