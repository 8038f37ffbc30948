/*
 * Shows one order's shipping details, read from the "order" intent extra: code, address, contact,
 * phone, numbered product lines and buyer remark. It can share them as a titled link built from
 * the order code. onCreate binds views first, then reads the extra, then fills the text views, so
 * the order must be set before initView runs. The loading view started on share is cleared in
 * onResume when the user comes back.
 */
package com.gardania.mymj.ui.activities.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.NormalTitleActivity;
import com.gardania.mymj.utils.ShareUtils;

public class CopyShipActivity extends NormalTitleActivity {

    private OrderForm mOrderForm;

    @BindView(R.id.tvCode)
    TextView mTvCode;
    @BindView(R.id.tvAddress)
    TextView mTvAddress;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvPhone)
    TextView mTvPhone;
    @BindView(R.id.tvProduct)
    TextView mTvProduct;
    @BindView(R.id.tvRemark)
    TextView mTvRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy_ship);

        ButterKnife.bind(this);
        getIntentData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // hide the loading view shown before sharing
        hideLoading();
    }

    private void initView() {
        setTitle("复制发货");
        mTvCode.setText("订单号：" + mOrderForm.orderMain.orderCode);
        mTvAddress.setText("地址：" + mOrderForm.orderMain.fullAddress());
        mTvName.setText("联系人：" + mOrderForm.orderMain.contact);
        mTvPhone.setText("电话：" + mOrderForm.orderMain.phone);
        StringBuilder sb = new StringBuilder();
        // Products are numbered from 1, so two items give "1、A（red） x 2" and "2、B（） x 1" joined by
        // one newline, with no newline after the last line.
        for (int i = 0; i < mOrderForm.orderProducts.size(); i++) {
            sb.append(String.format("%d、%s（%s） x %d", i + 1,
                    mOrderForm.orderProducts.get(i).productName,
                    mOrderForm.orderProducts.get(i).properties,
                    mOrderForm.orderProducts.get(i).quantity));
            if(i < mOrderForm.orderProducts.size() - 1) {
                sb.append("\n");
            }
        }
        mTvProduct.setText(sb.toString());
        // A null or empty buyer remark is shown as the fixed placeholder instead of a blank label.
        mTvRemark.setText("备注：" + (StringUtils.isEmpty(mOrderForm.orderMain.buyerRemark) ? "无" : mOrderForm.orderMain.buyerRemark));
    }

    private void getIntentData() {
        mOrderForm = (OrderForm) getIntent().getSerializableExtra("order");
    }

    @OnClick(R.id.tvSubmit)
    public void onViewClicked() {
        showLoading();
        ShareUtils.share(this, "订单【"+ mOrderForm.orderMain.orderCode +"】的发货信息","https://app.mall.example//order-express/" + mOrderForm.orderMain.orderCode);
    }
}
