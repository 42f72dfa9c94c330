// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;

class AdHolder {
	AdView2 adView;
	ImageView imageView;
	ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
}
