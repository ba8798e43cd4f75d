/*
 * Shows the stored history entries as a vertical list, or a no-data message when there are none.
 * onCreate inflates the layout, starts the ad calls, reads every entry from HistoryDB once and
 * hands that list to a HistoryAdapter. The list is not reloaded while the screen stays open. Back
 * presses go to the ad helper.
 */
package com.ralrenor.allvillagemaps.activity.saved;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.adapter.HistoryAdapter;
import com.ralrenor.allvillagemaps.database_helper.HistoryDB;
import com.ralrenor.allvillagemaps.model.HistoryModel;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;

public class ActivitySaveHistory extends AppCompatActivity {

    /**
     * Starts as an empty list, but onCreate replaces it with the database result.
     */
    List<HistoryModel> mHistoryList = new ArrayList<>();
    RecyclerView recyclerDestrict;
    HistoryAdapter mAdapter;
    HistoryDB mHistoryDB;
    TextView txtNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_history);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer));

        txtNo = findViewById(R.id.txtNo);
        mHistoryDB = new HistoryDB(this);
        mHistoryList = mHistoryDB.getAllHistory();

        recyclerDestrict = findViewById(R.id.recyclerDestrict);
        recyclerDestrict.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter is attached only when there is data. With zero entries the RecyclerView gets
        // no adapter and txtNo is shown instead.
        if (!mHistoryList.isEmpty()) {
            mAdapter = new HistoryAdapter(this, mHistoryList);
            recyclerDestrict.setAdapter(mAdapter);
            txtNo.setVisibility(View.GONE);
        } else {
            txtNo.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish is not triggered from this
        // method.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }


}
