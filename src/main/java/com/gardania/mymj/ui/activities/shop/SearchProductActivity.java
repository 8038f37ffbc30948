/*
 * Runs a product search screen: a search bar at the top holds the keyword in a StringDataHandler,
 * and the list below pages through matching items. Tapping the search text checks the trimmed
 * keyword and either prompts for one or calls reload() from the list base class. The base class
 * then calls onRequestData, which asks searchSkuList for the next page and hands the response to
 * the base class's callback. Tapping a row opens the product detail screen. The back icon closes
 * the screen.
 */
package com.gardania.mymj.ui.activities.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.databinding.ViewSearchBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.activities.list.ListActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.utils.EmptyViewUtils;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.StringDataHandler;

public class SearchProductActivity extends ListActivity<CartItem> {
	private StringDataHandler data;
	private MyProductAdapter adapter = new MyProductAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the nav bar setting is already in place while the base
		// class creates the screen.
		getNavBar().showHeader = false;
		// Assigned before super.onCreate, so the keyword holder already exists if the base class
		// builds the top view or requests data during creation.
		data = DataFactory.create(savedInstanceState, StringDataHandler.class);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
		super.onCreateContentView(contentView, savedInstanceState);
		init();
	}

	private void init() {
		setAdapter(adapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row is read through the list view's own adapter, not the field, so the
				// position is resolved against whatever adapter the list view actually holds.
				Product product = (Product) parent.getAdapter().getItem(position);

				toDetail(product);
			}
		});
	}

	private void toDetail(Product product) {
		final Intent intent = new Intent(this, ProductDetailActivity.class);
		// Uses the same extra key as ShopCartActivity.toProductDetail, so both screens open the
		// detail page the same way.
		intent.putExtra("DATA_PRODUCT", product);
		startActivity(intent);
	}

	/**
	 * Every row uses one fixed layout, and binding is left entirely to SimpleAdapter.
	 */
	private static class MyProductAdapter extends SimpleAdapter<CartItem> {
		@Override
		protected int getLayoutId(int position) {
			return R.layout.view_item_product_search;
		}

		@Override
		protected void onBindData(ViewDataBinding binding, CartItem data, int position) {
			super.onBindData(binding, data, position);
		}
	}

	@Override
	public View onCreateTopView(ViewGroup contentView) {
		ViewSearchBinding topBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_search, contentView, false);
		// Binding the holder lets the layout use data.str, the same value search() and
		// onRequestData read.
		topBinding.setData(data);
		topBinding.ivBacak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		topBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
		return topBinding.getRoot();
	}

	private void search() {
		// Trimming first means a keyword of only spaces, such as "  ", counts as empty, so it gets
		// the toast and no request.
		if (android.text.TextUtils.isEmpty(data.str.get().trim())) {
			showToast("请输入关键字");
		} else {
			reload();
		}
	}

	@Override
	protected void onRequestData() {
		final String key = data.str.get().trim();
		// An empty keyword can still get here through a refresh, so the refresh indicator is ended
		// at once and no empty query is sent.
		if (android.text.TextUtils.isEmpty(key)) {
			getPullToRefresh().refreshComplete();
		} else {
			// The page number comes from the base list's paging state, and getCallback() feeds the
			// result back into that list.
			int page = nextPage();
			ApiManager.buildApi(this).searchSkuList(key, page).enqueue(getCallback());
		}
	}

	@Override
	public View getEmptyView(ViewGroup contentView) {
		// Empty-state message and the no-results search icon shown when the list has no items.
		String str = "抱歉，没有查到相关的内容哦~";
		return EmptyViewUtils.getEmptyView(contentView, str, R.drawable.ic_nodata_search);
	}
}
