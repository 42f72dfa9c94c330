package com.valdenor.basketballr.game;

class BallLimitCleanupTask implements Runnable {
	final BallLimitGameActivity activity;

	BallLimitCleanupTask(BallLimitGameActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// Each text is removed and set to null only if it is present, so a second run removes
		// nothing. resultShown is always cleared.
		if (activity.finalText != null){
			activity.engineScene.b().b(activity.finalText);
			activity.finalText = null;
		}
		if (activity.bestText != null){
			activity.engineScene.b().b(activity.bestText);
			activity.bestText = null;
		}
		if (activity.statsText != null){
			activity.engineScene.b().b(activity.statsText);
			activity.statsText = null;
		}

		activity.resultShown = false;
	}
}
