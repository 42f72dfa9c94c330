/*
 * Caches one leaderboard row's child views so ScoreAdapter can rebind without repeated lookups.
 */
package com.valdenor.basketballr.gamebox;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView flagView;
	TextView nameView;		
	TextView rankView;
	TextView scoreView;
	ImageView medalView;
}
