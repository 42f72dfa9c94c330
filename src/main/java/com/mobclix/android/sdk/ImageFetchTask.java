/*
 * Downloads an image over HTTP, decodes it and hands the bitmap to an ImageHandler, then posts an
 * empty message so handleMessage runs on the thread whose Looper the handler was created with. On
 * any Throwable no bitmap is handed over, but the message is still sent.
 */
package com.mobclix.android.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

class ImageFetchTask implements Runnable {
	private String url;
	private ImageHandler handler;
	private Bitmap bitmap;
	ImageFetchTask(String u, ImageHandler h) {
		url = u;
		handler = h;
	}
	public void run() {
		InputStream content = null;
		try {
			HttpResponse response = new HttpRequest(url).execute();
			HttpEntity entity = response.getEntity();
			content = entity.getContent();
			bitmap = BitmapFactory.decodeStream(content);
			entity.consumeContent();
			handler.setBitmap(bitmap);
		} catch (Throwable exception) {
			// A failed read still closes the stream, which releases its connection.
			try { content.close(); } catch(Exception e) {}
		}
		handler.sendEmptyMessage(0);
	}
}
