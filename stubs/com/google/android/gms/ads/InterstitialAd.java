// Stand-in for the Google Mobile Ads SDK: no network and no real ads; show() logs the ad unit id
// and the ad counts as seen and closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Loads at once with no network, so isLoaded() is true right away; the SDK loads
		// asynchronously and reports through onAdLoaded.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Log.i("Ads", "Interstitial shown: " + adUnitId);
		if (listener != null) {
			// onAdClosed runs inside show(), not when a user dismisses the ad as in the SDK.
			listener.onAdClosed();
		}
	}
}
