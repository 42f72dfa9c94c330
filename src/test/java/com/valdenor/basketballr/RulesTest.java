/*
 * Plain JUnit checks of pure rules: the hex digest, how ScreenConfig picks a scale mode, the
 * aiming geometry, the hoop zones and the flag lookup.
 */
package com.valdenor.basketballr;

import com.badlogic.gdx.math.PhysicalUtil;
import com.valdenor.basketballr.config.ScreenConfig;
import com.valdenor.basketballr.gamebox.CountryFlags;
import com.rentetor.util.ByteEncoder;

import org.junit.Test;

import static org.junit.Assert.*;

public class RulesTest {

	@Test
	public void signatureDigestIsLowerCaseMd5Hex() {
		// A three-byte input must give 32 lower-case hex characters with no separators.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", ByteEncoder.encode("abc".getBytes()));
	}

	@Test
	public void scaleModeFollowsTheLargerSideAndDensity() {
		// The same 320 by 480 size gives mode 1 at density 160 and mode 2 at density 120, so
		// density alone changes the mode.
		ScreenConfig.setScreenSize(320, 480, false);
		ScreenConfig.updateScale(160);
		assertEquals(1, ScreenConfig.scaleMode);
		ScreenConfig.updateScale(120);
		assertEquals(2, ScreenConfig.scaleMode);
		// A longer side of 569 at density 240 gives mode 0 and a wide layout; back at 160 it gives
		// mode 2 and wideLayout clears, so each updateScale call recomputes both.
		ScreenConfig.setScreenSize(320, 569, false);
		ScreenConfig.updateScale(240);
		assertEquals(0, ScreenConfig.scaleMode);
		assertTrue(ScreenConfig.wideLayout);
		ScreenConfig.updateScale(160);
		assertEquals(2, ScreenConfig.scaleMode);
		assertFalse(ScreenConfig.wideLayout);
	}

	@Test
	public void aimTurnsThePowerBarTowardTheTouch() {
		// Offsets of 30 and 40 form a 3-4-5 triangle, so the distance is exactly 50.
		assertEquals(50f, PhysicalUtil.distanceBetweenPoints(100, 100, 130, 140), 1e-4);
		// the bar is drawn toward -x: a touch to the left needs no turn, one below a quarter turn
		assertEquals(0f, PhysicalUtil.rotationAngle(100, 100, 50, 100), 1e-4);
		assertEquals(-90f, PhysicalUtil.rotationAngle(100, 100, 100, 150), 1e-4);
		// A touch straight right of the anchor can come out as plus or minus 180, so only the size
		// of the angle is checked.
		assertEquals(180f, Math.abs(PhysicalUtil.rotationAngle(100, 100, 150, 100)), 1e-4);
	}

	@Test
	public void hoopZonesAreBetweenTheRimEndsAboveAndBelow() {
		assertTrue(PhysicalUtil.isOverHoop(50, 90, 40, 100, 100));
		// An x of 30 or 110 falls outside the rim's 40 to 100, and a y of 110 is below the rim at
		// 100.
		assertFalse(PhysicalUtil.isOverHoop(30, 90, 40, 100, 100));
		assertFalse(PhysicalUtil.isOverHoop(110, 90, 40, 100, 100));
		assertFalse(PhysicalUtil.isOverHoop(50, 110, 40, 100, 100));
		assertTrue(PhysicalUtil.isAboveHoop(90, 100));
		assertTrue(PhysicalUtil.isBelowHoop(110, 100));
		assertFalse(PhysicalUtil.isBelowHoop(90, 100));
	}

	@Test
	public void flagsByLowerCaseCountryWithFallback() {
		assertEquals(R.drawable.us, CountryFlags.getFlagResource("us"));
		assertEquals(R.drawable.tw, CountryFlags.getFlagResource("tw"));
		// The lookup is case-sensitive: upper-case or empty codes fall back to the unknow
		// drawable.
		assertEquals(R.drawable.unknow, CountryFlags.getFlagResource("US"));
		assertEquals(R.drawable.unknow, CountryFlags.getFlagResource(""));
	}
}
