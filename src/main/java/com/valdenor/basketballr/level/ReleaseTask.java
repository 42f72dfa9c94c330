/*
 * Runnable that removes a shot's sprite and body, marks the shot done, then clears both
 * references.
 */
package com.valdenor.basketballr.level;

class ReleaseTask implements Runnable {
	final Shot shot;
	private final org.anddev.andengine.b.b.f scene;
	private final org.anddev.andengine.g.a.a.b world;
    
	ReleaseTask(Shot shot, final org.anddev.andengine.b.b.f scene_, final org.anddev.andengine.g.a.a.b world_) {
		this.shot = shot;
		scene = scene_;
		world = world_;
	}

	@Override
	public void run() {
		com.valdenor.basketballr.scene.EntityRemover.removeEntity(shot.sprite, scene, world, false);
		shot.done = true;
		
		// Cleared after removal, so later reads get null.
		shot.sprite = null;
		shot.body = null;
	}
}
