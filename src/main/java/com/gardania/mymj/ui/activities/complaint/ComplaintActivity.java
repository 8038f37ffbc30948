/*
 * Entry screen with two tiles for feedback pages. The complaint tile opens FeedbackActivity unless
 * the stored user is a top-level account, and the feedback tile opens ProductFeedbackActivity.
 */
package com.gardania.mymj.ui.activities.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityComplaintBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.ui.activities.BaseActivity;

public class ComplaintActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getNavBar().title= "投诉反馈";
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
		// Passing true attaches the inflated layout directly to the base activity's container.
		ActivityComplaintBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complaint, container,true);
		init(b);
	}

	/**
	 * Despite its name, this opens FeedbackActivity, the complaint form aimed at the user's upper
	 * member.
	 */
	private void toComplaintPage(){
		Intent intent = new Intent(this, FeedbackActivity.class);
		startActivity(intent);
	}
	/**
	 * Despite its name, this opens ProductFeedbackActivity.
	 */
	private void toFeedbackPage(){
		Intent intent = new Intent(this, ProductFeedbackActivity.class);
		startActivity(intent);
	}

	private void  init(ActivityComplaintBinding binding){
		binding.ivComplaint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// memberType 9 marks an account as top-level, and such users get the toast instead
				// of the complaint form. This line assumes UserDao already holds a user.
				if (UserDao.getInstance().get().memberType ==9) {
					showToast("您是顶级账号");
				}else {
					toComplaintPage();
				}
			}
		});
		binding.ivFeedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toFeedbackPage();
			}
		});
	}
}
