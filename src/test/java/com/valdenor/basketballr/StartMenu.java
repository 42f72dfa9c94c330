/*
 * Prints the screen rather than asserting anything. It starts the main menu under Robolectric,
 * walks the visible view tree depth-first and prints the text of every visible TextView. If the
 * menu launched the notice, that screen is printed as well. A hidden view stops the walk into its
 * children.
 */
package com.valdenor.basketballr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would, with Robolectric as the host, and prints what the screen
 * shows. Run it with: mvn -q test -Dtest=StartMenu -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartMenu {

	@Test
	public void start() {
		TestHost.phone(); // the host's part: what a phone gives the app
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		print("MainMenu", menu);
		Intent next = shadowOf(menu).getNextStartedActivity();
		// Only a notice intent is followed; any other started activity is ignored.
		if (next != null && next.getComponent().getClassName().equals(NoticeActivity.class.getName()))
			print("NoticeActivity", Robolectric.buildActivity(NoticeActivity.class, next).setup().get());
		if (menu.isFinishing())
			System.out.println("(the menu closes: this build is not signed with the release key)");
	}

	private static void print(String title, Activity activity) {
		System.out.println("== " + title);
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
