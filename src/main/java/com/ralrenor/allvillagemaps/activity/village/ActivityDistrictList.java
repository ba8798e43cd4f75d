/*
 * Lists the districts of the state named in the "stateName" extra, in a two-column grid. The
 * districts come from an asset at the root named after the state. Each tapped row opens the city
 * list through DistrictAdapter, which forwards the state name. Interstitial and native banner ads
 * are set up before the list is built.
 */
package com.ralrenor.allvillagemaps.activity.village;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.adapter.DistrictAdapter;
import com.ralrenor.allvillagemaps.utils.Constant;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityDistrictList extends AppCompatActivity {
    RecyclerView recyclerDestrict;
    DistrictAdapter mAdapter;
    String sStateName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer));
        // A missing "stateName" extra leaves this null, and getDistricts then catches the failure and
        // returns an empty list.
        sStateName=getIntent().getStringExtra("stateName");
        recyclerDestrict=findViewById(R.id.recyclerDestrict);
        recyclerDestrict.setLayoutManager(new GridLayoutManager(this, 2));
        // The same state name picks the asset and feeds the adapter, so the city screen receives
        // the same key used here.
        mAdapter= new DistrictAdapter(ActivityDistrictList.this,getDistricts(sStateName),sStateName);
        recyclerDestrict.setAdapter(mAdapter);

    }
    private List<String> getDistricts(String stateName) {
        List<String>stringList=new ArrayList<>();
        try {

            // Example: a state name "X" reads "X.json" from the asset root, then the array under
            // key "X". Each element's "disName" becomes one row, in file order.
            String jsonString = Constant.AssetJSONFile(stateName + ".json", this);
            JSONObject jSonOB=new JSONObject(jsonString);
            JSONArray jsonArray = jSonOB.getJSONArray(stateName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                stringList.add(object.getString("disName"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringList;
    }

    @Override
    public void onBackPressed() {
        // Back handling is handed to the ad library rather than the default activity behaviour.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }
}
