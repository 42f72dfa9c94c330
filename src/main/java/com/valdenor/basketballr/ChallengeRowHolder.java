/*
 * Holds the three child views of one challenge row, so the adapter can rebind a recycled row
 * without looking the views up again.
 */
package com.valdenor.basketballr;

import android.widget.ImageView;
import android.widget.TextView;

class ChallengeRowHolder {
    final ChallengeListAdapter adapter;
    ChallengeRowHolder(ChallengeListAdapter adapter){
    	this.adapter=adapter;
    }
    ImageView flagView;
    TextView nameView;
    TextView descriptionView;
}
