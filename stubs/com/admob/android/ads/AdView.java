// Stand-in for the AdMob ad SDK: only the members this app's files call; no ads are served.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
	private n listener;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the listener and, as no ad can come, reports a failed load to it at once.
	 */
	public void a(n listener) {
		this.listener = listener;
		if (listener != null) {
			listener.b(this);
		}
	}
}
