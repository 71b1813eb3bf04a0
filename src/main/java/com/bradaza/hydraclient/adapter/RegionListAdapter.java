/*
 * Backs the region list's RecyclerView with the regions field. The create hook inflates a row and
 * finds its code and name views. The bind hook fills those views and sets a RegionClickListener
 * built from this adapter and the holder. The count hook returns the list size, so nothing shows
 * while regions is still the empty list it starts as.
 */
package com.bradaza.hydraclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RegionClickListener;

import com.anchorfree.hydrasdk.api.data.Country;
import com.vpn.hotproxy.vipservers.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row per region (its code and name); a tap goes through RegionClickListener.
 */
public class RegionListAdapter extends RecyclerView.g_2<RegionListAdapter.ViewHolder> {
    public final RegionListener listener;
    public List<Country> regions = new ArrayList<>();

    public RegionListAdapter(RegionListener listener) {
        this.listener = listener;
    }

    public interface RegionListener {

    }

    public static class ViewHolder extends RecyclerView.d0 {
        public final TextView regionCode;
        public final TextView regionName;

        public ViewHolder(View itemView) {
            super(itemView);
            regionCode = itemView.findViewById(R.id.region_code);
            regionName = itemView.findViewById(R.id.region_name);
        }
    }

    @Override
    public ViewHolder a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void a(ViewHolder holder, int position) {
        // The empty first entry has no code and shows a blank row.
        String code = regions.get(position).getCountry();
        holder.regionCode.setText(code);
        // A Locale with an empty language and the code as its country gives that country's name in
        // the default locale; for example, "jp" gives Japan under an English default. A null code
        // gives a blank name instead.
        holder.regionName.setText(code == null ? "" : new Locale("", code).getDisplayCountry());
        holder.itemView.setOnClickListener(new RegionClickListener(this, holder));
    }

    @Override
    public int a() {
        return regions.size();
    }
}
