/*
 * Drives MainActivity with Robolectric and checks the home screen: its buttons and banner, the
 * body-part dialog that starts Scanner, the store links, the menu click sound, the rating prompt
 * and the timed smart wall ad. Timing is checked by moving the main looper's clock with idle, so
 * delayed tasks run exactly when due. The static helpers idle, click and menuSoundPlayed are
 * shared with the other test classes.
 */
package com.jaldevex.xray.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * Advances the paused main looper's clock by whole seconds and runs every task that falls due,
	 * in time order.
	 */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Before
	public void launch() {
		// Advert is a process-wide singleton that schedules only once: each test starts a new one.
		ReflectionHelpers.setStaticField(Advert.class, "instance", null);
		// setup() takes the activity through create, start and resume, so its delayed tasks start
		// counting from here.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Returns the Intent the click started, or null if none; Robolectric takes it off its queue,
	 * so each call sees only newer starts.
	 */
	static Intent click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	static boolean menuSoundPlayed(MainActivity activity) {
		// Reads the activity's private SoundPool field and asks its shadow whether the button
		// sound was played.
		return shadowOf((SoundPool) ReflectionHelpers.getField(activity, "sound")).wasResourcePlayed(R.raw.buttonsound);
	}

	@Test
	public void homeScreenShowsFiveButtonsAndTheBanner() {
		for (int id : new int[] {R.id.startscan, R.id.tutorial, R.id.settings, R.id.more, R.id.rate}) {
			assertTrue(activity.findViewById(id).isShown());
		}
		ViewGroup container = activity.findViewById(R.id.container);
		assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void eachBodyPartEntryStartsScannerAndClosesTheDialog() {
		int[] entries = {R.id.lefthandcontainer, R.id.righthandcontainer, R.id.leftfootcontainer,
				R.id.rightfootcontainer, R.id.chestcontainer, R.id.skullcontainer};
		// The dialog is opened anew each turn because choosing an entry closes it; entry index i
		// sends extra i + 1, so the chest entry at index 4 sends 5.
		for (int i = 0; i < entries.length; i++) {
			click(activity, R.id.startscan);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.findViewById(entries[i]).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Scanner.class.getName(), intent.getComponent().getClassName());
			assertEquals(i + 1, intent.getIntExtra("bodypart", 0));
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void moreAndRateOpenTheStoreLinks() {
		Intent more = click(activity, R.id.more);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://market.android.com/developer?pub=ExampleStudio", more.getDataString());
		assertEquals("market://details?id=com.jaldevex.xray.scanner", click(activity, R.id.rate).getDataString());
	}

	@Test
	public void clickSoundPlaysOnlyWhileTheMenuSoundIsOn() {
		click(activity, R.id.more);
		assertTrue(menuSoundPlayed(activity));

		// commit() writes at once, so the value is stored before the lifecycle below resumes the
		// activity again.
		activity.getSharedPreferences("xraydata", 0).edit().putBoolean("soundmenu", false).commit();
		controller.pause().stop().restart().start().resume();
		click(activity, R.id.more);
		assertFalse(menuSoundPlayed(activity));
	}

	@Test
	public void backClosesTheScreen() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ratingPromptShowsFromTheSecondLaunchAfterTheDelay() {
		// On the first launch nothing is added even after 10 seconds; the single child is the
		// activity's own layout.
		idle(10);
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());

		// The launch count is kept in shared preferences for the test, so this activity counts as
		// launch two and its bar appears at 10 seconds, not 9.
		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = second.findViewById(android.R.id.content);
		idle(9);
		assertEquals(1, content.getChildCount());
		idle(1);
		ViewGroup prompt = (ViewGroup) content.getChildAt(1);
		// TOP gravity means the bar comes from the top; child 0 is the rate text, child 1 the
		// close control that removes the bar.
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) prompt.getLayoutParams()).gravity);
		prompt.getChildAt(0).performClick();
		assertEquals("market://details?id=com.jaldevex.xray.scanner", shadowOf(second).getNextStartedActivity().getDataString());
		prompt.getChildAt(1).performClick();
		assertEquals(1, content.getChildCount());
	}

	@Test
	public void smartWallAdComesAfter50sThenEvery60sButNotOverAnother() {
		// The first smart wall dialog is expected at exactly 50 seconds: none at 49, one a second
		// later.
		idle(49);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		idle(1);
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(first.isShowing());
		// The negative button dismisses the dialog, which reports the close; the next one is
		// expected 60 seconds on.
		first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		idle(60);
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(first, second);
		assertTrue(second.isShowing());
		// The second dialog stays open, so another 60 seconds must not bring a newer one over it.
		idle(60);
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noSmartWallAdAfterTheScreenPauses() {
		// While paused, 120 seconds pass with no dialog; after resume one is expected within 60
		// seconds.
		controller.pause();
		idle(120);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		controller.resume();
		idle(60);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
