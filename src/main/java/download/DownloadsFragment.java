/*
 * Builds the downloads panel by listing the video files in the download folder and showing them
 * through MediaGridAdapter. A tap opens ShareVideoActivity with that file's path under "dirPath".
 * The panel also sets a back listener on the hosting LMvdActivity, which removes the panel and
 * shows the bookmark page again, so the host must be an LMvdActivity.
 */
package download;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zenlavex.videocall.videodownloader.LMvdActivity;
import com.zenlavex.videocall.videodownloader.R;
import com.zenlavex.videocall.videodownloader.ShareVideoActivity;
import com.zenlavex.videocall.videodownloader.download_feature.DownloadManager;

import java.util.ArrayList;

import adapter.MediaGridAdapter;
import app.media.MediaLister;

/**
 * Panel of the downloaded videos. A tap plays one in ShareVideoActivity; back closes the panel.
 */
public class DownloadsFragment extends Fragment {

    public ArrayList<String> videoPaths;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final LMvdActivity activity = (LMvdActivity) getActivity();
        View rootView = layoutInflater.inflate(R.layout.browser_downloads, viewGroup, false);
        // MediaLister needs the folder path with a trailing separator.
        this.videoPaths = new MediaLister().listMedia(DownloadManager.getDownloadFolder().getPath() + "/", "video");
        GridView gridView = (GridView) rootView.findViewById(R.id.downloadsGrid);
        // The adapter is given the same list object as videoPaths, so a tapped position maps
        // straight to its path.
        gridView.setAdapter(new MediaGridAdapter(activity, this.videoPaths));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                Intent intent = new Intent(activity, ShareVideoActivity.class);
                intent.putExtra("dirPath", DownloadsFragment.this.videoPaths.get(i));
                startActivity(intent);
            }
        });
        activity.setBackListener(new LMvdActivity.BackListener() {
            public void onBack() {
                // The listener clears itself before the removal, so it acts only once for this
                // panel.
                activity.setBackListener(null);
                // commit() is asynchronous, so the fragment is removed on a later pass of the main
                // thread, not at once.
                getFragmentManager().beginTransaction().remove(DownloadsFragment.this).commit();
                activity.getBookmarkFragment().loadBookmarks();
            }
        });
        return rootView;
    }
}
