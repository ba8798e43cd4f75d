/*
 * Lists promoted apps and sends a tap to the store. listApps turns each AllHotlink into a two-line
 * row and is shared with SkipActivity and ExitActivity. This screen passes
 * Common.crossPlatformData and, on a tap, looks up the same list by the row's position to build
 * the market link.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.sdkData.Common;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the promoted apps of Common.crossPlatformData; a tap opens the app's store page.
 */
public class MoreAdActivity extends AppCompatActivity {

    ListView lvApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_ad);

        lvApps = findViewById(R.id.lvApps);
        listApps(this, lvApps, Common.crossPlatformData);
        lvApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches an app because listApps added one row per app in list
                // order. This relies on crossPlatformData staying the same while the screen is
                // open.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Common.crossPlatformData.get(position).getPackageName())));
            }
        });
    }

    /**
     * Shows each app's name with its short description under it.
     */
    static void listApps(Activity activity, ListView listView, List<AllHotlink> apps) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (AllHotlink app : apps) {
            Map<String, String> row = new HashMap<>();
            row.put("name", app.getAppName());
            row.put("description", app.getShortDiscription());
            rows.add(row);
        }
        // simple_list_item_2 provides text1 and text2. The from and to arrays put the name on the
        // upper line and the description on the lower. An empty list gives an empty ListView.
        listView.setAdapter(new SimpleAdapter(activity, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "description"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
