/*
 * Stand-in for the AirPush ad SDK's listener (com.utoh.kkqq97729), which no registry serves: only
 * the members that the app uses. AirPlay calls it when its placeholder smart wall shows and closes.
 */
package com.utoh.kkqq97729;

public interface AdCallbackListener {

	enum AdType {}

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();
}
