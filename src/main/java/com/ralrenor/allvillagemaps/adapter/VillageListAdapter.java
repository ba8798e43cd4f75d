/*
 * Binds each village name with CityListAdapter's cell binding, then makes a tap on the cell start
 * ActivitySearchPlaceResult. The village name goes in the extra "village", the same extra
 * PlaceSearchTest uses to launch that screen directly.
 */
package com.ralrenor.allvillagemaps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralrenor.allvillagemaps.activity.place.ActivitySearchPlaceResult;

import java.util.List;

/**
 * Grid of the villages of one city, with the cells of CityListAdapter. A tap opens
 * ActivitySearchPlaceResult for that village.
 */
public class VillageListAdapter extends CityListAdapter {

    public VillageListAdapter(Context mContext, List<String> stringList, String sStateName, String sDistrictName, String sCityName) {
        super(mContext, stringList, sStateName, sDistrictName);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // This listener is set after super binds, so it replaces any click listener the parent
        // binding put on the same cell, because a view holds only one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivitySearchPlaceResult.class);
                intent.putExtra("village", stringList.get(position));
                // If the task already holds an ActivitySearchPlaceResult, the activities above it
                // are cleared before the screen is shown.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        });
    }
}
