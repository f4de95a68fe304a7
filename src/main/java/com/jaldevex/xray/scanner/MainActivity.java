/*
 * Main menu screen: wires five buttons and a body part dialog to one click handler, adds a bottom
 * banner ad, preloads a full screen ad and hands itself to the Advert singleton. Each click plays
 * a button sound when enabled, then shows the dialog, opens tutorial, settings or store pages, or
 * starts Scanner with the chosen body part. Sound and the ad gate follow the lifecycle: onResume
 * builds the sound pool, rereads the sound setting and lets Advert show ads; onPause stops ads and
 * onStop releases the pool.
 */
package com.jaldevex.xray.scanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import fr.nicolaspomepuy.discreetapprate.AppRate;

public class MainActivity extends Activity implements View.OnClickListener {

	private SharedPreferences preferences;
	private Dialog bodyDialog;

	/**
	 * Read in onResume with a default of true; onClick unboxes it, which relies on onResume
	 * running before any click.
	 */
	private Boolean soundMode;
	private SoundPool sound;
	/**
	 * Id returned by SoundPool.load; loading is asynchronous, so a press right after resume may
	 * play nothing.
	 */
	private int soundId;

	//MainLayout
	private RelativeLayout container;
	private ImageButton startscan;
	private ImageButton tutorial;
	private ImageButton settings;
	private ImageButton more;
	private ImageButton rate;
	
	private RelativeLayout.LayoutParams adMobParams;
	private AdView adMobBanner;
	private InterstitialAd fullScreenAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// initUI must run before adMobSetup, which adds the banner to the container that initUI
		// looks up.
		initUI();
		initDialog();
		adMobSetup();
		// Each new instance passes itself, so Advert builds a fresh ad object and handler.
		Advert.getInstance().setActivity(this);
		
