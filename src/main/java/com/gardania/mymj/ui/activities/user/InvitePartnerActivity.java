/*
 * Lets a user browse partner-join data one month at a time and invite a chosen member type through
 * a shared link. DataHandler holds the calendar, the fetched Partner and the month label. It is
 * created from the saved state and persisted on save, so the shown month survives recreation.
 * Moving to another month shifts the calendar and refetches. A successful fetch fills the header
 * binding and the list. Inviting first saves a timestamp share code on the server; only if that
 * succeeds is the share link built and sent, with loading shown until onResume clears it.
 */
package com.gardania.mymj.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityInvitePartnerBinding;
import com.gardania.mymj.databinding.ViewInvitePartnerHeaderBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.Partner;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.list.PartnerAdapter;
import com.gardania.mymj.utils.DateUtils;
import com.gardania.mymj.utils.ShareUtils;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.NavigationBar;

import java.util.Calendar;
import java.util.Locale;

import org.parceler.Parcel;

import retrofit2.Response;

//邀请经销商
public class InvitePartnerActivity extends BaseActivity {
	private DataHandler data;
	private PartnerAdapter adapter = new PartnerAdapter();
	private ClickHandler clickHandler = new ClickHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Built before super.onCreate so the header binding made during content creation already
		// has it.
		data = DataFactory.create(savedInstanceState, DataHandler.class);
		initNavBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears the loading that share() leaves showing while the share screen is open.
		hideLoading();
	}

	private void initNavBar() {
		NavigationBar navBar = getNavBar();
		navBar.title = "邀请经销商";
		navBar.rightText = "经销商规则";
		navBar.showRight = true;
	}

	@Override
	public void onClickRightButton(View v) {
		startActivity(new Intent(this, RuleActivity.class));
	}

	@Override
	protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
		ActivityInvitePartnerBinding binding = DataBindingUtil
				.inflate(getLayoutInflater(), R.layout.activity_invite_partner, parent, true);
		binding.setClickHandler(clickHandler);
		init(binding);
		// An offset of 0 leaves the calendar where it is and only formats the current month.
		String month = data.updateDate(0);
		requestMemberJoin(month);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		DataFactory.persistState(outState, data);
		super.onSaveInstanceState(outState);
	}

	private void init(ActivityInvitePartnerBinding binding) {
		View header = createHeaderView();
		View footer = createFooterView();
		binding.lvList.addHeaderView(header, null, false);
		binding.lvList.addFooterView(footer, null, false);
		binding.lvList.setAdapter(adapter);//设置数据

		binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position 包含 header，需减一
				User user = adapter.getItem(position - 1);
				adapter.setSelected(user);
			}
		});
	}

	private void shareToWechatFriend() {
	}

	private View createHeaderView() {
		ViewInvitePartnerHeaderBinding header = DataBindingUtil
				.inflate(getLayoutInflater(), R.layout.view_invite_partner_header, null, false);
		header.setData(data);
		header.setClickHandler(clickHandler);
		return header.getRoot();
	}

	private View createFooterView() {
		return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, null, false);
	}

	//获取经销商数据
	private void requestMemberJoin(String month) {
		showLoading();
		ApiManager.buildApi(this).getInvitationMemberJoin(month).enqueue(new MyCallback<Partner>() {
			@Override
			protected void onSuccess(Partner partner) {
				hideLoading();
				// Sets the observable partner and month, so the header binding refreshes; the
				// month label changes only on success, while the calendar has already moved.
				data.setPartner(partner);
				adapter.setDataList(partner.memberJoinPrices);
			}

			@Override
			public void onFailure(ApiError error) {
				hideLoading();
				showError(error);
			}
		});
	}

	//分享微信
	private void share(long shareCode) {
		// Stops here when nothing is selected, for example when the fetched list is empty.
		if (adapter.getSelected() == null) {
			showToast("没有可以邀请的人");
			return;
		}

		final String mid = UserDao.getInstance().get().memberId;
		final int type = adapter.getSelected().memberType;
		// The link carries the member id, the selected member type and the share code, in that
		// order.
		String url = String.format("https://wechat.shop.example/invite/%s/%s/%s", mid, type, shareCode);
		//title
		String title = "邀请您成为" + adapter.getSelected().memberTypeStr;
		ShareUtils.share(this, title, url);
		// Loading stays on while the share screen is open and is cleared in onResume.
		showLoading();
	}

	//保存分享码
	private void saveShareCode(final long timestamp) {
		//api调用
		showLoading();
		// Stores the timestamp on the server first, so the code in the link is known there before
		// the link is shared.
		ApiManager.buildApi(this).saveShareCode("", timestamp)
				.enqueue(new Callback<Result<Object>>() {
					@Override
					public void onSuccess(Response<?> response, Result<Object> result) {
						hideLoading();
						// The link is shared only when the result carries no error; on error no
						// share happens.
						if (!hasError(result)) {
							share(timestamp);
						}
					}

					@Override
					public void onFailure(ApiError error) {
						hideLoading();
						showError(error);
					}
				});
	}

	public class ClickHandler {
		public void next(View v) {
			update(1);
		}

		public void prev(View v) {
			update(-1);
		}

		/**
		 * Called with +1 by next and -1 by prev; each call moves the calendar at once and starts a
		 * new request.
		 */
		public void update(int offset) {
			String month = data.updateDate(offset);
			requestMemberJoin(month);
		}

		//邀请TA
		public void onClickInvite(View v) {
			//先调用后台api，再跳微信
			long timestamp = System.currentTimeMillis();
			saveShareCode(timestamp);
		}
	}

	@Parcel
	public static class DataHandler {
		public Calendar calendar;
		public ObservableField<Partner> partner;
		public ObservableField<String> month;

		public DataHandler() {
			calendar = Calendar.getInstance();
			partner = new ObservableField<>(null);
			month = new ObservableField<>("");
		}

		public void setPartner(Partner partner) {
			this.partner.set(partner);
			month.set(DateUtils.parseYM(partner.month));
		}

		public String updateDate(int offset) {
			// Calendar is lenient by default, so stepping MONTH back from index 0 rolls to index
			// 11 of the previous year, and stepping forward from 11 rolls to 0 of the next.
			calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + offset);
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			// MONTH is 0-based, so 1 is added and the result is padded to two digits: index 0
			// gives the year followed by "01", and index 11 gives the year followed by "12".
			return String.format(Locale.getDefault(), "%s%02d", year, month + 1);
		}
	}
}
