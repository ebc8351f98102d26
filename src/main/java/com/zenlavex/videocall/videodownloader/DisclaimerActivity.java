/*
 * Shows the full-screen disclaimer page and moves on to the main browsing screen. Tapping the view
 * with id tv_next starts LMvdActivity and finishes this screen. Pressing back here calls
 * ExitHelper.exitApp instead of returning to an earlier screen.
 */
package com.zenlavex.videocall.videodownloader;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DisclaimerActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // Back does not close just this page; the exit is left to ExitHelper.
        ExitHelper.exitApp();
    }

    @Override
    public void onClick(View view) {
        // Only tv_next is handled; clicks from other view ids fall through and do nothing.
        if (view.getId() == R.id.tv_next) {
            Intent intent = new Intent(this, LMvdActivity.class);
            startActivity(intent);
            // finish() removes this screen from the back stack, so back from LMvdActivity does not
            // show the disclaimer again.
            finish();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The full-screen flag is set before setContentView, so the status bar is hidden from the
        // first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_disclaimer);
        // Inter-word justification exists only from API 26, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((TextView) findViewById(R.id.tv_1)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            ((TextView) findViewById(R.id.tv_2)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            ((TextView) findViewById(R.id.tv_3)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            ((TextView) findViewById(R.id.tv_4)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            ((TextView) findViewById(R.id.tv_5)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            ((TextView) findViewById(R.id.tv_6)).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
