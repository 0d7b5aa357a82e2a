/*
 * Holds one quiz row as DataBaseHelper reads it, in column order question, optA to optD, answer.
 * The fields are final and the getters return them unchanged.
 */
package com.branenix.offline.synonyms.free;

/**
 * One quiz row: the word, its four options and the correct answer.
 */
public class Question {

	private final String question;
	private final String optA;
	private final String optB;
	private final String optC;
	private final String optD;
	private final String answer;

	public Question(String question, String optA, String optB, String optC, String optD, String answer) {
		this.question = question;
		this.optA = optA;
		this.optB = optB;
		this.optC = optC;
		this.optD = optD;
		this.answer = answer;
	}

	public String getQUESTION() {
		return question;
	}

	public String getOPTA() {
		return optA;
	}

	public String getOPTB() {
		return optB;
	}

	public String getOPTC() {
		return optC;
	}

	public String getOPTD() {
		return optD;
	}

	/**
	 * Returns the answer as stored in the row; no check ties it to one of the four options.
	 */
	public String getCorrectAnswer() {
		return answer;
	}
}
