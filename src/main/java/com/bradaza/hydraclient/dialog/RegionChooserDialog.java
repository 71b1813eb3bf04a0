/*
 * Lists the backend's regions for the user to pick from. On attach it takes the host context as
 * the listener for the chosen region. When its view is created, it sets up a vertical list with an
 * empty RegionListAdapter and hides the list, so only the progress bar shows. It then asks for the
 * countries with a RegionLoadCallback that holds this dialog.
 */
package com.bradaza.hydraclient.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.RegionLoadCallback;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.bradaza.hydraclient.adapter.RegionListAdapter;
import com.vpn.hotproxy.vipservers.free.R;

/**
 * Shows a progress bar while the backend's regions load, then the list; the chosen region goes
 * to the activity that opened it.
 */
public class RegionChooserDialog extends a.m.a.c implements RegionListAdapter.RegionListener {
    public ProgressBar regionsProgressBar;
    public RecyclerView regionsRecyclerView;
    public RegionListAdapter regionAdapter;
    public RegionChooserListener regionChooserListener;

    public interface RegionChooserListener {
        void onRegionSelected(Country country);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to implement RegionChooserListener, as MainActivity does; any
        // other host throws ClassCastException on attach.
        regionChooserListener = (RegionChooserListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_region_chooser, container, false);
        regionsProgressBar = view.findViewById(R.id.regions_progress);
        regionsRecyclerView = view.findViewById(R.id.regions_recycler_view);
        regionAdapter = new RegionListAdapter(this);
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL, false));
        regionsRecyclerView.setAdapter(regionAdapter);
        // The list starts hidden, so only the layout's progress bar is visible while the countries
        // are requested.
        regionsRecyclerView.setVisibility(View.GONE);
        HydraSdk.a();
        HydraSdk.j.c().countries(new RegionLoadCallback(this));
        return view;
    }
}
