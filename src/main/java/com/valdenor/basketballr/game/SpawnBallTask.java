/*
 * Hides the aim guide, then takes the first queued ball from activity.ballSprites. It either
 * throws that ball using throwPower, the touch point and the spawn point, or removes it from the
 * scene.
 */
package com.valdenor.basketballr.game;

import com.valdenor.basketballr.level.Shot;

class SpawnBallTask implements Runnable {
	final DelayedSpawnTimerTask owner;
	private final float spawnX;
	private final float spawnY;

	SpawnBallTask(DelayedSpawnTimerTask owner, float spawnX, float spawnY){
		this.owner = owner;
		this.spawnX = spawnX;
		this.spawnY = spawnY;
	}

	@Override
	public void run() {
		this.owner.activity.aimGuide.hide(this.owner.activity.engineScene);
		// With no queued ball, only the guide is hidden.
		if(this.owner.activity.ballSprites.size() > 0) {
			final Shot ballSprite = this.owner.activity.ballSprites
					.removeFirst();
			// A throwPower of 0 means no throw: the ball is removed from the scene and not
			// counted as a shot.
			if (this.owner.activity.throwPower == 0){
				ballSprite.removeFrom(this.owner.activity.engineScene);
			}else{
				ballSprite
						.throwFrom(this.owner.activity.throwPower,
								this.owner.activity.touchX, this.owner.activity.touchY,
								spawnX, spawnY, this.owner.activity.physicsWorld,
								this.owner.activity.engineScene);
				// A thrown ball joins activeBalls, which the update handlers scan each frame, and
				// adds one to totalShots.
				this.owner.activity.activeBalls.add(ballSprite);
				this.owner.activity.totalShots++;
			}
		}
	}
}
