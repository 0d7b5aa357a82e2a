/*
 * Drives QuizActivity under Robolectric by clicking its buttons, then checks the texts on screen
 * and how many interstitial ads were shown. The InterstitialAd stub writes one log line under the
 * tag "Ads" for each ad it shows, so interstitials() is the running ad count. The expected words
 * come from the quiz rows the activity loads: "Abandon" first, "Brave" second and "Vast" last.
 */
package com.branenix.offline.synonyms.free;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	private QuizActivity activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the first question is on
		// screen before each test.
		activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
	}

	@Test
	public void startShowsFirstQuestionWithAnswerHidden() {
		assertScreen("Abandon", "Desert", "Adopt", "Keep", "Gather");
		assertEquals(View.GONE, text(R.id.answer).getVisibility());
	}

	@Test
	public void nextShowsNextQuestionAndHidesRevealedAnswer() {
		click(R.id.btnShowAnswer, 1);
		click(R.id.btnNext, 1);
		assertScreen("Brave", "Timid", "Courageous", "Weak", "Lazy");
		assertEquals(View.GONE, text(R.id.answer).getVisibility());
		// Past the last question, Next stays on it.
		click(R.id.btnNext, 60);
		assertScreen("Vast", "Limited", "Small", "Tiny", "Extensive");
	}

	@Test
	public void randomStepsLikeNextOnTheSameAdCounter() {
		click(R.id.btnRandom, 1);
		assertEquals("Brave", text(R.id.question).getText().toString());
		// Random and Next share one counter: one Random plus four Next clicks make five clicks and
		// show no ad, so the sixth click, a Random, shows the first ad, as in Next's schedule.
		click(R.id.btnNext, 4);
		assertEquals(0, interstitials());
		click(R.id.btnRandom, 1);
		assertEquals(1, interstitials());
	}

	@Test
	public void previousStepsBackAndStaysOnFirstQuestion() {
		click(R.id.btnPrevious, 1);
		assertScreen("Abandon", "Desert", "Adopt", "Keep", "Gather");
		click(R.id.btnNext, 2);
		click(R.id.btnPrevious, 1);
		assertScreen("Brave", "Timid", "Courageous", "Weak", "Lazy");
	}

	@Test
	public void showAnswerRevealsCorrectAnswer() {
		click(R.id.btnNext, 1);
		click(R.id.btnShowAnswer, 1);
		assertEquals(View.VISIBLE, text(R.id.answer).getVisibility());
		assertEquals("Answer is: Courageous", text(R.id.answer).getText().toString());
	}

	@Test
	public void interstitialsShowOnlyOnScheduledClicksAndReload() {
		// Slots count clicks from this call's start: an ad is expected on Next clicks 6, 14, 22,
		// 38 and 45 and on no other.
		assertSchedule(R.id.btnNext, 6, 14, 22, 38, 45);
		// Show answer's counter is its own and starts a new cycle after 150 clicks.
		assertSchedule(R.id.btnShowAnswer, 3, 7, 11, 19, 35, 153);
	}

	@Test
	public void bannerShowsAd() {
		assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
	}

	/**
	 * Clicks once at a time and compares the ad count after each click with the starting count
	 * plus the slots passed so far, so an ad on a wrong click fails with its click number. Slots
	 * must be ascending, and the loop ends on the last slot's click; for example, slots 6 and 14
	 * take 14 clicks.
	 */
	private void assertSchedule(int button, int... slots) {
		int expected = interstitials();
		for (int clicks = 1, slot = 0; slot < slots.length; clicks++) {
			click(button, 1);
			if (clicks == slots[slot]) {
				expected++;
				slot++;
			}
			assertEquals("click " + clicks, expected, interstitials());
		}
	}

	private void assertScreen(String question, String a, String b, String c, String d) {
		assertEquals(question, text(R.id.question).getText().toString());
		// Each option is shown after its letter, "A: " to "D: ".
		assertEquals("A: " + a, text(R.id.optionA).getText().toString());
		assertEquals("B: " + b, text(R.id.optionB).getText().toString());
		assertEquals("C: " + c, text(R.id.optionC).getText().toString());
		assertEquals("D: " + d, text(R.id.optionD).getText().toString());
	}

	private void click(int id, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(id).performClick();
		}
	}

	private TextView text(int id) {
		return activity.findViewById(id);
	}

	private int interstitials() {
		return ShadowLog.getLogsForTag("Ads").size();
	}
}
