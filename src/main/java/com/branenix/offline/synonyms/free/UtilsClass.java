package com.branenix.offline.synonyms.free;

/**
 * Holds the ad unit ID that QuizActivity.InterstitialAdmob passes to the interstitial.
 */
public class UtilsClass {
	
	// Interstitial ad unit ID
	public static String  Inters_id="ca-app-pub-0000000000000000/0000000000";

}
