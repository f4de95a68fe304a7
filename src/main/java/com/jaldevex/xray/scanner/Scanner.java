/*
 * Simulates a body-part scan over a camera view. onCreate reads the body-part code from the
 * intent, maps it to a drawable, builds a CroppedView strip and a CameraView inside the container,
 * and sets up two ad sources. Touches on the container drive the effect: a press starts the
 * looping beep, strobe and vibration and places the strip at the finger, moves resize the strip by
 * the drag distance, and a lift or cancel stops the effects. A Handler task alternately adds and
 * removes a top banner while isRunning is true, which onPause clears and onResume restores.
 * onResume rebuilds the SoundPool and reloads the flags, so touch handling relies on a prior
 * resume.
 */
package com.jaldevex.xray.scanner;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Scanner extends Activity implements View.OnTouchListener {
    /**
     * Public body-part codes 1 to 6, sent as the KEY_BODYPART extra; selectbodyPartImage maps each
     * to its drawable.
     */
    public static final int CHEST = 5;
    private static final int CHEST_IMAGE = R.drawable.chest;
    private static final String KEY_ADCOUNTER = "adcounter";
    public static final String KEY_BODYPART = "bodypart";
    public static final int LEFT_FOOT = 3;
    private static final int LEFT_FOOT_IMAGE = R.drawable.foot_left;
    public static final int LEFT_HAND = 1;
    private static final int LEFT_HAND_IMAGE = R.drawable.hand_left;
    /**
     * Seconds, not milliseconds: adTask multiplies by 1000, so a banner stays 15 s and the gap
     * between banners is 20 s.
     */
    private static final int NOT_SHOWING_TIME = 20;
    public static final int RIGHT_FOOT = 4;
    private static final int RIGHT_FOOT_IMAGE = R.drawable.foot_right;
    public static final int RIGHT_HAND = 2;
    private static final int RIGHT_HAND_IMAGE = R.drawable.hand_right;
    private static final int SHOWING_TIME = 15;
    public static final int SKULL = 6;
    private static final int SKULL_IMAGE = R.drawable.skull;
    private static final String TAG = "Scanner";
    private com.utoh.kkqq97729.AdView adView;
    private Handler apHandler;
    private RelativeLayout.LayoutParams apParams;
    private CameraView cameraView;
    private RelativeLayout container;
    private CroppedView croppedImage;
    private RelativeLayout.LayoutParams croppedParams;
    private boolean flashMode;
    private InterstitialAd fullScreenAd;
    private com.utoh.kkqq97729.AdView previousAdView;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private int screen_width;
    private SoundPool sound;
    private boolean soundMode;
    private int soundid;
    private int soundidd;
    private boolean vibrateMode;
    private Vibrator vibrator;
    private int bodyPart = 0;
    private int bodyPartImage = 0;
    /**
     * Read as 0 ms off then 50 ms on; with repeat index 0 in onTouch this loops until
     * vibrator.cancel().
     */
    private long[] vibratorPattern = {0, 50};
    private float touchDownY = 0.0f;
    /**
     * Static, so one value is shared by every instance; the strobe is toggled only while it is
     * true.
     */
    public static Boolean isFlashAvailable = false;
    private Boolean showAd = true;
    private Boolean isRunning = true;
    private AdView adMobBanner = null;
    private RelativeLayout.LayoutParams adMobParams = null;
    private InterstitialAd interstitial = null;
    /**
     * Delay before the first adTask run; adTask overwrites it on each run.
     */
    private int apInterval = 15000;
    private int adCounter = 0;
    private Runnable adTask = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        // The volume keys adjust the same stream the SoundPool below plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // getInt returns 0 when KEY_BODYPART is missing, which selectbodyPartImage logs and leaves
        // bodyPartImage at 0.
        Bundle data = getIntent().getExtras();
        this.bodyPart = data.getInt(KEY_BODYPART);
        // Must run before initUI, which builds the CroppedView from bodyPartImage; initUI in turn
        // sets container, which every later addView needs.
        selectbodyPartImage();
        initUI();
        this.cameraView = new CameraView(this);
        this.container.addView(this.cameraView);
        adMobSetup();
        airPushSetup();
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    private void adMobSetup() {
        // The banner is pinned to the bottom centre of the container.
        this.adMobParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.adMobParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.adMobParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.adMobBanner = new AdView(this);
        this.adMobBanner.setAdUnitId(getResources().getString(R.string.admob_banner_id));
        this.adMobBanner.setAdSize(AdSize.BANNER);
        this.adMobBanner.loadAd(new AdRequest.Builder().build());
        this.container.addView(this.adMobBanner, this.adMobParams);
        // The interstitial is requested up front so onBackPressed can show it if loading has
        // finished.
        this.fullScreenAd = new InterstitialAd(this);
        this.fullScreenAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_id));
        this.fullScreenAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isRunning = true;
        // The ad cycle stops while paused, so it starts again here; this replaces onCreate's first
        // post.
        this.apHandler.removeCallbacks(this.adTask);
        this.apHandler.postDelayed(this.adTask, this.apInterval);
        // At most 2 streams play at once, on the music stream. The pool is rebuilt here, and the one
        // from a resume without a stop is released first.
        if (this.sound != null) {
            this.sound.release();
        }
        this.sound = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        this.soundid = this.sound.load(this, R.raw.new_beep, 1);
        getPreferences();
    }

    private void airPushSetup() {
        // Built ahead of time so the first adTask run has a view ready to add.
        this.adView = new com.utoh.kkqq97729.AdView(this, "inappad", "interstitial", false, false, "top_down");
        this.apParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.apParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.apParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.apHandler = new Handler();
        // Alternately shows and hides an ad banner, rescheduling itself while the activity runs
        this.adTask = new Runnable() {
            @Override
            public void run() {
                // Trace from onResume: at 15 s it adds adView and sets 15000; at 30 s it removes
                // previousAdView, the view added at 15 s, and sets 20000; at 50 s it shows again.
                // The fresh instance made each run keeps previousAdView pointing at the view last
                // added.
                if (showAd) {
                    container.addView(adView, apParams);
                    showAd = false;
                    apInterval = SHOWING_TIME * 1000;
                } else {
                    container.removeView(previousAdView);
                    showAd = true;
                    apInterval = NOT_SHOWING_TIME * 1000;
                }
                previousAdView = adView;
                adView = new com.utoh.kkqq97729.AdView(Scanner.this, "inappad", "interstitial", false, false, "top_down");
                // After onPause clears isRunning, a run already posted still fires once but does
                // not reschedule; onResume starts the chain again.
                if (isRunning) {
                    apHandler.postDelayed(adTask, apInterval);
                }
            }
        };
        this.apHandler.postDelayed(this.adTask, this.apInterval);
    }

    /**
     * All three flags default to true when never stored; called from onResume so changes made
     * elsewhere apply on return.
     */
    public void getPreferences() {
        this.preferences = getSharedPreferences("xraydata", MODE_PRIVATE);
        this.flashMode = this.preferences.getBoolean("flashmode", true);
        this.vibrateMode = this.preferences.getBoolean("vibratemode", true);
        this.soundMode = this.preferences.getBoolean("soundscanner", true);
        this.adCounter = this.preferences.getInt(KEY_ADCOUNTER, 0);
        this.preferencesEditor = this.preferences.edit();
    }

    public void initUI() {
        this.container = findViewById(R.id.container);
        this.container.setOnTouchListener(this);
        // The width in pixels is handed to CroppedView together with the chosen drawable.
        this.screen_width = getScreenWidth();
        this.croppedImage = new CroppedView(this, this.bodyPartImage, this.screen_width);
        this.croppedParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.croppedParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    public void selectbodyPartImage() {
        switch (this.bodyPart) {
            case LEFT_HAND:
                this.bodyPartImage = LEFT_HAND_IMAGE;
                return;
            case RIGHT_HAND:
                this.bodyPartImage = RIGHT_HAND_IMAGE;
                return;
            case LEFT_FOOT:
                this.bodyPartImage = LEFT_FOOT_IMAGE;
                return;
            case RIGHT_FOOT:
                this.bodyPartImage = RIGHT_FOOT_IMAGE;
                return;
            case CHEST:
                this.bodyPartImage = CHEST_IMAGE;
                return;
            case SKULL:
                this.bodyPartImage = SKULL_IMAGE;
                return;
            // Unknown codes, including 0, leave bodyPartImage unchanged.
            default:
                Log.e(TAG, "Can't receive body part choice");
                return;
        }
    }

    /**
     * Reads the default display's current metrics in physical pixels.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onBackPressed() {
        // The interstitial appears only if loaded; either way super then runs the normal back
        // handling.
        if (this.fullScreenAd.isLoaded()) {
            this.fullScreenAd.show();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on pause, and cancel() is needed because the vibration pattern
        // repeats until stopped.
        this.cameraView.releaseCamera();
        this.vibrator.cancel();
        this.isRunning = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onResume creates a new pool, so the released one is never played again.
        this.sound.release();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = true;
        // Only the container registers this listener; any other view is reported as unhandled.
        switch (v.getId()) {
            case R.id.container:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (this.soundMode) {
                            // Loop -1 repeats the beep until autoPause on lift; priority 0 and
                            // rate 1.0 play it unchanged at full volume.
                            this.sound.play(this.soundid, 1.0f, 1.0f, 0, -1, 1.0f);
                        }
                        if (this.flashMode && isFlashAvailable) {
                            this.cameraView.strobeModeOn();
                        }
                        if (this.vibrateMode) {
                            this.vibrator.vibrate(this.vibratorPattern, 0);
                        }
                        // The strip is placed at the finger's down position. touchDownY keeps that
                        // position so move events can measure the drag from it.
                        this.croppedParams.topMargin = (int) event.getY();
                        this.touchDownY = event.getY();
                        // The first press adds the strip; later presses only move it, since a view
                        // may have just one parent.
                        if (this.croppedImage.getParent() == null) {
                            this.container.addView(this.croppedImage, this.croppedParams);
                            break;
                        } else {
                            this.container.updateViewLayout(this.croppedImage, this.croppedParams);
                            break;
                        }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture stops sound, flash and vibration as a lift does.
                        if (this.soundMode) {
                            // autoPause pauses every active stream in this pool, which stops the
                            // looping beep.
                            this.sound.autoPause();
                        }
                        if (this.flashMode && isFlashAvailable) {
                            this.cameraView.strobeModeOff();
                        }
                        if (this.vibrateMode) {
                            this.vibrator.cancel();
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // topMargin stays at the down position; the crop gets the signed drag,
                        // e.g. down at y=400 and move to y=550 gives 150, while dragging upward
                        // gives a negative value.
                        this.container.updateViewLayout(this.croppedImage, this.croppedParams);
                        this.croppedImage.setCroppedArea(event.getY() - this.touchDownY);
                        this.croppedImage.invalidate();
                        break;
                    default:
                        // Other actions return false so the event is not consumed.
                        handled = false;
                        break;
                }
                return handled;
            default:
                return false;
        }
    }
}
