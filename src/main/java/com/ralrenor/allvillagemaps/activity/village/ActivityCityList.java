/*
 * Shows the cities of one district in a two-column grid, read from the JSON asset named after the
 * district under "district/". The state and district names arrive as intent extras, and the list
 * is built once in onCreate. CityListAdapter passes both names, plus the tapped row's index, on to
 * the village screen. Ads are loaded and shown when the screen opens and again on back press.
 */
package com.ralrenor.allvillagemaps.activity.village;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.adapter.CityListAdapter;
import com.ralrenor.allvillagemaps.utils.Constant;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityCityList extends AppCompatActivity {
    RecyclerView recyclerDestrict;
    CityListAdapter mAdapter;
    String sStateName,sDistrictName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer));
        Intent intent=getIntent();
        // Without an intent both names stay null, and getCities then fails inside its try block and
        // returns an empty list.
        if(intent!=null)
        {
            sStateName=intent.getStringExtra("stateName");
            sDistrictName=intent.getStringExtra("districtName");
        }
        recyclerDestrict=findViewById(R.id.recyclerDestrict);
        recyclerDestrict.setLayoutManager(new GridLayoutManager(this, 2));
        // getCities runs synchronously here, so the asset is read and parsed on the main thread
        // before the adapter is attached.
        mAdapter= new CityListAdapter(ActivityCityList.this,getCities(sDistrictName),sStateName,sDistrictName);
        recyclerDestrict.setAdapter(mAdapter);
    }
    private List<String> getCities(String districtName) {
        List<String>stringList=new ArrayList<>();
        try {

            String jsonString = Constant.AssetJSONFile("district/"+sDistrictName+".json", this);
            JSONObject jSonOB=new JSONObject(jsonString);
            // The file must hold an object whose key equals the district name and maps to an array
            // of objects, each with "cityName". If a row fails partway through, the rows already
            // added are kept and returned.
            JSONArray jsonArray = jSonOB.getJSONArray(districtName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                stringList.add(object.getString("cityName"));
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
