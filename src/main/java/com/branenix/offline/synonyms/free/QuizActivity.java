/*
 * Shows a multiple-choice quiz read from a database, one question at a time, with Next, Random,
 * Previous and Show Answer buttons plus banner and interstitial ads. onCreate prepares the
 * database, loads every question into a list, binds widgets and listeners, then calls resetQuiz to
 * show the first question. Both loaders index that list through the shared qNumber and refill the
 * question text and the four option labels. Click counters on Next/Random and on Show Answer
 * decide when a loaded interstitial is shown.
 */
package com.branenix.offline.synonyms.free;

import android.app.Activity;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QuizActivity extends Activity
{
	
	// CONSTANT
	private static final String TAG = "Quiz Activity";

	// WIDGETS
	private TextView question;
	private TextView button1;
	private TextView button2;
	private TextView button3;
	private TextView button4;
	private TextView Tvanswer;
	/**
	 * Button fields are package-visible; they are wired to click listeners in onCreate.
	 */
	Button btn_answer,btn_next,btn_previous, btn_random;
	
	// VARIABLES AND OBJECTS
	private List<Question> questions;
	/**
	 * Rebuilt with the four current options on every load, so it always holds exactly one
	 * question's options.
	 */
	private List<String> answers = new ArrayList<String>();

	private int counteranswer = 0; // Counts "show answer" clicks to pace interstitial ads
	private int counterquestion = 0; // Counts next/random clicks to pace interstitial ads
	private Question currentQ;
	private int qNumber = -1; // question number to keep track
	
	private String optionA;
	private String optionB;
	private String optionC;
	private String optionD;
	 private InterstitialAd mInterstitialAd; 
	private String correctAnswer;

	 /**
	  * Shared by Next and Random, so both advance sequentially and share one ad counter.
	  */
	 private OnClickListener nextQuestionListener = new OnClickListener()
		{
	
		 public void onClick(View view)
			{
				
				counterquestion++;
				// An interstitial is attempted on the 6th, 14th, 22nd, 38th and 45th click; if it
				// has not finished loading, that chance is skipped.
				if (counterquestion==6 || counterquestion==14 || counterquestion==22 || counterquestion==38 || counterquestion==45) {
					  if(mInterstitialAd.isLoaded()){
				          mInterstitialAd.show();
				             }
					
					
				}
				// Resetting at 150 restarts the ad schedule, so the same pattern repeats every 150
				// clicks.
				if (counterquestion==150) {
					
					counterquestion=0;					
				}
					
				// Hides any revealed answer before the next question appears.
				Tvanswer.setVisibility(View.GONE);
			
				loadNextQuestion();
				

			}
	 };

	  
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	
		//Point to the data base
    DataBaseHelper myDbHelper = new DataBaseHelper(this);

    // A failed database creation becomes an Error, ending startup before any question loads.
    try {
    	myDbHelper.createDataBase();
 	} catch (IOException ioe) {
 		throw new Error("Unable to create database");
 	}
     try {

    	// The whole question set is held in memory; loaders index it by position.
    	questions =  myDbHelper.getAllQuestions();
     	Log.e(TAG, "Database opened");
 	}catch(SQLException sqle){
 		throw sqle;
 	}
        
       

		// NO TITLE AND FULL SCREEN
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title feature is requested before setContentView, as Android requires window
		// features to be set before content is added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// CONNECT APP (ACTIVITY) TO XML GUI
		setContentView(R.layout.activity_main);
		
		// Runs after setContentView because bannerAds looks up the ad view in the inflated layout.
		bannerAds();
	 	InterstitialAdmob();

		// CONNECT WIDGET ELEMENTS TO GUI ELEMENTS
		question = findViewById(R.id.question);
		button1 = findViewById(R.id.optionA);
		button2 = findViewById(R.id.optionB);
		button3 = findViewById(R.id.optionC);
		button4 = findViewById(R.id.optionD);
		btn_answer=findViewById(R.id.btnShowAnswer);
		btn_next=findViewById(R.id.btnNext);	
		btn_previous=findViewById(R.id.btnPrevious);	
		btn_random=findViewById(R.id.btnRandom);	
		Tvanswer=findViewById(R.id.answer);
		btn_answer.setOnClickListener(new OnClickListener(){
		    @Override
		    public void onClick(View v) {
		    	counteranswer++;
				// Answer reveals use their own schedule, with ads on the 3rd, 7th, 11th, 19th and
				// 35th click.
				if (counteranswer==3 || counteranswer==7 || counteranswer==11 || counteranswer==19 || counteranswer==35) {
					  if(mInterstitialAd.isLoaded()){
				          mInterstitialAd.show();
				             }
					
					
				}
				if (counteranswer==150) {
					
					counteranswer=0;					
				}
		    	// Relies on currentQ having been set by the first load in onCreate.
		    	correctAnswer=currentQ.getCorrectAnswer();
		    	
				Tvanswer.setVisibility(View.VISIBLE);
				Tvanswer.setText("Answer is: "+correctAnswer);
		    }
		});
		btn_previous.setOnClickListener(new OnClickListener(){
		    @Override
		    public void onClick(View v) {
		    	loadPreviousQuestion();
				Tvanswer.setVisibility(View.GONE);
		    }
		});
		
		btn_next.setOnClickListener(nextQuestionListener);
		btn_random.setOnClickListener(nextQuestionListener);
		// With qNumber starting at -1, the first load moves it to 0 and shows the first question.
		resetQuiz();
	}
	
	// RESET THE QUIZ!				
	public void resetQuiz()
	{
		loadNextQuestion();
	}
		
	// LOAD UP THE NEXT QUESTION
	private void loadNextQuestion()
	{
		Log.e(TAG, "load next question original");
		

  	// Questions are shown only when there are more than four; otherwise qNumber is set to 0 and
  	// the screen is left unchanged.
  	if (questions.size() > 4)
		{
			// Stops at the last question, so Next or Random there reloads it.
			if (qNumber < questions.size() - 1){
				qNumber++;}
		
		
			currentQ = questions.get(qNumber);
				question.setText(currentQ.getQUESTION());
	
			correctAnswer = currentQ.getCorrectAnswer();
			optionA = currentQ.getOPTA();
			optionB = currentQ.getOPTB();
			optionC = currentQ.getOPTC();
			optionD = currentQ.getOPTD();

			// ANSWERS LIST
			answers.clear();
			answers.add(optionA);
			answers.add(optionB);
			answers.add(optionC);
			answers.add(optionD);
	
			// SET TEXT TO THE BUTTONS
			button1.setText("A: "+optionA);
			button2.setText("B: "+optionB);
			button3.setText("C: "+optionC);
			button4.setText("D: "+optionD);
			
			// Clears the previous answer text so a stale answer never shows with the new question.
			Tvanswer.setText("");

		}
		else
		{
			qNumber=0;
		}
	}
