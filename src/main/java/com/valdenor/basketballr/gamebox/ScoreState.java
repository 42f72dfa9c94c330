/*
 * Player's best score, rank and name, passed along with each loaded page.
 */
package com.valdenor.basketballr.gamebox;

class ScoreState {

	final HighScore owner;

	int rank;

	int score;

	String myName;

	ScoreState(HighScore owner) {
		this.owner = owner;
		this.score = 0;
		this.rank = 0;
	}
}
