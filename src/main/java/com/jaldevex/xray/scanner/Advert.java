/*
 * Shared single object that, once given an activity, builds the ad object and schedules a task on
 * a Handler. The task tries a smart wall ad 50 seconds later and then every 60 seconds. A try is
 * skipped while the listener reports an ad on screen or while setRunning has passed false, so
 * callers gate display without ending the cycle.
 */
package com.jaldevex.xray.scanner;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.utoh.kkqq97729.AdCallbackListener;
import com.utoh.kkqq97729.AirPlay;

public class Advert {

	private static Advert instance = null;
	private Activity activity;
	private final static int SMARTWALL_INTERVAL = 60; //60 sec.
	private final static int SMARTWALL_FIRST_SHOW = 50; //50 sec.
	private Boolean isRunning;
	private Handler smartHandler;
	private Runnable smartTask;
	private AirPlay airPlay;
	private Thread adThread;
	/**
	 * Set true by the listener when a video or smart wall ad opens, and false when it finishes or
	 * closes.
	 */
	private Boolean isAdShowing = false;
	
	private AdCallbackListener listener = new AdCallbackListener()
	{
		public void onAdError(String message) {}
		
		public void onAdCached(AdType adType) {}
		
		public void onVideoAdShowing() {
			isAdShowing = true;
		}
		public void onVideoAdFinished() {
			isAdShowing = false;
		}
		public void onSmartWallAdShowing() {
			isAdShowing = true;
		}
		public void onSmartWallAdClosed() {
			isAdShowing = false;
		}

		public void onSDKIntegrationError(String topic) {}
	};	
	
	public static Advert getInstance(){
		if (instance == null) {
			instance = new Advert();
		}
		return instance;
	}
	
	private Advert(){};
	
	public void setActivity (Activity act) {
		this.activity = act;
		initAdvert();
	}
	
	public void setRunning (Boolean val) {
		this.isRunning = val;
	}
	
	
	private void initAdvert () {
		this.airPlay = new AirPlay(activity, listener, false);
		this.smartHandler = new Handler();
		// Scheduled once; later setActivity calls replace the ad object and handler fields, which
		// the task reads on each run.
		if (this.adThread == null) {
			this.adThread = new Thread (new Runnable() {
				@Override
				public void run() {
					smartTask = new Runnable() {
						@Override
						public void run() {
							// The task reposts itself on every run, so a run skipped while an ad
							// shows or the screen is paused does not end the cycle.
							if(!isAdShowing && isRunning) {
								Log.e("Advert", "Showing");
								airPlay.startSmartWallAd();
							}
							smartHandler.postDelayed(smartTask, SMARTWALL_INTERVAL * 1000);
						}
					};
					smartHandler.postDelayed(smartTask, SMARTWALL_FIRST_SHOW * 1000);
				}
			});
			this.adThread.run();
		}	
		
	}
	
	public void stopHandler () {
		
	}
	
}
