/*
 * Lists the entries kept in SavedDB, using the same HistoryAdapter and HistoryModel as the history
 * screen, so rows on both screens look alike. onCreate loads all saved rows once through
 * getAllData. It then either binds them to the vertical RecyclerView or shows the txtNo message
 * when the result is empty. Back presses are handed to the ad helper.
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
import com.ralrenor.allvillagemaps.database_helper.SavedDB;
import com.ralrenor.allvillagemaps.model.HistoryModel;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;

public class ActivitySaved extends AppCompatActivity {

    /**
     * The initial empty list is overwritten by the SavedDB result before it is checked.
     */
    List<HistoryModel> mHistoryList = new ArrayList<>();
    RecyclerView recyclerDestrict;
    HistoryAdapter mAdapter;
    SavedDB mSavedDB;
    TextView txtNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer));

        txtNo = findViewById(R.id.txtNo);
        mSavedDB = new SavedDB(this);
        mHistoryList = mSavedDB.getAllData();


        recyclerDestrict = findViewById(R.id.recyclerDestrict);
        recyclerDestrict.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // With zero saved rows no adapter is created, so the list stays blank and only txtNo is
        // visible.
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
        // super is not called here, so the default back handling that finishes the activity does
        // not run from this method.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }


}
