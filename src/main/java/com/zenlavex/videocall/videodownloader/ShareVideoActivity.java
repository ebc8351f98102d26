/*
 * Plays one video file named by the dirPath extra and offers delete and share. Delete asks for
 * confirmation in a dialog, removes the file, sets RESULT_OK and closes. Share wraps the path in a
 * content URI from the app's FileProvider authority and opens a chooser. Back, from the key or the
 * back button, just finishes.
 */
package com.zenlavex.videocall.videodownloader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

public class ShareVideoActivity extends AppCompatActivity {
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // Only finishes, returning to the caller with whatever result has been set.
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share_video);
        String dirPath = getIntent().getStringExtra("dirPath");
        VideoView videoView = (VideoView) findViewById(R.id.videoView1);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        // The same dirPath string is used for playback, deletion and sharing.
        Uri videoUri = Uri.parse(dirPath);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        // Playback starts at once; the MediaController anchored to the view supplies play, pause
        // and seek.
        videoView.start();
        ((ImageView) findViewById(R.id.videoDeleteButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(ShareVideoActivity.this);
                dialog.setContentView(R.layout.delete_image_dialog);
                // Because the dialog is cancelable, back or a tap outside it dismisses it just as
                // the no button does.
                dialog.setCancelable(true);
                ((ImageView) dialog.findViewById(R.id.delete_yes)).setOnClickListener(new View.OnClickListener() {
                    @SuppressLint({"WrongConstant"})
                    public void onClick(View view) {
                        // RESULT_OK is set and the screen closes only when the file is
                        // actually removed. If the delete fails, the dialog just closes.
                        if (new File(dirPath).delete()) {
                            Toast.makeText(ShareVideoActivity.this, "Video Deleted Successfully!!", Toast.LENGTH_SHORT).show();
                            ShareVideoActivity.this.setResult(RESULT_OK);
                            ShareVideoActivity.this.finish();
                        }
                        // This runs after finish() too, so the dialog is dismissed in every case
                        // rather than left open on a closing window.
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.delete_no)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        ((ImageView) findViewById(R.id.imageShareButton)).setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"WrongConstant"})
            public void onClick(View view) {
                try {
                    File file = new File(dirPath);
                    // The authority must match a provider declared for the app; getUriForFile
                    // throws if it does not, or if the file lies outside the provider's configured
                    // paths, and the catch turns that into a "File not shared" toast.
                    Uri shareUri = FileProvider.getUriForFile(ShareVideoActivity.this, "com.zenlavex.videocall.videodownloader.provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, shareUri);
                    // The chooser is shown on every share instead of a remembered default app.
                    ShareVideoActivity.this.startActivity(Intent.createChooser(intent, "Share Video using"));
                } catch (Exception e) {
                    Toast.makeText(ShareVideoActivity.this, "File not shared", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShareVideoActivity.this.onBackPressed();
            }
        });
    }
}
