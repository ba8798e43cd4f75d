/*
 * Shows the promoted apps of Common.crossPlatformData with two choices. Yes starts
 * ThankyouActivity. No starts StartActivity again with my_boolean_key set to false, where
 * SkipActivity sends true. Either way this screen finishes, so back does not return to it.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.sdkData.Common;

/**
 * Exit screen used when promotion data loaded: the promoted apps, Yes to leave, No to go back.
 */
public class ExitActivity extends AppCompatActivity {

    ListView lvApps;
    TextView txtYes, txtNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        lvApps = findViewById(R.id.lvApps);
        // listApps copies the list into rows at this moment, so apps added to crossPlatformData
        // later do not appear until the screen is created again.
        MoreAdActivity.listApps(this, lvApps, Common.crossPlatformData);

        txtYes = findViewById(R.id.txtYes);
        txtNo = findViewById(R.id.txtNo);

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, ThankyouActivity.class));
                finish();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, StartActivity.class).putExtra("my_boolean_key", false));
                finish();
            }
        });
    }
}
