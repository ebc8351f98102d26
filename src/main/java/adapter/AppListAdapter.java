/*
 * Supplies grid cells from three lists that run in parallel: names sets the count, links gives
 * each item, and icons holds image URLs. Each cell shows the name at its position and loads its
 * icon with Picasso. The lists must line up index for index, and links and icons must be at least
 * as long as names.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenlavex.videocall.videodownloader.R;

import java.util.ArrayList;

/**
 * The exit screen's grid cells: each app's icon and name.
 */
public class AppListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> links;
    public ArrayList<String> icons;
    public ArrayList<String> names;

    public AppListAdapter(Context context, ArrayList<String> links, ArrayList<String> icons, ArrayList<String> names) {
        this.context = context;
        this.links = links;
        this.icons = icons;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused as it is; only a new cell is inflated, with attach
            // false because the grid adds the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_app_list, parent, false);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.ivAppIcon);
        TextView name = (TextView) convertView.findViewById(R.id.tvAppName);
        name.setText(names.get(position));
        // Picasso loads the icon URL in the background and sets it into the ImageView of this
        // cell, including a cell being reused.
        Picasso.with(context).load(icons.get(position)).into(icon);
        return convertView;
    }
}
