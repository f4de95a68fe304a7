/*
 * Stand-in for the AirPush ad SDK's banner view (com.utoh.kkqq97729), which no registry serves: a
 * plain view that shows it is an ad. No network.
 */
package com.utoh.kkqq97729;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, String zoneId, String adType, boolean showMRinApp, boolean showAd, String animation) {
		super(activity);
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
		setPadding(24, 12, 24, 12);
	}
}
