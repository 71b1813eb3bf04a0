/*
 * Handles the result of loading regions for a RegionChooserDialog, and in both outcomes hides the
 * progress bar and shows the list. On failure it calls the dialog's a(false, false). On success it
 * gives the adapter a new list that starts with a blank Country followed by the loaded regions, so
 * each loaded region sits one index later than in the input.
 */
package app.dialogs;

import android.view.View;

import c.a.d.h1.b_2;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.bradaza.hydraclient.adapter.RegionListAdapter;
import com.bradaza.hydraclient.dialog.RegionChooserDialog;

import java.util.ArrayList;
import java.util.List;

public class RegionLoadCallback implements b_2<List<Country>> {
    public final RegionChooserDialog dialog;

    public RegionLoadCallback(RegionChooserDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void a(HydraException e)
    {
        dialog.regionsProgressBar.setVisibility(View.GONE);
        dialog.regionsRecyclerView.setVisibility(View.VISIBLE);

        dialog.a(false, false);
    }

    @Override
    public void a(List<Country> regions)
    {
        dialog.regionsProgressBar.setVisibility(View.GONE);
        dialog.regionsRecyclerView.setVisibility(View.VISIBLE);
        RegionListAdapter adapter = dialog.regionAdapter;
        ArrayList<Country> newRegions = new ArrayList<>();
        // The new list is attached before it is filled, so adapter.regions and newRegions are the
        // same object while entries are added.
        adapter.regions = newRegions;
        // an empty entry comes first
        newRegions.add(new Country());
        adapter.regions.addAll(regions);
        adapter.a_5.b();
    }
}