		AppRate.with(this)
        .fromTop(true)
        .initialLaunchCount(2)
        .delay(10000)
        .checkAndShow();
	}
	
	private void adMobSetup () {
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000"); // PUT THE token
		
		// The banner wraps its content and is pinned to the bottom centre of the container.
		adMobParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		this.adMobParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		this.adMobParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		this.adMobBanner = new AdView(this);
		this.adMobBanner.setAdUnitId(getResources().getString(R.string.admob_banner_id));
		this.adMobBanner.setAdSize(AdSize.BANNER);
		this.adMobBanner.loadAd(new AdRequest.Builder().build());
		container.addView(this.adMobBanner, this.adMobParams);
		
		// Loaded once here; onBackPressed shows it only if the load has finished by then.
		this.fullScreenAd = new InterstitialAd(this);
		this.fullScreenAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
		this.fullScreenAd.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Built anew on every resume, and the one from a resume without a stop is released first; it
		// plays up to 3 streams at once.
		if (this.sound != null) {
			this.sound.release();
		}
		this.sound = new SoundPool(3, AudioManager.STREAM_MUSIC, 0) ;
		this.soundId = this.sound.load(this, R.raw.buttonsound, 1);
		getPreferences();
		Advert.getInstance().setRunning(true);
	}

	public void getPreferences (){
		// The private xraydata file; with no soundmenu key saved, sound stays on.
		this.preferences = getSharedPreferences("xraydata", Context.MODE_PRIVATE);
		this.soundMode = this.preferences.getBoolean("soundmenu", true);
	}

	private void initUI(){
		this.more = findViewById(R.id.more);
		this.more.setOnClickListener(this);
		this.settings = findViewById(R.id.settings);
		this.settings.setOnClickListener(this);
		this.startscan = findViewById(R.id.startscan);
		this.startscan.setOnClickListener(this);
		this.tutorial = findViewById(R.id.tutorial);
		this.tutorial.setOnClickListener(this);
		this.rate = findViewById(R.id.rate);
		this.rate.setOnClickListener(this);
		
		this.container=findViewById(R.id.container);
	}

	/*Metod som fördigör dialogen om val av kroppsdel, som ska skannas.*/
	private void initDialog(){
		// The dialog has no title, and each of its six body part areas uses this activity as click
		// listener, so choices arrive in onClick.
		this.bodyDialog = new Dialog(this);
		this.bodyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogLayout = layoutInflater.inflate(R.layout.dialog_bodypart_second, null);
		this.bodyDialog.setContentView(dialogLayout);

		RelativeLayout lefthand = dialogLayout.findViewById(R.id.lefthandcontainer);
		lefthand.setOnClickListener(this);

		RelativeLayout righthand = dialogLayout.findViewById(R.id.righthandcontainer);
		righthand.setOnClickListener(this);

		RelativeLayout leftfoot = dialogLayout.findViewById(R.id.leftfootcontainer);
		leftfoot.setOnClickListener(this);

		RelativeLayout rightfoot = dialogLayout.findViewById(R.id.rightfootcontainer);
		rightfoot.setOnClickListener(this);

		RelativeLayout chestcontainer = dialogLayout.findViewById(R.id.chestcontainer);
		chestcontainer.setOnClickListener(this);

		RelativeLayout skull = dialogLayout.findViewById(R.id.skullcontainer);
		skull.setOnClickListener(this);
		
	}

	
	/*Metod som hanterar de ingående knapptryckningar som sker i MainActivity*/
	@Override
	public void onClick(View view) {
		// Plays the sample at full left and right volume, priority 0, no loop, normal rate.
		if (this.soundMode) { this.sound.play(this.soundId, 1.0f, 1.0f, 0, 0, 1.0f); }
		// One empty Intent serves the class-based cases; the two store cases replace it with a
		// view intent for a URI.
		Intent intent = new Intent();
		switch(view.getId()){
		case R.id.startscan:
			// Only opens the dialog; a pick inside it reaches one of the body part cases below.
			this.bodyDialog.show();
			break;
		case R.id.tutorial:
			intent.setClass(MainActivity.this, TutorialActivity.class);
			startActivity(intent);
			break;
		case R.id.settings:
			intent.setClass(MainActivity.this, SettingsActivity.class);
			startActivity(intent);
			break;
		case R.id.more:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/developer?pub=ExampleStudio"));
			startActivity(intent);
			break;
		case R.id.rate:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jaldevex.xray.scanner"));
			startActivity(intent);
			break;
		case R.id.lefthandcontainer:
			// The bodypart extra tells Scanner the choice.
			intent.putExtra(Scanner.KEY_BODYPART, Scanner.LEFT_HAND);
			intent.setClass(MainActivity.this, Scanner.class);
			startActivity(intent);
			// Cancelling after the launch closes the dialog, so it is gone when the user comes
			// back.
			this.bodyDialog.cancel();
			break;

		// The remaining body part cases match the left hand one and differ only in the constant
		// sent.
		case R.id.righthandcontainer:
			intent.putExtra(Scanner.KEY_BODYPART, Scanner.RIGHT_HAND);
			intent.setClass(MainActivity.this, Scanner.class);
			startActivity(intent);
			this.bodyDialog.cancel();
			break;
		case R.id.leftfootcontainer:
			intent.putExtra(Scanner.KEY_BODYPART, Scanner.LEFT_FOOT);
			intent.setClass(MainActivity.this, Scanner.class);
			startActivity(intent);
			this.bodyDialog.cancel();
			break;
		case R.id.rightfootcontainer:
			intent.putExtra(Scanner.KEY_BODYPART, Scanner.RIGHT_FOOT);
			intent.setClass(MainActivity.this, Scanner.class);
			startActivity(intent);
			this.bodyDialog.cancel();
			break;
		case R.id.chestcontainer:
			intent.putExtra(Scanner.KEY_BODYPART, Scanner.CHEST);
			intent.setClass(MainActivity.this, Scanner.class);
			startActivity(intent);
			this.bodyDialog.cancel();
			break;
		case R.id.skullcontainer:
			intent.putExtra(Scanner.KEY_BODYPART, Scanner.SKULL);
			intent.setClass(MainActivity.this, Scanner.class);
			startActivity(intent);
			this.bodyDialog.cancel();
			break;
		}
	}

	
	@Override
	public void onBackPressed() {
		// The ad shows only if already loaded; the back press is then handled as usual either way.
		if (this.fullScreenAd.isLoaded()) {
			this.fullScreenAd.show();
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The Advert task keeps rescheduling but skips showing until onResume sets this back to
		// true.
		Advert.getInstance().setRunning(false);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Frees the pool; onResume builds a new one before sounds play again.
		this.sound.release();
	}

}
