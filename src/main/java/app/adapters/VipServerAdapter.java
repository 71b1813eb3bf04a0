/*
 * Shows server entries in a RecyclerView, inflating one row per ServerItem and filling in its name
 * and flag image. Row taps go through the adapter's listener, which must be a
 * VipServerSelectListener at runtime. For positions 0 to 20, a tap passes a server name from the
 * owning VIP_Servers screen's own servers list to that screen's selectServer. The listener field
 * is read when each holder is created, so it must be set before rows are inflated. Holders made
 * before it is set keep a null listener and ignore taps.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ServerItem;
import app.servers.VipServerSelectListener;

import com.bradaza.hydraclient.activity.VIP_Servers;
import com.vpn.hotproxy.vipservers.free.R;

import java.util.ArrayList;

public class VipServerAdapter extends RecyclerView.g_2<VipServerAdapter.ServerViewHolder> {

    /**
     * Held as passed in, so it is the same list object the caller owns.
     */
    public ArrayList<ServerItem> items;
    /**
     * The constructor does not set it, so it stays null unless assigned from outside.
     */
    public VipServerListener listener;

    /**
     * Declares no methods, but the click handler casts it to VipServerSelectListener, so any other
     * implementation makes a tap throw ClassCastException.
     */
    public interface VipServerListener {

    }

    /**
     * Looks up the flag, name and top container views once per inflated row, and binds the tap
     * handler to the top container.
     */
    public class ServerViewHolder extends RecyclerView.d0 {

        public ImageView flag;
        public TextView nameView;
        public LinearLayout topCountry;

        public ServerViewHolder(View itemView, final VipServerListener listener) {
            super(itemView);

            flag = itemView.findViewById(R.id.country_flag);
            nameView = itemView.findViewById(R.id.country_name);
            topCountry = itemView.findViewById(R.id.top_country);
            topCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is null when the adapter's listener was not yet set at the time this
                    // holder was created.
                    if(listener != null)
                    {
                        int pos = c();
                        // A NO_POSITION result means the row has no usable index, so the tap is
                        // dropped.
                        if(pos != RecyclerView.NO_POSITION)
                        {
                            VipServerSelectListener selectListener = (VipServerSelectListener) listener;
                            // only the first 21 positions open a server
                            switch(pos)
                            {
                                // Positions 21 and above fall to the default case and do nothing;
                                // for example, a tap on row 25 selects no server.
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                {
                                    // The screen's servers list must hold more than pos entries,
                                    // or the get below throws IndexOutOfBoundsException.
                                    VIP_Servers servers = selectListener.servers;
                                    // The name is read from the screen's servers list, not from this
                                    // adapter's items, so both lists must share indexes for these
                                    // positions.
                                    servers.selectServer(servers.servers.get(pos).name);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
            });
        }

    }

    public VipServerAdapter(ArrayList<ServerItem> items)
    {
        this.items = items;
    }

    @Override
    public ServerViewHolder a(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.example_item, parent, false);
        return new ServerViewHolder(view, listener);
    }

    @Override
    public void a(ServerViewHolder holder, int position)
    {
        // position is expected to be in the range 0 to items.size()-1.
        ServerItem item = items.get(position);

        holder.nameView.setText(item.name);
        holder.flag.setImageResource(item.flagRes);
    }

    @Override
    public int a()
    {
        // The row count comes from items alone, while the tap switch above uses fixed positions.
        return items.size();
    }

}
