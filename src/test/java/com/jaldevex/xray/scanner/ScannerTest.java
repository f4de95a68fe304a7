/*
 * Drives Scanner with Robolectric and checks its camera preview, the touch-driven scan with sound,
 * torch and vibration, the strobe, the banner timing and back. Robolectric makes no real surface,
 * so createSurface calls the holder's callbacks by hand, which makes CameraView open the camera
 * and set Scanner.isFlashAvailable from the supported flash modes. The torch is read back through
 * the Camera.Parameters taken in setUp, so flash modes must be set on them before the surface is
 * created. Timed steps move the main looper's clock through idle.
 */
package com.jaldevex.xray.scanner;

import static com.jaldevex.xray.scanner.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;
import android.hardware.Camera;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
	private ActivityController<Scanner> controller;
	private Scanner scanner;
	private ViewGroup container;
	private CameraView cameraView;
	// The same object that the view's camera gets: Robolectric keeps one per camera id.
	private Camera.Parameters parameters;

	@Before
	public void setUp() {
		// The camera is released right after taking its parameters so that the view can open its
		// own when the surface is made.
		Camera camera = Camera.open();
		parameters = camera.getParameters();
		camera.release();
	}

	private void launch(int bodyPart) {
		controller = Robolectric.buildActivity(Scanner.class, new Intent().putExtra("bodypart", bodyPart)).setup();
		scanner = controller.get();
		container = scanner.findViewById(R.id.container);
		// The preview view is expected as the container's first child.
		cameraView = (CameraView) container.getChildAt(0);
	}

	/* What the host does when the preview's surface is made. */
	private void createSurface() {
		for (SurfaceHolder.Callback callback : shadowOf(cameraView).getFakeSurfaceHolder().getCallbacks()) {
			// Each callback, CameraView's included, gets the view's own holder.
			callback.surfaceCreated(cameraView.getHolder());
		}
	}

	private Camera camera() {
		return ReflectionHelpers.getField(cameraView, "camera");
	}

	private void touch(int action, float y) {
		// x stays at 100; only y matters. The looper is idled so that work posted by the touch,
		// such as the strobe's first blink, runs before the asserts.
		container.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean played() {
		return shadowOf((SoundPool) ReflectionHelpers.getField(scanner, "sound")).wasResourcePlayed(R.raw.new_beep);
	}

	private ShadowVibrator vibrator() {
		return shadowOf((Vibrator) scanner.getSystemService(Vibrator.class));
	}

	@Test
	public void previewCameraOpensWithTheSurfaceAndIsReleasedOnPause() {
		launch(Scanner.LEFT_HAND);
		createSurface();
		Camera first = camera();
		assertTrue(shadowOf(first).isPreviewing());

		controller.pause().stop();
		assertTrue(shadowOf(first).isReleased());
		controller.restart().start().resume();
		createSurface();
		assertNotSame(first, camera());
		assertTrue(shadowOf(camera()).isPreviewing());
	}

	@Test
	public void scanPlacesTheStripAndRunsSoundFlashAndVibrationUntilLifted() {
		// Torch support must be set before the surface is created, since that is when flash
		// availability is read.
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF);
		launch(Scanner.CHEST);
		createSurface();

		touch(MotionEvent.ACTION_DOWN, 300);
		CroppedView strip = (CroppedView) container.getChildAt(container.getChildCount() - 1);
		// Touching down at y 300 places the strip with a top margin of 300 and starts sound, torch
		// and vibration.
		assertEquals(300, ((RelativeLayout.LayoutParams) strip.getLayoutParams()).topMargin);
		assertTrue(played());
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, parameters.getFlashMode());
		assertTrue(vibrator().isVibrating());

		touch(MotionEvent.ACTION_MOVE, 420);
		// Moving to y 420 gives the strip a bottom of 120, the distance from the touch-down point:
		// 420 - 300.
		assertEquals(120f, (float) ReflectionHelpers.getField(strip, "bottom"), 0f);

		touch(MotionEvent.ACTION_UP, 420);
		// A second of idling after lifting lets pending strobe work run out before the flash is
		// checked to be off.
		idle(1);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, parameters.getFlashMode());
		assertFalse(vibrator().isVibrating());
	}

	@Test
	public void scanLeavesSoundFlashAndVibrationOffWhenTheirSettingsAre() {
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF);
		RuntimeEnvironment.getApplication().getSharedPreferences("xraydata", 0).edit().putBoolean("soundscanner", false)
				.putBoolean("flashmode", false).putBoolean("vibratemode", false).commit();
		launch(Scanner.SKULL);
		createSurface();

		touch(MotionEvent.ACTION_DOWN, 300);
		assertFalse(played());
		assertNotEquals(Camera.Parameters.FLASH_MODE_TORCH, parameters.getFlashMode());
		assertFalse(vibrator().isVibrating());
	}

	@Test
	public void flashIsAvailableOnlyWithATorchAndItsStrobeBlinksUntilStopped() {
		launch(Scanner.LEFT_FOOT);
		createSurface();
		// Without torch among the supported modes, the flag stays false.
		assertFalse(Scanner.isFlashAvailable);

		controller.pause();
		// The modes are changed between pause and resume, and the next surfaceCreated reads them
		// again.
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF);
		controller.resume();
		createSurface();
		assertTrue(Scanner.isFlashAvailable);

		cameraView.strobeModeOn();
		// The strobe's first run is posted with no delay, so idling runs it and turns the torch
		// on; each later 100 ms step flips it, giving torch, off, torch, off.
		shadowOf(Looper.getMainLooper()).idle();
		String[] blinks = new String[4];
		for (int i = 0; i < blinks.length; i++) {
			blinks[i] = parameters.getFlashMode();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertEquals("torch off torch off", String.join(" ", blinks));
		cameraView.strobeModeOff();
		// strobeModeOff drops the pending blink and leaves the torch off even if it was on.
		idle(1);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, parameters.getFlashMode());
	}

	@Test
	public void adBannerShows15sThenHides20sWhileTheScreenRuns() {
		launch(Scanner.RIGHT_HAND);
		// Child 1 is the com.google.android.gms banner; the com.utoh.kkqq97729 views counted by
		// stubAds come and go beside it.
		AdView banner = (AdView) container.getChildAt(1);
		assertEquals(AdSize.BANNER, banner.getAdSize());
		assertTrue(banner.isLoading());
		// The other ad is expected at 15 seconds, gone 15 seconds later and back after 20 more:
		// shown from 15 to 30, again from 50.
		idle(14);
		assertEquals(0, stubAds());
		idle(1);
		assertEquals(1, stubAds());
		idle(15);
		assertEquals(0, stubAds());
		idle(20);
		assertEquals(1, stubAds());

		// Pausing stops the cycle: nothing shows over 120 seconds, and after resume the ad returns
		// within 20 seconds.
		controller.pause();
		idle(120);
		assertEquals(0, stubAds());
		controller.resume();
		idle(20);
		assertEquals(1, stubAds());
	}

	/**
	 * Counts container children of the com.utoh.kkqq97729 AdView class: 0 while that ad is hidden,
	 * 1 while shown.
	 */
	private int stubAds() {
		int ads = 0;
		for (int i = 0; i < container.getChildCount(); i++) {
			if (container.getChildAt(i) instanceof com.utoh.kkqq97729.AdView) {
				ads++;
			}
		}
		return ads;
	}

	@Test
	public void backClosesTheScanner() {
		launch(Scanner.RIGHT_FOOT);
		scanner.onBackPressed();
		assertTrue(scanner.isFinishing());
	}
}
