package com.valdenor.basketballr.scene;

import org.anddev.andengine.b.a.d;
import org.anddev.andengine.b.b.f;
import org.anddev.andengine.g.a.a.b;

public abstract class EntityRemover {
	public static void removeEntity(d entity,
			f engineScene, b physicsWorld,
			boolean isMulti) {
		// A null entity is ignored. The physics connector and its body are removed before the
		// entity leaves the scene; with isMulti the entity is also passed to engineScene.b.
		if (entity != null) {
			org.anddev.andengine.g.a.a.d connector = physicsWorld.a().a(
					entity);
			if (connector != null) {
				physicsWorld.b(connector);
				physicsWorld.a(connector.a());
			}
			if (isMulti) {
				engineScene.b(entity);
			}
			engineScene.b().b(entity);
		}
	}
}
