/*
 * Shows a non-cancelable dialog with a list of SelectPresentItem rows and hands the user's pick to
 * a subclass. The context is held weakly; if it is already gone when the dialog is built, no views
 * or dialog are made. Rows go into mDatas, the list given to the adapter, and clicks on rows of
 * view type 2 mark a selection in the adapter. Tapping the positive text passes the dialog and the
 * adapter's selected item to onClickPositive, so closing the dialog is the subclass's job.
 */
package com.gardania.mymj.ui.component.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gardania.mymj.R;
import com.gardania.mymj.model.CheckAndGetPresent;
import com.gardania.mymj.model.SelectPresentItem;
import com.gardania.mymj.ui.adapter.list.CheckPresentAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class SelectPresentDialog {

    /**
     * Weak so that keeping this object around does not keep the context alive.
     */
    private final WeakReference<Context> mWeak;
    private AlertDialog mDialog;
    private TextView mTvTitle;

    private RecyclerView mRvPresent;
    private CheckPresentAdapter mAdapter;
    private TextView mTvPositive;

    public SelectPresentDialog(Context context) {
        mWeak = new WeakReference<>(context);
        createDialog();
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when
     * initView hands it to the adapter.
     */
    List<SelectPresentItem> mDatas = new ArrayList<>();

    private void createDialog() {
        Context context = mWeak.get();
        if (context == null) {
            return;
        }
        initView(context);
    }

    private void initView(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_present, null, false);
        builder.setView(contentView);
        mDialog = builder.create();
        // Back and outside taps cannot close it; only the subclass, using the dialog passed to
        // onClickPositive, can.
        mDialog.setCancelable(false);
        mTvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        mRvPresent = (RecyclerView) contentView.findViewById(R.id.rvPresent);
        mRvPresent.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new CheckPresentAdapter(mDatas);
        mRvPresent.setAdapter(mAdapter);
        mRvPresent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // only rows of view type 2 can be selected
                if (adapter.getItemViewType(position) == 2) {
                    mAdapter.selectItem(position);
                }
            }
        });
        mTvPositive = (TextView) contentView.findViewById(R.id.tvPositive);
        mTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever the adapter currently reports as selected, including when the
                // user tapped nothing.
                onClickPositive(mDialog, mAdapter.getSelectItem());
            }
        });
    }

    /**
     * Receives the dialog so the implementation can dismiss it once it has handled the chosen
     * product.
     */
    protected abstract void onClickPositive(AlertDialog dialog, CheckAndGetPresent.ProductsEntity item);

    public void setList(List<SelectPresentItem> list) {
        mDatas.clear();
        // The list is refilled in place, so the list passed to the adapter's constructor stays the
        // one holding the rows.
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void show() {
        // Covers the case where the context was gone at construction and no dialog was built.
        if (mDialog == null) {
            createDialog();
        }
        mDialog.show();
    }

}
