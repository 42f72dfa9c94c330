/*
 * Click handler for the more-games button that opens a market search URI with an ACTION_VIEW
 * intent, started from the owning HighScore activity.
 */
package com.valdenor.basketballr.gamebox;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

class MoreGamesListener implements OnClickListener {
	
	final HighScore owner;
	
	MoreGamesListener(HighScore owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {		
		Uri uri = Uri.parse("market://search?q=pub:ExampleGames");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		owner.startActivity(intent);
	}

}
