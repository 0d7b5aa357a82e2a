/*
 * Runs the app once under Robolectric and clicks the buttons whose id names are listed,
 * comma-separated, in the clicks system property. It then prints every shown text in the window,
 * followed by each "Ads" log message.
 */
package com.branenix.offline.synonyms.free;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the launcher does, presses the buttons named in -Dclicks in order and prints what
 * the screen then shows, then the ad stand-in's log lines. Its name keeps it out of a plain "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
public class QuizLauncher {

	@Test
	public void start() {
		QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
		for (String name : System.getProperty("clicks", "").split(",")) {
			// Empty names are skipped, so an unset property or a trailing comma clicks nothing.
			if (!name.isEmpty()) {
				activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName())).performClick();
			}
		}
		print(activity.getWindow().getDecorView());
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			System.out.println("log: " + item.msg);
		}
	}

	private static void print(View view) {
		// isShown() also needs every ancestor to be visible, so texts inside hidden views are not
		// printed; a TextView's own children, if any, are never visited.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
