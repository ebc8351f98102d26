/*
 * Hosts the browser home screen: a URL field, a navigation drawer with Home, Downloads and
 * History, shortcut buttons and an ad area. Typed text becomes either a web address or a search
 * query and goes to BookmarkFragment.openUrl. The drawer and buttons add DownloadsFragment or
 * HistoryFragment into R.id.main under fixed tags, removing the other fragments first. The back
 * listener lives on the LMvdApp instance, so a shown screen can take over the back key through
 * setBackListener. Permission results are forwarded to the callback last given to
 * setPermissionCallback.
 */
package com.zenlavex.videocall.videodownloader;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.AdLoader;
import bookmark.BookmarkFragment;
import download.DownloadsFragment;
import history.HistoryFragment;
import util.WindowUtils;

public class LMvdActivity extends Activity implements TextView.OnEditorActionListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Address bar whose text is read by both the go button and the keyboard action.
     */
    public EditText urlField;
    public FrameLayout adLayout;
    public BookmarkFragment bookmarkFragment;
    /**
     * Data URI from the launching intent; onStart opens it once and then clears it.
     */
    public Uri dataUri;
    public DrawerLayout drawerLayout;
    public FrameLayout nativeAdContainer;
    public ImageView fbButton;
    public ImageView instaButton;
    public ImageView historyButton;
    public ImageView twitterButton;
    public ImageView wpButton;

    /**
     * Receives the permission results forwarded by onRequestPermissionsResult; set through
     * setPermissionCallback.
     */
    public ActivityCompat.OnRequestPermissionsResultCallback permissionCallback;

    /**
     * Lets a shown screen handle the back key in place of the default behaviour.
     */
    public interface BackListener {
        void onBack();
    }

    public void setBackListener(BackListener backListener) {
        // The listener is stored on the LMvdApp instance, not on this activity; passing null
        // clears it and restores default back handling.
        LMvdApp.instance.setBackListener(backListener);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: an open updateSourcePage fragment is removed, otherwise
        // an open drawer is closed, otherwise a registered back listener runs, and only if none of
        // these apply does the activity handle back itself.
        Fragment fragment = getFragmentManager().findFragmentByTag("updateSourcePage");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        } else if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (LMvdApp.instance.getBackListener() != null) {
            LMvdApp.instance.getBackListener().onBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The button acts only when some view has focus, because that view's window token is
        // needed to hide the keyboard; with no focus the tap does nothing.
        if (getCurrentFocus() != null) {
            WindowUtils.hideKeyboard(this, getCurrentFocus().getWindowToken());
            String url = this.urlField.getText().toString();
            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
            } else {
                url = "https://google.com/search?q=" + Uri.encode(url);
            }
            getBookmarkFragment().openUrl(url);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Applies the same conversion as onClick, but with no focus check, on every editor action
        // from the field.
        String url = this.urlField.getText().toString();
        if (Patterns.WEB_URL.matcher(url).matches()) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
        } else {
            url = "https://google.com/search?q=" + Uri.encode(url);
        }
        getBookmarkFragment().openUrl(url);
        // Returning false leaves the action unconsumed, so the field's default handling for it
        // still runs.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.drawerLayout.closeDrawers();
        // Position 0 is Home: it hides the bookmarks, removes all three overlay fragments and
        // clears the back listener. Positions 1 and 2 show downloads and history.
        if (i == 0) {
            this.bookmarkFragment.hideBookmarks();
            removeDownloadsFragment();
            removeBookmarksFragment();
            removeHistoryFragment();
            setBackListener(null);
        } else if (i == 1) {
            showDownloads();
        } else if (i == 2) {
            showHistory();
        }
    }

    public BookmarkFragment getBookmarkFragment() {
        return this.bookmarkFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.urlField = (EditText) findViewById(R.id.web);
        this.urlField.setOnEditorActionListener(this);
        ((ImageView) findViewById(R.id.go)).setOnClickListener(this);
        FragmentManager fragmentManager = getFragmentManager();
        // A BookmarkFragment already attached under tag "BM", for example after recreation, is
        // reused so a second copy is not added; it is added without a container view.
        this.bookmarkFragment = (BookmarkFragment) fragmentManager.findFragmentByTag("BM");
        if (this.bookmarkFragment == null) {
            this.bookmarkFragment = new BookmarkFragment();
            fragmentManager.beginTransaction().add(this.bookmarkFragment, "BM").commit();
        }
        this.dataUri = getIntent().getData();
        this.adLayout = (FrameLayout) findViewById(R.id.ad_layout);
        this.nativeAdContainer = (FrameLayout) findViewById(R.id.smallnativeContainer);
        // AdLoader receives both ad containers; the instance is not kept here.
        new AdLoader(this, this.nativeAdContainer, this.adLayout);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        ((ImageView) findViewById(R.id.menuButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LMvdActivity.this.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        ListView listView = (ListView) findViewById(R.id.menu);
        // The menu order here must match the positions handled in onItemClick.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[]{"Home", "Downloads", "History"}) {
            public View getView(int i, View view, ViewGroup viewGroup) {
                View row = super.getView(i, view, viewGroup);
                TextView textView = (TextView) row.findViewById(android.R.id.text1);
                // Each row's text is set to white whenever a row is built or recycled.
                textView.setTextColor(Color.WHITE);
                return row;
            }
        });
        listView.setOnItemClickListener(this);
        final Switch adBlockerSwitch = (Switch) findViewById(R.id.adBlockerSwitch);
        // The switch is hidden but still loads and saves the setting keyed by
        // R.string.adBlockON, which defaults to on.
        adBlockerSwitch.setVisibility(View.GONE);
        final SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        adBlockerSwitch.setChecked(sharedPreferences.getBoolean(getString(R.string.adBlockON), true));
        adBlockerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                sharedPreferences.edit().putBoolean(LMvdActivity.this.getString(R.string.adBlockON), isChecked).apply();
            }
        });
        this.fbButton = (ImageView) findViewById(R.id.iv_fb);
        this.instaButton = (ImageView) findViewById(R.id.iv_insta);
        this.twitterButton = (ImageView) findViewById(R.id.iv_twit);
        this.historyButton = (ImageView) findViewById(R.id.iv_history);
        this.wpButton = (ImageView) findViewById(R.id.iv_wp);
        // Final reference captured by the shortcut listeners below.
        final LMvdActivity activity = this;
        this.fbButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                activity.getBookmarkFragment().openUrl("https://google.com/search?q=facebook+video");
            }
        });
        this.instaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                activity.getBookmarkFragment().openUrl("https://google.com/search?q=instagram+video");
            }
        });
        this.twitterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                activity.getBookmarkFragment().openUrl("https://google.com/search?q=twitter+video");
            }
        });
        this.historyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This button shows the downloads fragment.
                activity.showDownloads();
            }
        });
        this.wpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the two-tab screen of saved videos.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainRecycleActivity.class));
            }
        });
    }

    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Every result is passed on after the framework's handling.
        this.permissionCallback.onRequestPermissionsResult(i, permissions, grantResults);
    }

    public void onStart() {
        super.onStart();
        if (this.dataUri != null) {
            // The launching link opens on the first start only.
            this.bookmarkFragment.openUrl(this.dataUri.toString());
            this.dataUri = null;
        }
        // Bookmarks reload on every start, including returns from other screens.
        this.bookmarkFragment.loadBookmarks();
    }

    /**
     * Unlike the Home menu item, this clears the bookmarks instead of hiding them, and it leaves
     * the back listener unchanged.
     */
    public void resetFragments() {
        this.bookmarkFragment.clearBookmarks();
        removeDownloadsFragment();
        removeBookmarksFragment();
        removeHistoryFragment();
    }

    public void setPermissionCallback(ActivityCompat.OnRequestPermissionsResultCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    public final void removeBookmarksFragment() {
        // Each remove helper finds its fragment by tag and commits a removal only if one is
        // attached, so calling it when nothing is shown does nothing.
        Fragment fragment = getFragmentManager().findFragmentByTag("Bookmarks");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    public final void removeDownloadsFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("Downloads");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    public final void removeHistoryFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("History");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    public void showDownloads() {
        removeBookmarksFragment();
        removeHistoryFragment();
        // The fragment is added only when none is attached under "Downloads", so repeated taps do
        // not stack copies; bookmarks are hidden only in that case.
        if (getFragmentManager().findFragmentByTag("Downloads") == null) {
            this.bookmarkFragment.hideBookmarks();
            getFragmentManager().beginTransaction().add(R.id.main, new DownloadsFragment(), "Downloads").commit();
        }
    }

    public void showHistory() {
        removeDownloadsFragment();
        removeBookmarksFragment();
        // Follows the same pattern as showDownloads, using the "History" tag.
        if (getFragmentManager().findFragmentByTag("History") == null) {
            this.bookmarkFragment.hideBookmarks();
            getFragmentManager().beginTransaction().add(R.id.main, new HistoryFragment(), "History").commit();
        }
    }
}
