package com.jaldevex.xray.scanner;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Check boxes for the menu sound, the scanner sound, the flash and the vibration. They are stored
 * in the preferences "xraydata", which MainActivity and Scanner read when they resume.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("xraydata");
		addPreferencesFromResource(R.xml.preferences);
	}
}
