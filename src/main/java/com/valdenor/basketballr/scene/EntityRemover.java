package com.valdenor.basketballr.scene;

import org.anddev.andengine.b.a.d;
import org.anddev.andengine.b.b.f;
import org.anddev.andengine.g.a.a.b;

public abstract class EntityRemover {
	public static void removeEntity(d entity,
			f engineScene, b physicsWorld,
			boolean isTouchArea) {
		// A null entity is ignored. The physics connector and its body are removed before the
		// entity leaves the scene; with isTouchArea the entity is also unregistered as a touch area.
		if (entity != null) {
			org.anddev.andengine.g.a.a.d connector = physicsWorld.a().a(
					entity);
			if (connector != null) {
				physicsWorld.b(connector);
				physicsWorld.a(connector.a());
			}
			if (isTouchArea) {
				engineScene.b(entity);
			}
			engineScene.b().b(entity);
		}
	}
}
