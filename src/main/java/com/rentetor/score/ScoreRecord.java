/*
 * Mutable fields with no logic; unset strings stay null and numbers stay zero.
 */
package com.rentetor.score;

/**
 * One high-score entry as the score server lists it.
 */
public class ScoreRecord {
	public String name;
	public int score;
	public int rank;
	public String country;
}
