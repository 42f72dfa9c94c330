/*
 * Parses one ad action from its JSON description (type "url", "html", "video" or "overlay"),
 * starting from fixed defaults and overwriting only the keys present. A url action may queue a
 * page preload, and an overlay action queues an image fetch; both threads go onto the parent's
 * thread stack and are not started here. show() sends the onShow tracking requests, notifies
 * listeners, sets the shared static AdView2.busy flag and then dispatches by type. Url and html
 * actions go through navigate() to a browser. Overlay actions open a dimmed dialog through
 * showOverlay(). Busy is cleared at once only for url and html actions.
 */
package com.mobclix.android.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdAction {
	final AdView2 adView;
	private JSONObject json;
	private String type;
	private String targetUrl;
	private String browserType;
	private boolean autoplay;
	/**
	 * Tracking URLs read from eventUrls.onShow, kept as strings in a raw list; each one is
	 * requested whenever show() runs.
	 */
	private ArrayList onShowUrls; 
	/**
	 * Tracking URLs from eventUrls.onTouch; they are requested just after the overlay dialog is
	 * shown.
	 */
	private ArrayList onTouchUrls; 
	
	AdView2 parent;


	/**
	 * Overlay placement: "top" and "bottom" dock to that edge and slide in from it, and any other
	 * value centres the image and scales it in.
	 */
	String position;
	String imageUrl;
	/**
	 * Sets the dim behind the overlay: 0.5 when true, none when false.
	 */
	boolean modal;
	Bitmap bitmap;
	int imageWidth, imageHeight;
	String html;
	float touchStartX;
	float touchStartY;
	float touchEndX;
	float touchEndY;
	float offsetX;
	float offsetY;
	Dialog dialog;
	
	AdAction(AdView2 adView, JSONObject json, AdView2 adViewParent) {
		this.adView = adView;
		this.type = "";
		this.targetUrl = "";
		this.browserType = "standard";
		this.autoplay = false;
		this.position = "center";
		this.imageUrl = "";
		this.modal = true;
		this.bitmap = null;
		this.html = "";
		
		this.onShowUrls = new ArrayList();
		this.onTouchUrls = new ArrayList();
		
		try {
			this.json = json;
			this.parent = adViewParent;

			// A missing type throws to the outer catch, leaving type empty and every other field
			// at its default, so show() matches no action branch.
			this.type = json.getString("type");
			
			if(json.has("autoplay")){
				this.autoplay = json.getBoolean("autoplay");
			}
			
			
			try {
				JSONObject eventUrls = json.getJSONObject("eventUrls");

				// A single try covers both arrays: if onShow is missing, onTouch is never read,
				// and a bad entry leaves the lists partly filled.
				JSONArray arr = eventUrls.getJSONArray("onShow");
				for(int i = 0; i < arr.length(); i++) {
					this.onShowUrls.add(arr.getString(i));
				}
				
				arr = eventUrls.getJSONArray("onTouch");
				for(int i = 0; i < arr.length(); i++) {
					this.onTouchUrls.add(arr.getString(i));
				}
			}
			catch (Exception e) {
				
			}
			if(this.type.equals("url")){
				try {
					this.targetUrl = json.getString("url");
				} catch(JSONException e) { }
				
				try {
					this.browserType = json.getString("browserType");
				} catch(JSONException e) { 
				}
				
				try {
					// When preload is true the page fetch is queued during construction; a missing
					// flag is treated as false.
					if(json.getBoolean("preload")){
						this.preload();
					}
				} catch(JSONException e) { }
			}
			else if (this.type.equals("html")){
				try {
					this.targetUrl = json.getString("baseUrl");
				} catch(JSONException e) { }
				
				try {
					this.html = json.getString("html");
				} catch(JSONException e) { }
				
				try {
					this.browserType = json.getString("browserType");
				} catch(JSONException e) { 
				}
				
			}
			else if (this.type.equals("overlay")) {
				// This read has no inner try, so a missing imageUrl jumps to the outer catch and
				// the later overlay fields and the image fetch are skipped.
				this.imageUrl = json.getString("imageUrl");
				try {
					this.position = json.getString("position");
				} catch(JSONException e) { }
				try {
					this.modal = json.getBoolean("modal");
				} catch(JSONException e) { }
				
				
				try {
					this.targetUrl = json.getString("destinationUrl");
				} catch(JSONException e) { 
				}
				
				try {
					this.browserType = json.getString("browserType");
				} catch(JSONException e) { 
				}
				
				ImageFetchTask t = new ImageFetchTask(this.imageUrl, new SizedImageHandler(this));
				Thread t1 = new Thread(t);
				
				this.parent.threads.push(t1);
				
			}
				
		} catch (JSONException e) {
		}

	}
	
	public boolean isAutoplay(){
		return autoplay;
	}
	
	void preload() {
		UrlFetcher uf = new UrlFetcher(this.targetUrl, new PreloadCallback(this));
		Thread uft = new Thread(uf);
		this.parent.threads.push(uft);
	}
	/**
	 * Tracking failures are swallowed so the action still runs; the method returns true in every
	 * case.
	 */
	public boolean show() {
		try{
			
			for(String url: ((ArrayList<String>) this.onShowUrls)){
				(new Thread(new ImageFetchTask(url,new ImageHandler()))).start();
			}
		}
		catch(Exception e){
		}
		
		for(AdListener l : (HashSet<AdListener>) this.adView.view.listeners) {
			if(l != null) l.onAdAction(this.adView.view);
		}
		
		
		AdView2.busy = true;
			
		if(this.type.equals("url") || this.type.equals("html")){
			this.navigate();
			AdView2.busy = false;
		}
		
		else if(this.type.equals("video")) {
			// Video is played by the SDK's browser activity, which receives type "video" and the
			// whole action JSON as extras keyed by the app package name.
			Intent intent = new Intent();
			
			String appPackage = this.adView.view.getContext().getPackageName();
			intent
			.setClassName(appPackage, MobclixBrowserActivity.class.getName())
			.putExtra(appPackage+".type", "video")
			.putExtra(appPackage+".data", this.json.toString())
			;
			this.adView.getContext().startActivity(intent);
		}
		else if(this.type.equals("overlay")) {
			this.showOverlay();
		}

		return true;
	}
	
	/**
	 * Opens targetUrl and returns early if it is empty or fails to parse; after a deep link is
	 * reported, navigation still continues below.
	 */
	void navigate() {
		Uri uri;
		try{
			if(this.targetUrl.equals("")) return;
			uri = Uri.parse(this.targetUrl);
		}
		catch(Exception e){
			return;
		}
		
		String[] urlKeys = this.targetUrl.split("mobclix://");
		if(urlKeys.length > 1 || (urlKeys = this.targetUrl.split("mobclix%3A%2F%2F")).length > 1) {
			// Deep link detected
			String deepLinkKey = urlKeys[1];
			
			this.adView.deepLinkThread = new Thread(new DeepLinkTask(this.adView, this.targetUrl));
			this.adView.deepLinkThread.start();
			for(AdListener l : (HashSet<AdListener>) this.adView.view.listeners) {
				if(l != null) l.onDeepLink(this.adView.view, deepLinkKey);
			}
			
		}
		
		// With no cached HTML, browserType "minimal" uses the SDK's browser activity, and any
		// other value hands the URL to the system through ACTION_VIEW.
		if(this.html.equals("")){
			if(this.browserType.equals("minimal")) {
				Intent intent = new Intent();
				
				String appPackage = this.adView.view.getContext().getPackageName();
				intent
				.setClassName(appPackage, MobclixBrowserActivity.class.getName())
				.putExtra(appPackage+".type", "browser")
				.putExtra(appPackage+".data", this.json.toString())
				;
				this.adView.getContext().startActivity(intent);
				// Returns without clearing busy here; show() clears it once navigate returns.
				return;
			}
			else {
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				
				this.adView.getContext().startActivity(intent);
			}
		}
		else{
			Intent intent = new Intent();
			
			String appPackage = this.adView.view.getContext().getPackageName();
			try{
				// The HTML is added to the action JSON as cachedHTML so the browser activity
				// receives it inside the data extra; a failed put still opens the activity.
				this.json.put("cachedHTML", this.html);
			}
			catch(JSONException ex){
				
			}
			intent
			.setClassName(appPackage, MobclixBrowserActivity.class.getName())
			.putExtra(appPackage+".type", "browser")
			.putExtra(appPackage+".data", this.json.toString())
			;
			this.adView.getContext().startActivity(intent);
		}
		
		AdView2.busy = false;
	}
	
	/**
	 * Builds a window-sized dialog that holds the bitmap at imageWidth by imageHeight and animates
	 * it in from its position. The parent view's context must be an Activity or the cast fails.
	 */
	void showOverlay() {
		this.offsetX = 0;
		this.offsetY = 0;
		
		Activity a = (Activity)this.parent.view.getContext();
		// The dialog later copies these sizes so it matches the activity window.
		int winWidth = a.getWindow().getAttributes().width;
		int winHeight = a.getWindow().getAttributes().height;
		RelativeLayout ll = new RelativeLayout(a);
		ll.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
		
		ImageView iView = new ImageView(a);
		RelativeLayout.LayoutParams ivlp = new RelativeLayout.LayoutParams(this.imageWidth, this.imageHeight);
		Animation anim;
		
		iView.setScaleType(ImageView.ScaleType.CENTER);
		iView.setImageBitmap(this.bitmap);
		iView.setOnTouchListener(new TouchListener(this));
		iView.setOnClickListener(new ClickListener(this));
		
		if(this.position.equals("top")) {
			ivlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			ivlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// Slides from one parent height above (-1) down into place; the bottom case uses +1 to
			// come from below.
			anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f);
		}
		else if(this.position.equals("bottom")) {
			ivlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			ivlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
		}
		else {
			ivlp.addRule(RelativeLayout.CENTER_IN_PARENT);
			// Grows from zero around the image centre, given in pixels; e.g. a 200 by 100 image
			// pivots at (100, 50).
			anim = new ScaleAnimation(0f,1f,0f,1f,
					this.imageWidth/2,
					this.imageHeight/2);
		}
  
		anim.setDuration(300);
		// Keeps the final frame after the 300 ms run.
		anim.setFillAfter(true);
		anim.setRepeatCount(0);
		
		iView.setLayoutParams(ivlp);
		iView.setAnimation(anim);
		
		ll.addView(iView);
		
		this.dialog = new Dialog(a, 1);
		this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
		// With modal false nothing behind is dimmed; with modal true the activity behind is dimmed
		// by half.
		lp.dimAmount = 0.0f;
		if(this.modal){
			lp.dimAmount = 0.5f;
		}
		lp.width = winWidth;
		lp.height = winHeight;
		this.dialog.getWindow().setAttributes(lp);
		this.dialog.setContentView(ll);
		
		// Taps on the full-size layout outside the image reach the DismissListener, while the
		// image has its own touch and click listeners.
		ll.setOnClickListener(new DismissListener(this));
		
		this.dialog.show();
		
		try{
			
			for(String url: ((ArrayList<String>) this.onTouchUrls)){
				(new Thread(new ImageFetchTask(url,new ImageHandler()))).start();
			}
		}
		catch(Exception e){
		}

	}
	
}
