package com.jaldevex.xray.scanner;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells the steps of using the app.
 */
public class TutorialActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
	}
}
