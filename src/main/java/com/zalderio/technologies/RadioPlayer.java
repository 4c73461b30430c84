/*
 * Builds a new MediaPlayer for the stream each time playback starts and releases it on every stop,
 * so at most one player exists and player is null whenever nothing plays.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.IOException;

/**
 * Plays the stream whose address Radio passes under "yaziveri". Playing starts when the screen
 * opens; the toggle button stops and plays it again. The player is released when the screen goes.
 */
public class RadioPlayer extends Activity {
	String streamUrl;
	MediaPlayer player;
	ToggleButton buton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radioplayer);

		streamUrl = getIntent().getExtras().getString("yaziveri");

		buton = (ToggleButton) findViewById(R.id.toggleButton1);
		buton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (buton.isChecked()) {
					Cal();
				} else {
					Durdur();
				}
			}
		});
		// setChecked does not fire the click listener, so Cal runs only once here and the toggle
		// shows the playing state from the start.
		buton.setChecked(true);
		Cal();
	}

	// The stream is prepared in the background and started once it is ready.
	void Cal() {
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		try {
			player.setDataSource(streamUrl);
			// prepareAsync returns at once, and the prepared listener starts playback later;
			// errors during preparation are not caught here.
			player.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
			// If the address cannot be set, the new player is released and the toggle is
			// unchecked, so the next tap tries again.
			Durdur();
			buton.setChecked(false);
			Toast.makeText(this, "This station cannot be played now.", Toast.LENGTH_LONG).show();
		}
	}

	// Release stops the stream in any state of the player.
	void Durdur() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Releasing the player first keeps the stream from playing on after the screen is gone.
		Durdur();
		super.onDestroy();
	}
}