// PREVIOUS BUTTTON
		private void loadPreviousQuestion()
		{
	        // Stops at index 0, so Previous on the first question simply reloads it.
	        if (qNumber >= 1){
				qNumber--;}

			Log.e(TAG, "load next question original");
		  	if (questions.size() > 4)
			{
				
			
				currentQ = questions.get(qNumber);
					question.setText(currentQ.getQUESTION());
		
				correctAnswer = currentQ.getCorrectAnswer();
				optionA = currentQ.getOPTA();
				optionB = currentQ.getOPTB();
				optionC = currentQ.getOPTC();
				optionD = currentQ.getOPTD();

				// ANSWERS LIST
				answers.clear();
				answers.add(optionA);
				answers.add(optionB);
				answers.add(optionC);
				answers.add(optionD);
		
				// SET TEXT TO THE BUTTONS
				button1.setText("A: "+optionA);
				button2.setText("B: "+optionB);
				button3.setText("C: "+optionC);
				button4.setText("D: "+optionD);
				
				Tvanswer.setText("");
	
			}
			else
			{
				qNumber=0;
			}
		}
		
		private void bannerAds() {

		    AdView mAdView = findViewById(R.id.adView);
					mAdView.loadAd(new AdRequest.Builder().build());

		}
		
		   public void InterstitialAdmob(){
			     // Prepare the Interstitial Ad
			     mInterstitialAd = new InterstitialAd(QuizActivity.this);
			     // Insert the Ad Unit ID
			     mInterstitialAd.setAdUnitId(UtilsClass.Inters_id);
			     // Requesting a new ad when one closes keeps an interstitial loading for the next
			     // scheduled click.
			     mInterstitialAd.setAdListener(new AdListener() {
			         public void onAdClosed() {
			          requestNewInterstitial();
			         }
			     });
			     // Prepare an Interstitial Ad Request
			     requestNewInterstitial();
			     }
			     protected void requestNewInterstitial() {
			             // Start loading the ad for the given ad unit ID
			             mInterstitialAd.loadAd(new AdRequest.Builder().build());
			     }

}
