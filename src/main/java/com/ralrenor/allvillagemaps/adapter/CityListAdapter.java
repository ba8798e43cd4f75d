/*
 * Binds city names into item_state cells for the city list and starts the village screen on tap.
 * Every row shows the same icon, picked by Constant.selectedState, which StateAdapter sets when a
 * state is chosen. A click passes the city name, both parent names and the row position.
 * ActivityVillageList uses that position to index the district's city array, so the list order
 * here must match the file order.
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
import com.ralrenor.allvillagemaps.activity.village.ActivityVillageList;
import com.ralrenor.allvillagemaps.utils.Constant;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.MyHolder> {
    Context mContext;
    List<String> stringList;
    String sStateName,sDistrictName;
    public CityListAdapter(Context mContext, List<String> stringList,String sStateName,String sDistrictName) {
        this.mContext = mContext;
        this.stringList = stringList;
        this.sStateName = sStateName;
        this.sDistrictName = sDistrictName;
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
        // The icon depends on selectedState still holding the index set on the state screen; being
        // static, it keeps whatever value was set last.
        holder.imgIcon.setImageResource(Constant.imgList[Constant.selectedState]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, ActivityVillageList.class);
                intent.putExtra("cityName",stringList.get(position));
                intent.putExtra("stateName",sStateName);
                intent.putExtra("districtName",sDistrictName);
                // position is the index captured at bind time, with the lint warning suppressed.
                // It equals the city's index in the JSON array because this list is unfiltered and
                // in file order.
                intent.putExtra("position",position);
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
