/*
 * Full-screen list of the apps in Common.sdkAdData with a Skip button. Skip starts StartActivity
 * with my_boolean_key set to true and finishes, so back from StartActivity does not come here.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.sdkData.Common;

/**
 * Shown after the splash when promotion data loaded: the promoted apps, and Skip on to StartActivity.
 */
public class SkipActivity extends AppCompatActivity {

    ListView lvApps;
    TextView txtSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        // FLAG_FULLSCREEN hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        lvApps = findViewById(R.id.lvApps);
        // Uses sdkAdData, not the crossPlatformData shown by the other two promotion screens.
        MoreAdActivity.listApps(this, lvApps, Common.sdkAdData);

        txtSkip = findViewById(R.id.txtSkip);
        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SkipActivity.this, StartActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });
    }
}
