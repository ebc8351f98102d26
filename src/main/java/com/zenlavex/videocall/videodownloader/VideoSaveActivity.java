/*
 * Plays the video whose path arrives in the "dirPath" extra and offers three actions: saving a
 * copy under external storage, sharing the file through a FileProvider Uri, and going back with
 * result code 552. The same path string is parsed as a Uri for playback, split for the file name
 * when saving and wrapped in a File for sharing.
 */
package com.zenlavex.videocall.videodownloader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import base.BaseActivity;

import java.io.File;

import utils.FileUtils;

public class VideoSaveActivity extends BaseActivity {
	public ImageView backButton;
	/**
	 * Copies the file at the given path into a "Status Saver" folder under external storage and
	 * keeps its file name. A failure is printed and shown in a toast.
	 */
	public void saveVideo(String path) {
		try {
			File folder = new File(Environment.getExternalStorageDirectory()+"/Status Saver");
			
			if (!folder.exists()) {
				// mkdir creates only this last folder; if the copy then fails, the catch shows the
				// "Video not saved" toast.
				folder.mkdir();
			}
			String[] segments = path.split("/");
			// The name is the text after the last slash: "/a/b/clip.mp4" gives "clip.mp4".
			String fileName = segments[segments.length - 1];
			File source = new File(path);

			File copy = new File(Environment.getExternalStorageDirectory()
					+ "/Status Saver/" + fileName);

			FileUtils.copy(source, copy);
			Toast.makeText(VideoSaveActivity.this,
					"Video Saved Successfully!!", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			System.out.println(e);
			Toast.makeText(VideoSaveActivity.this,
					"Video not saved", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {

		// Result code 552 is set before finishing, so the caller can tell the screen was left by
		// back.
		setResult(552);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_save_video);
		Intent intent = getIntent();
		final String videoPath = intent.getStringExtra("dirPath");

		VideoView video_viewer = (VideoView) findViewById(R.id.videoView1);
		MediaController mediaController = new MediaController(VideoSaveActivity.this);
	      // Anchors the playback controls to the video view.
	      mediaController.setAnchorView(video_viewer);		
		 Uri videoUri = Uri.parse(videoPath);


		video_viewer.setMediaController(mediaController);
		video_viewer.setVideoURI(videoUri);

		video_viewer.requestFocus();
		video_viewer.start();
		((ImageView)findViewById(R.id.imageDownloadButton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveVideo(videoPath);

			}
		});
		((ImageView)findViewById(R.id.imageShareButton)).setOnClickListener(new View.OnClickListener() {
			@SuppressLint("WrongConstant")
			@Override
			public void onClick(View v) {
				
				try
				{
					File videoFile = new File( videoPath);
			         // getUriForFile throws IllegalArgumentException when the file lies outside
			         // the provider's configured paths; that is caught and shown as a toast.
			         Uri uri =  FileProvider.getUriForFile(VideoSaveActivity.this, "com.zenlavex.videocall.videodownloader.provider", videoFile);
			        
					Intent shareIntent = new Intent(Intent.ACTION_SEND); 
					shareIntent.setType("video/*");
						
					shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
					startActivity(Intent.createChooser(shareIntent , "Share Video using"));  

				}catch(Exception e){

					Toast.makeText(VideoSaveActivity.this, "File not shared", Toast.LENGTH_SHORT).show();
                
				}
				
				

			}
		});

	    backButton = (ImageView)findViewById(R.id.back);
		
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Goes through onBackPressed, so the back icon also returns result code 552.
				onBackPressed();

			}
		});
	}
}
