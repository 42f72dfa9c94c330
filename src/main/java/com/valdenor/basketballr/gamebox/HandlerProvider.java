/*
 * Supplies the Handler that SubmitTask posts its result messages to.
 */
package com.valdenor.basketballr.gamebox;

import android.os.Handler;

public interface HandlerProvider {
	
	Handler getHandler();
	
}
