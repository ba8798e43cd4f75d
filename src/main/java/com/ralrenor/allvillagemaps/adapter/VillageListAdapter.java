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
import com.ralrenor.allvillagemaps.activity.place.ActivitySearchPlaceResult;
import com.ralrenor.allvillagemaps.utils.Constant;

import java.util.List;

/**
 * Grid of the villages of one city. A tap opens ActivitySearchPlaceResult for that village.
 */
public class VillageListAdapter extends RecyclerView.Adapter<VillageListAdapter.MyHolder> {
    Context mContext;
    List<String> stringList;
    String sStateName, sDistrictName, sCityName;

    public VillageListAdapter(Context mContext, List<String> stringList, String sStateName, String sDistrictName, String sCityName) {
        this.mContext = mContext;
        this.stringList = stringList;
        this.sStateName = sStateName;
        this.sDistrictName = sDistrictName;
        this.sCityName = sCityName;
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
        holder.imgIcon.setImageResource(Constant.imgList[Constant.selectedState]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivitySearchPlaceResult.class);
                intent.putExtra("village", stringList.get(position));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgIcon;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
