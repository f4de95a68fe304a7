package com.jaldevex.xray.scanner;

import java.io.IOException;
import java.util.List;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the back camera's preview. The camera is opened when the surface is created and released
 * when it goes, and the flash can blink in strobe mode while the screen is pressed.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
	private final static String TAG = "CameraView";
	private final static int STROBE_PERIOD = 100; //100 ms.

	private Camera camera;
	private Handler strobeHandler = new Handler();
	private boolean torchOn = false;

	/* Turns the torch over and comes back after a period, until strobeModeOff removes it. */
	private Runnable strobeTask = new Runnable() {
		@Override
		public void run() {
			setTorch(!torchOn);
			strobeHandler.postDelayed(this, STROBE_PERIOD);
		}
	};

	public CameraView(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.camera = Camera.open();
		List<String> flashModes = this.camera.getParameters().getSupportedFlashModes();
		Scanner.isFlashAvailable = flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
		try {
			this.camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			Log.e(TAG, "Can't show the camera preview", e);
		}
		this.camera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}

	public void releaseCamera() {
		if (this.camera != null) {
			strobeModeOff();
			this.camera.stopPreview();
			this.camera.release();
			this.camera = null;
		}
	}

	public void strobeModeOn() {
		this.strobeHandler.post(this.strobeTask);
	}

	/* Stops the blinking and leaves the flash off. */
	public void strobeModeOff() {
		this.strobeHandler.removeCallbacks(this.strobeTask);
		setTorch(false);
	}

	private void setTorch(boolean on) {
		if (this.camera == null) {
			return;
		}
		this.torchOn = on;
		Camera.Parameters parameters = this.camera.getParameters();
		parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		this.camera.setParameters(parameters);
	}
}
