/*
 * Plain mutable holder of three public float fields.
 */
package com.valdenor.basketballr.config;

public class Vector3 {
	public float x;
	public float y;
	public float z;

	public Vector3(float x1, float y1, float z1) {
		x = x1;
		y = y1;
		z = z1;
	}
}
