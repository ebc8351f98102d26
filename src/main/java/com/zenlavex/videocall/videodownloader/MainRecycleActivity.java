/*
 * Shows two tabs of saved videos in a ViewPager linked to a TabLayout. SectionsPagerAdapter
 * creates a SectionFragment for each tab and passes its 1-based number. Tab 1 lists videos in the
 * imageFolderPath folder and opens VideoSaveActivity. Tab 2 lists the savedDataFolderPath folder,
 * opens ShareVideoActivity and reloads its list in onResume. Back, from the key or the back
 * button, calls ExitHelper.exitApp.
 */
package com.zenlavex.videocall.videodownloader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import adapter.MediaGridAdapter;
import app.media.MediaLister;
import util.WindowUtils;

import java.util.ArrayList;

public class MainRecycleActivity extends AppCompatActivity {

    public SectionsPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // Both the back key and the on-screen back button lead here.
        ExitHelper.exitApp();
    }

    @SuppressLint({"ResourceAsColor"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main2);
        WindowUtils.setup(this);
        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.container);
        // A limit of 3 is more than the two pages, so both fragments stay alive when switching
        // tabs.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setTabTextColors(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        // The two listeners link both ways: swiping updates the selected tab, and tapping a tab
        // moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainRecycleActivity.this.onBackPressed();
            }
        });
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Tabs are numbered from 1
            SectionFragment fragment = new SectionFragment();
            Bundle args = new Bundle();
            args.putInt(SectionFragment.ARG_SECTION_NUMBER, position + 1);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // There are two tabs, so getItem positions 0 and 1 become section numbers 1 and 2.
            return 2;
        }
    }

    /**
     * Static, with a no-argument constructor, so the framework can recreate it; its section number
     * comes only from the arguments bundle.
     */
    public static class SectionFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        public MediaGridAdapter myCreationAdapter;
        public GridView creationGrid;
        public ArrayList<String> creationPaths;
        public MediaLister fileFinder = new MediaLister();
        /**
         * Grid index of the last tapped item in tab 2.
         */
        public int selectedPosition;
        public int sectionNumber;

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Arguments must be set, as SectionsPagerAdapter does; section 1 shows the video tab
            // and any other number shows the creation tab.
            this.sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
        }

        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            View rootView;
            if (this.sectionNumber == 1) {
                // The path is the external storage root plus a folder string resource, filtered
                // with "video"; the list is local, so tab 1 is not refreshed in onResume.
                final ArrayList<String> videoPaths = this.fileFinder.listMedia(Environment.getExternalStorageDirectory().getPath() + getString(R.string.imageFolderPath), "video");
                rootView = layoutInflater.inflate(R.layout.activity_video_slide, viewGroup, false);
                GridView gridView = (GridView) rootView.findViewById(R.id.simpleGridView);
                gridView.setAdapter(new MediaGridAdapter(getContext(), videoPaths));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                        Intent intent = new Intent(SectionFragment.this.getActivity().getApplicationContext(), VideoSaveActivity.class);
                        intent.putExtra("dirPath", videoPaths.get(i));
                        intent.putExtra("position", i);
                        // Passes the chosen path and its grid index, using request code 551.
                        startActivityForResult(intent, 551);
                    }
                });
            } else {
                rootView = layoutInflater.inflate(R.layout.activity_creation, viewGroup, false);
                // The folder is read each time the view is created, and again in onResume.
                this.creationPaths = this.fileFinder.listMedia(Environment.getExternalStorageDirectory().getPath() + getString(R.string.savedDataFolderPath), "video");
                this.creationGrid = (GridView) rootView.findViewById(R.id.lv_my_creation);
                // onResume refills this same creationPaths list in place and then notifies this
                // adapter.
                this.myCreationAdapter = new MediaGridAdapter(getContext(), this.creationPaths);
                this.creationGrid.setAdapter(this.myCreationAdapter);
                this.myCreationAdapter.notifyDataSetChanged();
                this.creationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                        SectionFragment.this.selectedPosition = i;
                        Intent intent = new Intent(SectionFragment.this.getActivity(), ShareVideoActivity.class);
                        intent.putExtra("dirPath", SectionFragment.this.creationPaths.get(i));
                        intent.putExtra("position", i);
                        // Passes the chosen path and its index, using request code 50, which
                        // differs from tab 1's code.
                        startActivityForResult(intent, 50);
                    }
                });
            }
            return rootView;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Tab 2 reads its folder again on return, so videos saved or deleted meanwhile show.
            if (this.creationPaths != null) {
                this.creationPaths.clear();
                this.creationPaths.addAll(this.fileFinder.listMedia(Environment.getExternalStorageDirectory().getPath() + getString(R.string.savedDataFolderPath), "video"));
                this.myCreationAdapter.notifyDataSetChanged();
            }
        }

        public SectionFragment() {
        }
    }
}
