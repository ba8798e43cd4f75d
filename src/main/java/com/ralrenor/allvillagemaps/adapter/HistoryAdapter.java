/*
 * Lists saved history entries, each showing its city name and date from a HistoryModel, and opens
 * the map screen for the tapped entry. The tap sends the entry's name as "placeName", with its
 * latitude and longitude as "lat" and "lng". The adapter only reads the list it was given.
 */
package com.ralrenor.allvillagemaps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityMapView;
import com.ralrenor.allvillagemaps.model.HistoryModel;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HHolder> {
    Context mContext;
    /**
     * Held by reference, so if the caller edits this list it must notify the adapter before the
     * rows change on screen.
     */
    List<HistoryModel> historyList;

    public HistoryAdapter(Context mContext, List<HistoryModel> historyList) {
        this.mContext = mContext;
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public HHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_history,parent,false);
        return new HHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HHolder holder,@SuppressLint("RecyclerView") int position) {
        holder.txtName.setText(historyList.get(position).getCityName());
        holder.txtDate.setText(historyList.get(position).getDate());

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Values are read from the list at click time using the bound position, so the
                // entry at that index at that moment is the one opened.
                mContext.startActivity(new Intent(mContext, ActivityMapView.class)
                .putExtra("placeName",historyList.get(position).getCityName())
                .putExtra("lat",historyList.get(position).getLatitude())
                        .putExtra("lng",historyList.get(position).getLongitude())
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    class HHolder extends RecyclerView.ViewHolder
    {
TextView txtName,txtDate;
        public HHolder(@NonNull View itemView) {
            super(itemView);
            txtName=itemView.findViewById(R.id.txtName);
            txtDate=itemView.findViewById(R.id.txtDate);
        }
    }
}
