package com.ralrilor.spotappuser;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTestBase {
    @Test
    public void firstRunGoesToTutorial() {
        Activity splash = start(splash.class, null);
        advance(2000);
        assertEquals(HowItWork.class, follow(splash).getClass());
    }
}
