/*
 * Builds the history panel from BookmarkFragment.getHistory, shown as plain text rows in a
 * ListView, newest first. A tap opens that URL in the bookmark fragment and then calls close. The
 * back listener on the host calls the same close. The host must be an LMvdActivity.
 */
package history;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenlavex.videocall.videodownloader.LMvdActivity;
import com.zenlavex.videocall.videodownloader.R;

import java.util.ArrayList;

import bookmark.BookmarkFragment;

/**
 * Panel of the visited pages, newest first. A tap reopens the page and closes the panel; back
 * closes it too.
 */
public class HistoryFragment extends Fragment {

    public ArrayList<String> urls;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final LMvdActivity activity = (LMvdActivity) getActivity();
        View rootView = layoutInflater.inflate(R.layout.browser_history, viewGroup, false);
        // getHistory reads a new copy from preferences, so the list is a snapshot from when the
        // panel opened.
        this.urls = BookmarkFragment.getHistory(activity);
        ListView listView = (ListView) rootView.findViewById(R.id.historyList);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, this.urls));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // openUrl adds the URL again to the front of the stored history, so reopening an
                // entry stores it twice.
                activity.getBookmarkFragment().openUrl(HistoryFragment.this.urls.get(i));
                close();
            }
        });
        activity.setBackListener(new LMvdActivity.BackListener() {
            public void onBack() {
                close();
            }
        });
        return rootView;
    }

    /** Removes the panel, clears the back listener and shows the open page again. */
    public void close() {
        LMvdActivity activity = (LMvdActivity) getActivity();
        // Clearing the listener first keeps a later back press from calling close on a fragment
        // that has been removed, where getActivity would no longer give the host.
        activity.setBackListener(null);
        getFragmentManager().beginTransaction().remove(this).commit();
        activity.getBookmarkFragment().loadBookmarks();
    }
}
