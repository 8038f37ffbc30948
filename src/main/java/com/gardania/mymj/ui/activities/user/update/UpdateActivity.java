/*
 * Base screen for editing one text value: it prefills an input from the intent's DATA_STRING extra
 * and keeps the value in a StringDataHandler bound to the layout. The change button passes the
 * non-empty text to the subclass's onClickChange. Subclasses supply the page title and hint. The
 * handler is saved to the instance-state bundle and restored from it through DataFactory.
 */
package com.gardania.mymj.ui.activities.user.update;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityUpdateBinding;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.StringDataHandler;

public abstract class UpdateActivity extends BaseActivity {

    protected StringDataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler and title are set before super.onCreate, so both are ready for whatever the
        // base class does during creation.
        data = DataFactory.create(savedInstanceState, StringDataHandler.class);
        getNavBar().title = pageTitle();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent,
                                       Bundle savedInstanceState) {
        ActivityUpdateBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_update, parent, true);
        b.setDataHandler(data);
        init(b);
    }

    private void init(ActivityUpdateBinding b) {
        String content = getIntent().getStringExtra("DATA_STRING");
        b.etNickname.setText(content);
        // Setting str here means the click check below sees the prefilled value even if the field
        // is never edited.
        data.str.set(content);
        // Puts the cursor after the prefilled text, e.g. "abc" gives position 3; a null or empty
        // extra gives 0.
        b.etNickname.setSelection(TextUtils.isEmpty(content) ? 0 : content.length());
        b.etNickname.setHint(getHint());

        b.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = data.str.get();
                // Null or empty text shows a toast and returns without calling onClickChange.
                if (TextUtils.isEmpty(str)) {
                    showToast("输入内容不能为空");
                    return;
                }
                onClickChange(str);
            }
        });
    }

    protected abstract void onClickChange(String str);

    protected abstract String getHint();

    protected abstract String pageTitle();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate passes this same bundle to DataFactory.create when the activity is recreated.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }
}
