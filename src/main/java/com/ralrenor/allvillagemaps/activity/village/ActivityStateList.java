/*
 * Entry screen of the browse path: it loads every state name from "country.json" and shows them in
 * a two-column EmptyRecyclerView with a search box. A tap goes to StateAdapter, which opens the
 * district list. Each keystroke in the search field runs the adapter's filter, which narrows the
 * rows but keeps the full list for later queries. The "tvNot" view is registered as the list's
 * empty view.
 */
package com.ralrenor.allvillagemaps.activity.village;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.adapter.StateAdapter;
import com.ralrenor.allvillagemaps.utils.Constant;
import com.ralrenor.allvillagemaps.utils.EmptyRecyclerView;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityStateList extends AppCompatActivity {
    /**
     * Holds the loaded states; the adapter keeps this same list object as its full source for
     * filtering.
     */
    List<String>stringList=new ArrayList<>();
    EditText etCity;
    StateAdapter mAdapter;
    EmptyRecyclerView recyclerDestrict;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer));
        etCity=findViewById(R.id.etCity);
        Constant.hideKeyboard(this);
        stringList = getState();
        recyclerDestrict=findViewById(R.id.recyclerDestrict);
        recyclerDestrict.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter= new StateAdapter(ActivityStateList.this,stringList);
        recyclerDestrict.setAdapter(mAdapter);
        recyclerDestrict.setEmptyView(findViewById(R.id.tvNot));
        etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including deletions. Clearing the text filters with an
                // empty string, which every name contains, so the full list comes back.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private List<String> getState() {
        List<String> stringList = new ArrayList<>();
        try {
            String jsonString = Constant.AssetJSONFile("country.json", this);
            JSONObject jSonOB = new JSONObject(jsonString);
            // Expects a top-level "country" array of objects with "stateName". The order here is
            // the index StateAdapter uses into Constant.imgList.
            JSONArray jsonArray = jSonOB.getJSONArray("country");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                stringList.add(object.getString("stateName"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringList;
    }
    @Override
    public void onBackPressed() {
        // Back presses go to the ad library's back handler in place of the default behaviour.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }
}
