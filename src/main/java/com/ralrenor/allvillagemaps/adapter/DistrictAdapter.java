/*
 * Shows district names in item_state cells and opens the city list for the tapped district. Every
 * row's icon comes from Constant.imgList at Constant.selectedState, which is shared with the state
 * screen. Each tap sends the district name along with the state name the adapter was built with.
 */
package com.ralrenor.allvillagemaps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.village.ActivityCityList;
import com.ralrenor.allvillagemaps.utils.Constant;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.MyHolder> {
    Context mContext;
    List<String> stringList;
    String sStateName;
    public DistrictAdapter(Context mContext, List<String> stringList, String sStateName) {
        this.mContext = mContext;
        this.stringList = stringList;
        this.sStateName = sStateName;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_state, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.txtName.setText(stringList.get(position));
        // Uses the same shared index as the state row tapped before, so all districts of a state
        // show one icon.
        holder.imgIcon.setImageResource(Constant.imgList[Constant.selectedState]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivityCityList.class);
                // Downstream, this name serves as both the asset file name under "district/" and
                // the root key inside that file.
                intent.putExtra("districtName",stringList.get(position));
                intent.putExtra("stateName",sStateName);
                // CLEAR_TOP: if a city list is already in the back stack, the screens above it are
                // removed rather than another copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder
    {
        TextView txtName;
        ImageView imgIcon;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imgIcon=itemView.findViewById(R.id.imgIcon);
            txtName=itemView.findViewById(R.id.txtName);
        }
    }
}
