package bookmark;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenlavex.videocall.videodownloader.LMvdActivity;
import com.zenlavex.videocall.videodownloader.LMvdApp;
import com.zenlavex.videocall.videodownloader.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import preferences.PrefsManager;

/**
 * Headless fragment that owns the page shown over R.id.main. The WebView is added there on first
 * use and its download links go to the download service.
 */
public class BookmarkFragment extends Fragment {

    /** Preferences key of the browsing history, a JSON array of URLs, newest first. */
    public static final String HISTORY_KEY = "history";
    public static final int STORAGE_REQUEST = 1;

    public WebView webView;

    /** Shows the page, loads url and records it in the history. */
    public void openUrl(String url) {
        if (this.webView == null) {
            this.webView = new WebView(getActivity());
            this.webView.getSettings().setJavaScriptEnabled(true);
            // Links open inside this WebView instead of another browser.
            this.webView.setWebViewClient(new WebViewClient());
            this.webView.setDownloadListener(new DownloadListener() {
                public void onDownloadStart(String link, String userAgent, String contentDisposition, String mimeType, long length) {
                    download(link);
                }
            });
            ((FrameLayout) getActivity().findViewById(R.id.main)).addView(this.webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.webView.setVisibility(View.VISIBLE);
        this.webView.loadUrl(url);
        ArrayList<String> history = getHistory(getActivity());
        history.add(0, url);
        PrefsManager.getInstance(getActivity()).put(HISTORY_KEY, new JSONArray(history).toString());
    }

    public void hideBookmarks() {
        if (this.webView != null) {
            this.webView.setVisibility(View.GONE);
        }
    }

    /** Shows the page again when one is open. */
    public void loadBookmarks() {
        if (this.webView != null) {
            this.webView.setVisibility(View.VISIBLE);
        }
    }

    /** Closes the page. */
    public void clearBookmarks() {
        if (this.webView != null) {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
    }

    /**
     * Hands the link to the download service, asking for the storage permission first when it is
     * not granted.
     */
    public void download(final String link) {
        final LMvdActivity activity = (LMvdActivity) getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startDownload(activity, link);
        } else {
            activity.setPermissionCallback(new ActivityCompat.OnRequestPermissionsResultCallback() {
                public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startDownload(activity, link);
                    }
                }
            });
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
    }

    public static void startDownload(Context context, String link) {
        Intent intent = LMvdApp.instance.getDownloadIntent();
        intent.setData(Uri.parse(link));
        context.startService(intent);
    }

    /** The recorded URLs, newest first. */
    public static ArrayList<String> getHistory(Context context) {
        ArrayList<String> history = new ArrayList<>();
        String saved = PrefsManager.getInstance(context).get(HISTORY_KEY);
        if (!saved.isEmpty()) {
            try {
                JSONArray array = new JSONArray(saved);
                for (int i = 0; i < array.length(); i++) {
                    history.add(array.getString(i));
                }
            } catch (JSONException e) {
                // Only this class writes the key, always as a JSON array.
                throw new IllegalStateException(e);
            }
        }
        return history;
    }
}
