// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.content.Context;
import android.os.Handler;

import java.util.Stack;

class AdView2 {
	static boolean busy;
	final AdRequest view;
	final AdRequest parentView;
	Stack<Thread> threads = new Stack<Thread>();
	Thread deepLinkThread;
	Handler handler = new Handler();
	Handler doneHandler = new Handler();

	AdView2(AdRequest view, String response, boolean autoplay) {
		this.view = view;
		this.parentView = view;
	}

	Context getContext() {
		return view.getContext();
	}

	int scale(int pixels) {
		return (int) (pixels * view.getResources().getDisplayMetrics().density);
	}
}
