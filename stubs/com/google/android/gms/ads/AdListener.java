// Stand-in for the Google Mobile Ads SDK: callbacks of an ad, for the app to override.
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared; the SDK's AdListener also has onAdLoaded, onAdFailedToLoad and
 * others.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
