/*
 * Checks the two screens opened from the home screen, the tutorial text and the settings check
 * boxes, and that a setting changed there reaches MainActivity when it resumes. The click and
 * menuSoundPlayed helpers come from MainActivityTest.
 */
package com.jaldevex.xray.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jaldevex.xray.scanner.MainActivityTest.click;
import static com.jaldevex.xray.scanner.MainActivityTest.menuSoundPlayed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void tutorialOpensFromTutorialAndTellsTheSteps() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The Intent taken from the click is used to build the tutorial, as the system would
		// deliver it.
		Intent intent = click(main, R.id.tutorial);
		assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());

		TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
		// The steps text is expected as the first view in the content frame.
		TextView steps = (TextView) ((android.view.ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(steps.isShown());
		assertTrue(steps.getText().toString().contains("body part"));
		assertTrue(steps.getText().toString().contains("drag"));
	}

	@Test
	public void settingTurnedOffIsSeenByTheHomeScreenWhenItResumes() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		Intent intent = click(main.get(), R.id.settings);
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
		// The home screen is paused and stopped as it would be under settings, so its later resume
		// rereads the preferences.
		main.pause().stop();

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		for (String key : new String[] {"soundmenu", "soundscanner", "flashmode", "vibratemode"}) {
			// All four boxes start checked while nothing is stored yet.
			assertTrue(((CheckBoxPreference) settings.findPreference(key)).isChecked());
		}
		CheckBoxPreference menuSound = (CheckBoxPreference) settings.findPreference("soundmenu");
		// Clicking the checked box unchecks it and writes false under the same key in the xraydata
		// preferences.
		menuSound.performClick(settings.getPreferenceScreen());
		assertFalse(main.get().getSharedPreferences("xraydata", 0).getBoolean("soundmenu", true));

		main.restart().start().resume();
		click(main.get(), R.id.more);
		assertFalse(menuSoundPlayed(main.get()));
	}
}
