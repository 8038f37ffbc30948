/*
 * Paged list of the user's past feedback or complaint records. The record kind is read from the
 * "FEEDBACK" intent extra and is used both for the title and for each page request. Tapping a row
 * opens FeedbackDetailActivity with the same kind and the record's orderId.
 */
package com.gardania.mymj.ui.activities.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.ui.activities.list.ListActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

public class ComplaintRecordActivity extends ListActivity<Complaint> {

	public static final int TYPE_FEEDBACK = 1;
	public static final int TYPE_COMPLAINT = 2;

	/**
	 * Holds 1 for feedback or 2 for complaints, and is sent as-is to getFeedbackList and to the
	 * detail screen.
	 */
	private int type = TYPE_FEEDBACK;

	private ComplaintRecordAdapter adapter = new ComplaintRecordAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Reads the intent before super.onCreate so the nav bar title is set beforehand. A missing
		// extra falls back to TYPE_FEEDBACK.
		initTitle();
		super.onCreate(savedInstanceState);
	}

	private void initTitle() {
		type = getIntent().getIntExtra("FEEDBACK", TYPE_FEEDBACK);
		getNavBar().title = TYPE_FEEDBACK == type?"反馈记录":"投诉记录";
	}

	@Override
	protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
		super.onCreateContentView(container, savedInstanceState);
		init();
	}

	private void init() {
		ListView listView = getListView();
		listView.setDivider(ContextCompat.getDrawable(this,R.color.line_color));
		// Converts 10 dp to pixels; for example, density 3.0 gives a 30 px gap between rows.
		listView.setDividerHeight((int) (10 * getResources().getDisplayMetrics().density));

		// The header is not selectable. ListView also counts it as position 0, which is why the
		// click handler asks parent.getAdapter(), the header-aware wrapper, for the item instead
		// of using adapter directly.
		listView.addHeaderView(createHeaderView(),null,false);

		setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Complaint complaint = (Complaint) parent.getAdapter().getItem(position);
				toDetail(complaint.orderId);
			}
		});

		reload();
	}

	private void toDetail(String orderId) {
		Intent intent = new Intent(this,FeedbackDetailActivity.class);
		intent.putExtra("FEEDBACK",type);
		intent.putExtra("ORDER_ID",orderId);
		startActivity(intent);
	}

	private View createHeaderView() {
		return LayoutInflater.from(this).inflate(R.layout.view_line_10dp,null,false);
	}

	@Override
	protected void onRequestData() {
		// nextPage() supplies the page number, and type limits the results to one record kind;
		// responses go to the list's shared callback.
		int page = nextPage();
		ApiManager.buildApi(this)
				.getFeedbackList(page,type)
				.enqueue(getCallback());
	}

	/**
	 * Only the row layout is specified here; binding items to rows is left to SimpleAdapter.
	 */
	private static class ComplaintRecordAdapter extends SimpleAdapter<Complaint> {

		@Override
		protected int getLayoutId(int viewType) {
			return R.layout.view_item_complaint;
		}

	}


}
