/*
 * Loads every game image into one shared 1024x1024 atlas at fixed pixel offsets, and builds two
 * white fonts from the same TTF file at sizes 22 and 40, each in its own 256x256 atlas. The
 * results go into public static fields, which stay null until loadTextures runs, so it must be
 * called with a Context before any of them is read. AdHelper.isChina only changes which files fill
 * the same atlas regions.
 */
package com.valdenor.basketballr.game;

import android.content.Context;
import android.graphics.Color;

import com.valdenor.basketballr.ads.AdHelper;

import org.anddev.andengine.opengl.a.a_2;

public class GameTextures {
	/**
	 * Shared by all the images below; each load gives its own x, y position in it.
	 */
	public static a_2 atlas;
	protected static a_2 smallFontAtlas;
	protected static a_2 largeFontAtlas;

	public static org.anddev.andengine.opengl.a.b.b ballTexture;
	public static org.anddev.andengine.opengl.a.b.b bannerTexture;
	public static org.anddev.andengine.opengl.a.b.b hoopTexture;
	public static org.anddev.andengine.opengl.a.b.d arrowsTexture;
	public static org.anddev.andengine.opengl.a.b.b circleTexture;
	public static org.anddev.andengine.opengl.a.b.b powerTexture;
	public static org.anddev.andengine.opengl.a.b.b backgroundTexture;
	public static org.anddev.andengine.opengl.a.b.b scoreTexture;
	public static org.anddev.andengine.opengl.a.b.b timeTexture;
	public static org.anddev.andengine.opengl.a.b.b failureTexture;
	public static org.anddev.andengine.opengl.a.b.d backTexture;
	public static org.anddev.andengine.opengl.a.b.d retryTexture;
	public static org.anddev.andengine.opengl.a.b.d soundOnTexture;
	public static org.anddev.andengine.opengl.a.b.d soundOffTexture;
	public static org.anddev.andengine.opengl.a.b.d submitTexture;

	public static org.anddev.andengine.opengl.d.e smallFont;
	public static org.anddev.andengine.opengl.d.e largeFont;

	public static void loadTextures(Context context) {
		atlas = new a_2(
				1024,
				1024,
				org.anddev.andengine.opengl.a.e.f);

		org.anddev.andengine.opengl.a.b.c.a("gfx/");
		backgroundTexture = org.anddev.andengine.opengl.a.b.c
				.a(atlas, context, "bg1.jpg", 0, 0);

		// The top row, at y = 0, runs left to right at x 570, 581, 614, 627, 646, 727 and 894,
		// after the background at 0. Changing an image's width means checking the next offset.
		hoopTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas, context, "gan2.png", 0 + 570, 0);
		ballTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas, context, "ball.png", 0 + 581, 0);
		bannerTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas, context, "ban2.png", 0 + 614, 0);
		// The arrows and the buttons below are d-typed fields loaded with an extra pair of
		// numbers: 2, 1 here and 1, 2 for the buttons.
		arrowsTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas, context, "arrows.png", 0 + 627, 0, 2, 1);
		circleTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas, context, "circle.png", 0 + 646, 0);
		powerTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas, context, "power.png", 0 + 727, 0);
		// Both branches load the same eight images at the same positions; only the .cn file names
		// differ.
		if(AdHelper.isChina){
			submitTexture = org.anddev.andengine.opengl.a.b.c
					.a(atlas, context, "submit.cn.png", 894, 0, 1, 2);
			
			// The second row starts at y = 321, with x at 0, 66, 132, 198, 264, 324 and 382.
			backTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "back.cn.png",
					0, 0 + 321, 1, 2);
			retryTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "retry.cn.png",
					0 + 66, 0 + 321, 1, 2);
			soundOnTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "sound_on.cn.png",
					0 + 132, 0 + 321, 1, 2);
			soundOffTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context,
					"sound_off.cn.png", 0 + 198, 0 + 321, 1, 2);

			scoreTexture = org.anddev.andengine.opengl.a.b.c
					.a(atlas, context, "score.cn.png", 0 + 264, 0 + 321);
			timeTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "time.cn.png",
					0 + 324, 0 + 321);
			failureTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "failure.cn.png",
					0 + 382, 0 + 321);
		}else{
			submitTexture = org.anddev.andengine.opengl.a.b.c
					.a(atlas, context, "submit.png", 894, 0, 1, 2);
			
			backTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "back.png",
					0, 0 + 321, 1, 2);
			retryTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "retry.png",
					0 + 66, 0 + 321, 1, 2);
			soundOnTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "sound_on.png",
					0 + 132, 0 + 321, 1, 2);
			soundOffTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context,
					"sound_off.png", 0 + 198, 0 + 321, 1, 2);

			scoreTexture = org.anddev.andengine.opengl.a.b.c
					.a(atlas, context, "score.png", 0 + 264, 0 + 321);
			timeTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "time.png",
					0 + 324, 0 + 321);
			failureTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, context, "failure.png",
					0 + 382, 0 + 321);
		}
		
		org.anddev.andengine.opengl.d.b.a("font/");
		// Each font has its own 256x256 atlas rather than a region of the image atlas.
		smallFontAtlas = new a_2(
				256,
				256,
				org.anddev.andengine.opengl.a.e.f);
		smallFont = org.anddev.andengine.opengl.d.b.a(
				smallFontAtlas,
				context,
				"20thfont.ttf", 22.0f, true,
				Color.WHITE);
		largeFontAtlas = new a_2(
				256,
				256,
				org.anddev.andengine.opengl.a.e.f);
		// Uses the same TTF as smallFont, at size 40 instead of 22.
		largeFont = org.anddev.andengine.opengl.d.b.a(
				largeFontAtlas,
				context,
				"20thfont.ttf", 40.0f, true,
				Color.WHITE);
	}
}
