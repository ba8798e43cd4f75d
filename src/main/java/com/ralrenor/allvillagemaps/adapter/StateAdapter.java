/*
 * Shows state names with per-state icons and supports text search through a Filter. stringsFilter
 * keeps the full list while stringList is swapped for each filter result, so getItemCount and
 * binding follow the current search. A tap records the state's index in the full list as
 * Constant.selectedState, which the district and city adapters read for their icons, then opens
 * the district list.
 */
package com.ralrenor.allvillagemaps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.village.ActivityDistrictList;
import com.ralrenor.allvillagemaps.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.MyHolder> {
    Context mContext;
    List<String> stringList;
    /**
     * Starts as the same list object as stringList; filtering replaces only stringList, so this
     * one stays the full source.
     */
    List<String> stringsFilter;
    public StateAdapter(Context mContext, List<String> stringList) {
        this.mContext = mContext;
        this.stringList = stringList;
        this.stringsFilter = stringList;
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
        // Constant.imgList needs an entry for every state, indexed by its place in the full list,
        // which stays the same while a search narrows the rows.
        int state = stringsFilter.indexOf(stringList.get(position));
        holder.imgIcon.setImageResource(Constant.imgList[state]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the next screen starts, so that screen's adapter finds the right icon
                // index when it binds.
                Constant.selectedState = state;
                Intent intent = new Intent(mContext, ActivityDistrictList.class);
                intent.putExtra("stateName",stringList.get(position));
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


    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                List<String> filteredList = new ArrayList<String>();
                // This is only null when the adapter was built with a null list.
                if (stringsFilter ==null)
                {
                    stringsFilter =stringList;
                }
                if (constraint != null) {
                    if (stringsFilter != null & stringsFilter.size()>0 ) {
                        for (final String g : stringsFilter)
                        {
                            // Case-insensitive substring match: the query "an" keeps any name
                            // containing "an", "AN" or "An", in full-list order. An empty query
                            // keeps every name.
                            if (g.toLowerCase().contains(constraint.toString().toLowerCase())) filteredList.add(g);
                        }
                    }
                    results.values = filteredList;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // By Filter's contract this runs on the main thread after performFiltering has run
                // in the background. notifyDataSetChanged rebinds every row, which recomputes each
                // row's full-list index.
                stringList = ((ArrayList<String>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
