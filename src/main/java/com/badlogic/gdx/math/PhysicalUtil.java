/*
 * Stateless float helpers for aiming and scoring. They compute a straight-line distance and the
 * turn toward a touch, and compare a point with the rim's ends and height using strict
 * inequalities.
 */
package com.badlogic.gdx.math;

/**
 * Geometry of the throw and of the hoop, in screen coordinates (y grows downward).
 */
public class PhysicalUtil {

	/** Distance between two points. */
	public static float distanceBetweenPoints(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}

	/**
	 * Rotation in degrees that turns the power bar, drawn from the anchor toward -x, toward the
	 * touch; the dots then point the way the ball will fly.
	 */
	public static float rotationAngle(float anchorX, float anchorY, float touchX, float touchY) {
		// Gives the angle of the anchor-minus-touch vector in degrees, from -180 to 180; anchor
		// (100, 100) and touch (100, 150) give atan2(-50, 0), which is -90.
		return (float) Math.toDegrees(Math.atan2(anchorY - touchY, anchorX - touchX));
	}

	/** Between the rim ends and above the rim. */
	public static boolean isOverHoop(float x, float y, float leftX, float rightX, float hoopY) {
		return x > leftX && x < rightX && isAboveHoop(y, hoopY);
	}

	/** Above the rim. */
	public static boolean isAboveHoop(float y, float hoopY) {
		// A point exactly at hoopY is neither above nor below the rim, and a point exactly at
		// leftX or rightX is not over it.
		return y < hoopY;
	}

	/** Below the rim. */
	public static boolean isBelowHoop(float y, float hoopY) {
		return y > hoopY;
	}
}
