// Stand-in for the "qrcodescan" module's CaptureActivity (com.google.zxing.activity, a camera QR/bar code
// scanner): a screen, built in code, showing the "title" extra, where the code the camera would read is typed;
// its button returns the text as "qr_scan_result" with RESULT_OK.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        layout.addView(title);

        final EditText code = new EditText(this);
        code.setSingleLine(true);
        layout.addView(code);

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("qr_scan_result", code.getText().toString()));
                finish();
            }
        });
        layout.addView(ok);

        setContentView(layout);
    }
}
