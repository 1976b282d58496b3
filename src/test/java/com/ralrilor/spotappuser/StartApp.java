package com.ralrilor.spotappuser;

import android.app.Activity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches splash as the launcher would, against the server replacement, follows the
 * app's own routing, and prints the screen it reaches with its visible texts. Not part of the test run.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() {
        if (Boolean.getBoolean("start.returning")) chooseCountry();
        Activity screen = start(splash.class, null);
        advance(2000);
        while (shadowOf(screen).peekNextStartedActivity() != null) {
            screen = follow(screen);
            Activity current = screen;
            waitFor(() -> true);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
