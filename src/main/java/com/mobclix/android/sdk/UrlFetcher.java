/*
 * Fetches a URL over HTTP on whichever thread runs it and reports back to a Handler with a Bundle
 * message. A success message has type "success" and the whole body as "response"; a failure has
 * type "failure" and an "errorCode". Extending TimerTask lets it be scheduled on a Timer. setUrl
 * lets one fetcher be pointed at another address. Every run first notifies SdkCore of a request
 * start, even when the URL is empty.
 */
package com.mobclix.android.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.TimerTask;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

class UrlFetcher extends TimerTask implements Runnable {
	private String url;
	private Handler handler;
	
	
	UrlFetcher(String url, Handler handler) {
		this.url = url;
		this.handler = handler;
	}

	private void sendError(int errorCode){
		Message msg = new Message();
		Bundle data = new Bundle();

		data.putString("type","failure");
		data.putInt("errorCode", errorCode);
		msg.setData(data);

		this.handler.sendMessage(msg);
	}
	
	
	void setUrl(String url) {
		this.url = url;
	}
	public void run() {
		SdkCore.instance.onRequestStart();

		BufferedReader in = null;
		// An empty URL fails with -503 before any request is made.
		if(this.url.equals("")) {
			this.sendError(-503);
			return;
		}
		
		try {
			HttpRequest request = new HttpRequest(this.url);
			HttpResponse response = request.execute();
			
			HttpEntity entity = response.getEntity();
			int statusCode = response.getStatusLine().getStatusCode();
			
			// 251 carries a suballocation id in a header
			if ((statusCode != HttpStatus.SC_OK && statusCode != 251) || entity == null) {
				int errorCode = -1;
				switch(statusCode) {
				case 251:
					Header h = response.getFirstHeader("X-Mobclix-Suballocation");
					String sid = h.getValue();
					if(sid == null) {
						errorCode = -503;
						break;
					}
					
					// e.g. header value "42" gives errorCode 42; a non-numeric value or a missing
					// header throws and ends in the -503 catch below.
					errorCode = Integer.parseInt(sid);
					break;
				default:
					errorCode = -503;
				}
				
				this.sendError(errorCode);
			}
			else{
				/*
				 * Read data in as text
				 */
				in = new BufferedReader(
						new InputStreamReader(entity.getContent()),
						8000);
		
				// Lines are joined with no separators, so a body of "a" newline "b" arrives as
				// "ab".
				String line = in.readLine();
				String allData = "";
		
				while(line != null) {
					allData += line;
					line = in.readLine();
				}
				// Releases the connection once the body has been read.
				entity.consumeContent();
				// An empty body is reported as a failure.
				if(allData.equals("")){
					this.sendError(-503);
				} else {
					Message msg = new Message();
					Bundle data = new Bundle();
					data.putString("type", "success");
					data.putString("response", allData);
			
					msg.setData(data);
					this.handler.sendMessage(msg);
				}
			}
		} catch(Throwable t) {
			// Any exception or error during the request or read is reported as -503.
			this.sendError(-503);
		} finally {
			try { in.close(); } catch(Exception e) {}
		}
	}
}
