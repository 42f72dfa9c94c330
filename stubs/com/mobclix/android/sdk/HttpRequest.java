// Stand-in for the Mobclix ad SDK: only the members this app's files call; no ads are served.
package com.mobclix.android.sdk;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClients;

class HttpRequest {
	private final String url;

	HttpRequest(String url) {
		this.url = url;
	}

	HttpResponse execute() throws IOException {
		return HttpClients.createDefault().execute(new HttpGet(url));
	}
}
