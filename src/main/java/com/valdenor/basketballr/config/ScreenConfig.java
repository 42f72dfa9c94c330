/*
 * Holds static screen state: setScreenSize stores the size and derives offsetX and the x and y
 * ratios, and updateScale picks scaleMode and wideLayout from the larger side and the density. It
 * also keeps the shared ball and hoop fixtures and the preference file and key names read by
 * SoundPlayer and MusicPlayer.
 */
package com.valdenor.basketballr.config;

import android.util.DisplayMetrics;

import com.badlogic.gdx.physics.box2d.l;
import com.rentetor.log.LogHolder;

public class ScreenConfig {
    private static int screenWidth;
    private static int screenHeight;
    private static int offsetX;
    private static float ratioX;
    private static float ratioY;
    /**
     * Built once when the class loads, so every body using it shares one object.
     */
    public final static l ballFixture = org.anddev.andengine.g.a.a.c.a(1f, 0.65f, 1.0f,
            false, (short) 2, (short) 23, (short) 0);
    public final static l hoopFixture = org.anddev.andengine.g.a.a.c.a(0.2f, 0, 0,
            false, (short) 16, (short) 18, (short) 0);
    public static String soundEffectFile = "sound_effect";
    public static String soundEffectEnabledKey = "sound_effect_able";
    public static String musicEffectFile = "music_effect";
    public static String musicEffectEnabledKey = "music_effect_able";
    public static short scaleMode = 0;
    public static boolean wideLayout = false;

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void updateScale(int densityDpi) {
        // Reads the size stored by setScreenSize; before that both are 0 and mode 2 is chosen.
        // E.g. 480x320 at medium density gives mode 1, and 854x533 at high density gives mode 0
        // with wideLayout.
        int max = Math.max(screenWidth, screenHeight);
        if (max == 480 && DisplayMetrics.DENSITY_LOW != densityDpi) {
            scaleMode = 1;
            wideLayout = false;
        } else if ((max == 569 || max == 533) && DisplayMetrics.DENSITY_MEDIUM < densityDpi) {
            scaleMode = 0;
            wideLayout=true;
        } else {
            scaleMode = 2;
            wideLayout = false;
        }
    }

    public static void setScreenSize(int width, int height, boolean isWideLayout) {
        screenWidth = width;
        screenHeight = height;
        // E.g. wide 854x480 gives ratioX about 1.5, ratioY 1.5 and offsetX 0; non-wide 480x854
        // gives ratioX 1.5 and offsetX 0.
        if (isWideLayout) {
            offsetX = (height - 480) / 2;
            ratioX = width / 569f;
            ratioY = height / 320f;
            LogHolder.logger.log(ScreenConfig.class,"Ratio",ratioX,ratioY);
        } else {
            offsetX = (width - 480) / 2;
            ratioX = width / 320f;
            ratioY = height / 569f;
        }
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static float getRatioY() {
        return ratioY;
    }
}
