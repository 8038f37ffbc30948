/*
 * Shows the user's delivery addresses as a paged list, in one of two modes chosen by a boolean
 * intent extra. In pick mode, tapping an address returns it to the caller and closes the screen.
 * In edit mode, tapping opens the address editor. In both modes the footer opens the editor with
 * no address, to add one. When the editor comes back with RESULT_OK and data, the list is reloaded
 * from the first request.
 */
package com.gardania.mymj.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.ui.activities.list.ListActivity;
import com.gardania.mymj.ui.adapter.list.AddressAdapter;
import com.gardania.mymj.utils.EmptyViewUtils;

public class AddressListActivity extends ListActivity<Address> {
	/**
	 * Boolean intent extra; true selects edit mode, and false or absent selects pick mode.
	 */
	public static final String EXTRAS_EDITOR = "EXTRAS_EDITOR";
	private AddressAdapter adapter;
	private boolean isEdit; // 是否为编辑模式

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Reads the mode, sets the nav bar title and builds the adapter before the base setup in
		// super.onCreate runs, so the content view can use them.
		initTitle();
		super.onCreate(savedInstanceState);
	}

	private void initTitle() {
		isEdit = getIntent().getBooleanExtra(EXTRAS_EDITOR,false);
		String title = isEdit ? "管理收货地址" : "选择收货地址";
		adapter = new AddressAdapter(isEdit);
		getNavBar().title = title;
	}

	@Override
	protected void onRequestData() {
		// Each call asks for the page number handed out by the base list and reports through its
		// shared callback.
		int page = nextPage();
		ApiManager.buildApi(this).listAddress(page).enqueue(getCallback());
	}

	@Override
	protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
		super.onCreateContentView(parent, savedInstanceState);
		//设置divider
		getListView().setDivider(ContextCompat.getDrawable(this, R.color.transparent));
		// Converts 10dp to pixels; at density 3.0 this is 30px.
		int dividerPaddingPx = (int) (10 * getResources().getDisplayMetrics().density);//10dp
		getListView().setDividerHeight(dividerPaddingPx);

		//给listview添加固定header
		getListView().addHeaderView(createHeaderView(null), null, false);

		setAdapter(adapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The parent's adapter accounts for the header, so position can be used as is.
				Address address = (Address) parent.getAdapter().getItem(position);
				//编辑模式下跳转至编辑地址页面，否则带回所选地址
				if (isEdit) {
					toAddressPage(address);
				} else {
					sendResult(address);
				}
			}
		});

		// Starts the first load once the list is wired up.
		reload();
	}

	/**
	 * 创建 Footer
	 */
	@Override
	public View onCreateBottomView() {
		ViewDataBinding binding = DataBindingUtil
				.inflate(getLayoutInflater(), R.layout.view_addresslist_footer, null, false);
		//添加地址
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null address opens the editor empty, to add a new address.
				toAddressPage(null);
			}
		});
		return binding.getRoot();
	}

	/**
	 * 创建 Header
	 */
	private View createHeaderView(ViewGroup parent) {
		return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, parent, false);
	}

	//进入编辑地址界面
	private void toAddressPage(Address address) {
		Intent intent = new Intent(this, AddressActivity.class);
		if (address != null) {
			intent.putExtra("DATA_ADDRESS", address);
		}
		// New and existing addresses use different request codes, but onActivityResult handles
		// both the same way.
		startActivityForResult(intent,address == null ? 103 : 104);
	}

	//将选择的地址带回
	private void sendResult(Address address) {
		Intent data = new Intent();
		// Uses the same extra key that is passed to the editor.
		data.putExtra("DATA_ADDRESS", address);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelling, or returning without data, leaves the list as it is.
		if (resultCode == RESULT_OK && data != null) {
			reload();
		}
	}

	@Override
	public View getEmptyView(ViewGroup parent) {
		String string = "没有收货地址，点击右上角添加吧";
		return EmptyViewUtils.getEmptyView(parent, string, R.drawable.ic_nodata_address);
	}
}
