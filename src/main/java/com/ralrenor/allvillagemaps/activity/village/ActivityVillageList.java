/*
 * Shows the villages of one city in a two-column grid. The state, district and city names, plus
 * the city's row index, arrive as extras from CityListAdapter. The index and the names together
 * locate the village array inside the district's asset file. VillageListAdapter receives the list
 * and all three names.
 */
package com.ralrenor.allvillagemaps.activity.village;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.adapter.VillageListAdapter;
import com.ralrenor.allvillagemaps.utils.Constant;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityVillageList extends AppCompatActivity {
    RecyclerView recyclerDestrict;
    VillageListAdapter mAdapter;
    String sStateName,sDistrictName,sCityName;
    /**
     * Defaults to 0, so without the extra the first city object of the district is read.
     */
    int position=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer));
        Intent intent=getIntent();
        if(intent!=null)
        {
            sStateName=intent.getStringExtra("stateName");
            sDistrictName=intent.getStringExtra("districtName");
            sCityName=intent.getStringExtra("cityName");
            position=intent.getIntExtra("position",0);
        }
        recyclerDestrict=findViewById(R.id.recyclerDestrict);
        recyclerDestrict.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter= new VillageListAdapter(ActivityVillageList.this,getVillages(sDistrictName),sStateName,sDistrictName,sCityName);
        recyclerDestrict.setAdapter(mAdapter);
    }
    private List<String> getVillages(String districtName) {
        List<String>stringList=new ArrayList<>();
        try {

            String jsonString = Constant.AssetJSONFile("district/"+districtName+".json", this);
            JSONObject jSonOB=new JSONObject(jsonString);
            // Path through the JSON: root[district] is the city array, its element at position is
            // the tapped city's object, and that object's key equal to the city name holds plain
            // strings. Example: tapping the third city gives position 2, so the third object is
            // read and its city-named array becomes the rows. Each element is read directly as a
            // string, not as an object.
            JSONArray jsonArray = jSonOB.getJSONArray(sDistrictName).getJSONObject(position).getJSONArray(sCityName);
            for (int i = 0; i < jsonArray.length(); i++) {
                stringList.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringList;
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }
}
