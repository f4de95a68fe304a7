/*
 * Stand-in for the discreet app-rate library (fr.nicolaspomepuy.discreetapprate), which no registry
 * serves: counts the app's launches and, from a given launch on and after a delay, shows a bar that
 * asks the user to rate the app, at the top or the bottom of the screen.
 */
package fr.nicolaspomepuy.discreetapprate;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRate {
	private static final String PREFERENCES = "app_rate";
	private static final String KEY_LAUNCHES = "launches";

	private final Activity activity;
	private boolean fromTop = false;
	private int initialLaunchCount = 0;
	private int delay = 0;

	private AppRate(Activity activity) {
		this.activity = activity;
	}

	public static AppRate with(Activity activity) {
		return new AppRate(activity);
	}

	public AppRate fromTop(boolean fromTop) {
		this.fromTop = fromTop;
		return this;
	}

	public AppRate initialLaunchCount(int count) {
		this.initialLaunchCount = count;
		return this;
	}

	public AppRate delay(int millis) {
		this.delay = millis;
		return this;
	}

	/* Counts this launch and, from the initial launch count on, shows the prompt after the delay. */
	public void checkAndShow() {
		SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Activity.MODE_PRIVATE);
		int launches = preferences.getInt(KEY_LAUNCHES, 0) + 1;
		preferences.edit().putInt(KEY_LAUNCHES, launches).apply();
		if (launches >= initialLaunchCount) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					show();
				}
			}, delay);
		}
	}

	private void show() {
		final ViewGroup content = activity.findViewById(android.R.id.content);
		final LinearLayout bar = new LinearLayout(activity);
		bar.setBackgroundColor(Color.DKGRAY);
		bar.addView(control("Like this app? Tap to rate it", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
			}
		}), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(control("X", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				content.removeView(bar);
			}
		}));
		content.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, fromTop ? Gravity.TOP : Gravity.BOTTOM));
	}

	private TextView control(String text, View.OnClickListener listener) {
		TextView control = new TextView(activity);
		control.setText(text);
		control.setTextColor(Color.WHITE);
		control.setPadding(24, 24, 24, 24);
		control.setOnClickListener(listener);
		return control;
	}
}
