package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.bradaza.hydraclient.adapter.RegionListAdapter;
import com.bradaza.hydraclient.dialog.RegionChooserDialog;

/**
 * Row click handler that reports the clicked region to the chooser dialog and then closes it.
 */
public class RegionClickListener implements View.OnClickListener {
    public final RegionListAdapter adapter;
    public final RegionListAdapter.ViewHolder holder;

    public RegionClickListener(RegionListAdapter adapter, RegionListAdapter.ViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        RegionListAdapter.RegionListener regionListener = adapter.listener;
        // This is read at click time, so rows that are later rebound still map to the right
        // country. While the list waits to lay out new data the row has no position, and the tap
        // is ignored.
        int position = holder.c();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Country country = adapter.regions.get(position);
        // Assumes the adapter's listener is a RegionChooserDialog.
        RegionChooserDialog dialog = (RegionChooserDialog) regionListener;
        dialog.regionChooserListener.onRegionSelected(country);
        dialog.a(false, false);
    }
}
