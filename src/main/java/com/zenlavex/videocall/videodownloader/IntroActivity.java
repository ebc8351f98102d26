/*
 * Runs a four-page intro pager with back, next and got-it buttons and a row of dot indicators.
 * onCreate builds the pager and the four dots. PageChangeListener keeps currentPage and the button
 * visibility in step with the scroll and marks the selected dot. onClick moves the pager one page
 * from currentPage. Got-it stores firsttime=false in the MyPreference store, opens the disclaimer
 * unless the FROM extra equals "from" ignoring case, and then finishes.
 */
package com.zenlavex.videocall.videodownloader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import pager.IntroPagerAdapter;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index of the page the pager is on; onPageScrolled sets it, and the back and next clicks read
     * it to pick the neighbour page.
     */
    public int currentPage = 0;
    public ImageView[] dotViews;
    public ImageView backButton;
    public ImageView nextButton;
    public ImageView gotItButton;
    public LinearLayout dotsLayout;
    public ViewPager viewPager;

    /**
     * Declared as an inner, non-static class so it can reach the activity's buttons, dots and
     * currentPage.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        // This method will be invoked when the current page is scrolled
        public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
            // This runs repeatedly during a drag with the leftmost visible page, so currentPage
            // follows the scroll. It also drives back, next and got-it visibility.
            IntroActivity.this.currentPage = pos;
            // Page 3 is the last of the four pages, so next is swapped for got-it there; on page
            // 2, for example, next shows and got-it hides.
            if (pos == 3) {
                IntroActivity.this.nextButton.setVisibility(View.GONE);
                IntroActivity.this.gotItButton.setVisibility(View.VISIBLE);
            } else {
                IntroActivity.this.nextButton.setVisibility(View.VISIBLE);
                IntroActivity.this.gotItButton.setVisibility(View.GONE);
            }
            // Back is hidden only on the first page; the early return skips making it visible
            // again.
            if (pos == 0) {
                IntroActivity.this.backButton.setVisibility(View.GONE);
                return;
            }
            IntroActivity.this.backButton.setVisibility(View.VISIBLE);
        }

        // This method will be invoked when a new page becomes selected.
        public void onPageSelected(int position) {
            // Every dot is reset before one is marked, so exactly one dot shows as selected;
            // position must be 0..3 to index the four dots.
            for (int i = 0; i < IntroActivity.this.dotViews.length; i++) {
                IntroActivity.this.dotViews[i].setImageResource(R.drawable.page_indicator_unselected);
            }
            IntroActivity.this.dotViews[position].setImageResource(R.drawable.page_indicator_selected);
        }

        // This method will be invoked when the scroll state is changed
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // The guards keep the target page within 0..3: back does nothing on page 0 and next
            // does nothing on page 3.
            if (this.currentPage > 0) {
                this.viewPager.setCurrentItem(this.currentPage - 1);
            }
        } else if (id == R.id.iv_gotit) {
            SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences("MyPreference", MODE_PRIVATE).edit();
            edit.putBoolean("firsttime", false);
            // commit() writes synchronously, so the flag is stored before the screen finishes.
            edit.commit();
            // When FROM equals "from" in any case, the intro just closes and returns to whatever
            // opened it; otherwise the disclaimer screen starts next.
            if (!getIntent().getStringExtra("FROM").equalsIgnoreCase("from")) {
                startActivity(new Intent(this, DisclaimerActivity.class));
            }
            finish();
        } else if (id == R.id.iv_next) {
            if (this.currentPage < 3) {
                this.viewPager.setCurrentItem(this.currentPage + 1);
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.nextButton = (ImageView) findViewById(R.id.iv_next);
        this.gotItButton = (ImageView) findViewById(R.id.iv_gotit);
        this.backButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.gotItButton.setOnClickListener(this);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.dotsLayout = (LinearLayout) findViewById(R.id.pager_dots);
        this.viewPager.setAdapter(new IntroPagerAdapter(this));
        // The four dots match the four pages that the listener and the button bounds assume.
        this.dotViews = new ImageView[4];
        int i = 0;
        while (true) {
            if (i >= this.dotViews.length) {
                break;
            }
            this.dotViews[i] = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, 5 on each side.
            layoutParams.setMargins(5, 0, 5, 0);
            this.dotViews[i].setLayoutParams(layoutParams);
            this.dotViews[i].setImageResource(R.drawable.page_indicator_unselected);
            // Tapping a dot only sets its alpha to 1; it does not change the page.
            this.dotViews[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    view.setAlpha(1.0f);
                }
            });
            this.dotsLayout.addView(this.dotViews[i]);
            // bringToFront keeps the dot row drawn above sibling views such as the pager.
            this.dotsLayout.bringToFront();
            i++;
        }
        // The first dot is marked here because the page listener is attached only afterwards, so
        // nothing else marks page 0.
        this.dotViews[0].setImageResource(R.drawable.page_indicator_selected);
        this.viewPager.setOnPageChangeListener(new PageChangeListener());
    }
}
