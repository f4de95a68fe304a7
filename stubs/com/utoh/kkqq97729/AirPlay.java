/*
 * Stand-in for the AirPush ad SDK's AirPlay (com.utoh.kkqq97729), which no registry serves: a smart
 * wall ad is a plain placeholder dialog that the user can close. No network.
 */
package com.utoh.kkqq97729;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AirPlay {
	private final Activity activity;
	private final AdCallbackListener listener;

	public AirPlay(Activity activity, AdCallbackListener listener, boolean caching) {
		this.activity = activity;
		this.listener = listener;
	}

	public void startSmartWallAd() {
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle("Ad")
				.setMessage("Placeholder smart wall ad")
				.setNegativeButton("Close", null)
				.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onSmartWallAdClosed();
			}
		});
		dialog.show();
		listener.onSmartWallAdShowing();
	}
}
