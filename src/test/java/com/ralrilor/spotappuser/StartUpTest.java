/*
 * Robolectric tests that drive the app's opening screens: the splash screen's delayed routing to
 * the tutorial, Welcome or MainActivity, the tutorial's Next and Skip buttons, the Welcome country
 * and language picker, and the pager, web, search, date and map screens. Tests seed shared
 * preferences or static fields of common, then start an activity through AppTestBase helpers. They
 * then advance the clock, or poll with waitFor until an asynchronous server reply lands. Finally
 * they check the next started intent, the preferences written back, or the signed-in user record
 * on the test server. The server seed is shared, so the test that edits it puts it back before
 * returning.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.ralrilor.spotappuser.common.common;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartUpTest extends AppTestBase {

    @Test
    public void splashRoutesToWelcomeOrMainWithNotificationExtras() {
        // With IsAppStarted at 1 the splash skips the tutorial;
        // tutorialNextShowsFourPicturesThenGoesOn leaves it unset and gets HowItWork from the same
        // start.
        prefs().edit().putInt("IsAppStarted", 1).commit();
        Activity splash = start(splash.class, null);
        // Nothing is started straight away, so the routing waits on a delay rather than running as
        // the activity is created.
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(2000);
        assertEquals(Welcome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Once chooseCountry has run, the same splash sends the user to MainActivity instead of
        // Welcome.
        chooseCountry();
        // Emptied so the next assertion proves the splash itself sets Language_ID to "2" while
        // starting, before the clock is advanced.
        common.Language_ID = "";
        // These three extras stand for a tapped notification; each must come through unchanged on
        // the intent for MainActivity.
        Intent tap = new Intent(context(), splash.class).putExtra("messageData", "userjob_bidding")
                .putExtra("messageId", "7").putExtra("idKey", true);
        splash = start(splash.class, tap);
        assertEquals("2", common.Language_ID);
        advance(2000);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("userjob_bidding", main.getStringExtra("messageData"));
        assertEquals("7", main.getStringExtra("messageId"));
        assertTrue(main.getBooleanExtra("idKey", false));

        // A plain launch after the tapped one must not still carry idKey.
        splash = start(splash.class, null);
        advance(2000);
        assertFalse(shadowOf(splash).getNextStartedActivity().hasExtra("idKey"));
    }

    @Test
    public void splashFetchesCountryWhenMobileRegexIsMissing() {
        chooseCountry();
        // Country 2 with no mobileRegex makes the splash fetch that country before routing; the
        // "Egypt" currency names are placeholders the fetch must overwrite.
        prefs().edit().putString("countryIDShared", "2").remove("mobileRegex").remove("mobileValidateMessage")
                .putString("currencyNameEn", "Egypt").putString("currencyNameAr", "Egypt").commit();
        Activity splash = start(splash.class, null);
        advance(2000);
        // The fetch answers asynchronously, so the test polls for the next activity instead of
        // relying on the 2000 advance alone.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Every value checked from here on comes from the test server's seed for country 2,
        // replacing what was stored above.
        assertEquals("01[0-9]{9}", prefs().getString("mobileRegex", ""));
        assertEquals("Enter an 11 digit mobile number starting with 01", prefs().getString("mobileValidateMessage", ""));
        assertEquals("EGP", prefs().getString("currencyNameEn", ""));
        assertEquals("ج.م", prefs().getString("currencyNameAr", ""));
        assertEquals("Egypt", prefs().getString("countryName", ""));

        // a reply without a country list still goes on
        prefs().edit().remove("mobileRegex").commit();
        // Taken out of the shared seed to produce that reply, and put back in the finally block so
        // later tests get the full list even if this part throws.
        JsonElement countries = server.state().seed.remove("countries");
        try {
            Activity again = start(splash.class, null);
            advance(2000);
            // Only that some activity starts is required here; which one is not checked.
            waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        } finally {
            server.state().seed.add("countries", countries);
        }
    }

    @Test
    public void tutorialNextShowsFourPicturesThenGoesOn() {
        // IsAppStarted is not set in this test, so after the delay the splash opens the tutorial.
        Activity splash = start(splash.class, null);
        advance(2000);
        Activity tutorial = follow(splash);
        assertEquals(HowItWork.class, tutorial.getClass());
        ImageView picture = tutorial.findViewById(R.id.tutrails_image_view);
        // Expected backgrounds in order, one per Next click; getCreatedFromResId gives the
        // drawable resource each background was loaded from.
        int[] pictures = {R.drawable.schedule_sec_tut, R.drawable.choose_third_tut, R.drawable.monitor_fourth_tut, R.drawable.rating_tut};
        for (int id : pictures) {
            tutorial.findViewById(R.id.next_btn_how_it_work).performClick();
            assertEquals(id, shadowOf(picture.getBackground()).getCreatedFromResId());
        }
        // After the fourth picture nothing has been started; only the fifth click leaves for
        // Welcome and marks IsAppStarted as 1.
        assertNull(shadowOf(tutorial).getNextStartedActivity());
        tutorial.findViewById(R.id.next_btn_how_it_work).performClick();
        assertEquals(Welcome.class, follow(tutorial).getClass());
        assertEquals(1, prefs().getInt("IsAppStarted", 0));
    }

    @Test
    public void tutorialSkipGoesToWelcomeOrMainOrBack() {
        // First case: no country stored, so Skip opens Welcome and records IsAppStarted as 1.
        Activity tutorial = start(HowItWork.class, null);
        tutorial.findViewById(R.id.skip_btn).performClick();
        assertEquals(Welcome.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, prefs().getInt("IsAppStarted", 0));

        // Second case: IsAppStarted back to 0 and country 1 stored, so Skip goes straight to
        // MainActivity.
        prefs().edit().putInt("IsAppStarted", 0).putString("countryIDShared", "1").commit();
        tutorial = start(HowItWork.class, null);
        tutorial.findViewById(R.id.skip_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());

        // Third case: with whatever preferences the second Skip left behind, Skip starts nothing
        // and only finishes the tutorial.
        tutorial = start(HowItWork.class, null);
        tutorial.findViewById(R.id.skip_btn).performClick();
        assertNull(shadowOf(tutorial).getNextStartedActivity());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void welcomeStoresCountryAndLanguageThenOpensMain() {
        // Cleared so that pressing Start before any row is tapped gives the please_select_country
        // toast instead of moving on.
        common.selectedCountry = null;
        prefs().edit().putInt("IsAppStarted", 1).commit();
        Activity splash = start(splash.class, null);
        advance(2000);
        Activity welcome = follow(splash);
        RecyclerView countries = welcome.findViewById(R.id.Recycler_country);
        // The country list arrives from the test server, so the test waits until both rows, Kuwait
        // and Egypt, are bound and the language label is shown.
        waitFor(() -> countries.getChildCount() == 2 && texts(welcome.getWindow().getDecorView()).contains("English language:"));
        assertTrue(texts(countries).containsAll(List.of("الكويت", "Kuwait", "مصر", "Egypt")));

        welcome.findViewById(R.id.buttonStart).performClick();
        assertEquals(context().getString(R.string.please_select_country), ShadowToast.getTextOfLatestToast());

        // Row 0 is Kuwait; tapping its English side stores country "1" and LanguageID "2", so
        // English maps to "2" here while Arabic gives "1" in the next test.
        countries.getChildAt(0).findViewById(R.id.linear_en).performClick();
        welcome.findViewById(R.id.buttonStart).performClick();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Kuwait chosen in English: id 1, the 8 digit mobile rule, the English country name and
        // KWD.
        assertEquals("1", prefs().getString("countryIDShared", ""));
        assertEquals("2", prefs().getString("LanguageID", ""));
        assertEquals("[0-9]{8}", prefs().getString("mobileRegex", ""));
        assertEquals("Enter an 8 digit mobile number", prefs().getString("mobileValidateMessage", ""));
        assertEquals("Kuwait", prefs().getString("countryName", ""));
        assertEquals("KWD", prefs().getString("currencyNameEn", ""));
    }

    @Test
    public void chosenLanguageIsSentAndAppliedAfterwards() {
        // Signing in returns the server's user record, which lets the test see that Start also
        // sends the chosen language and country.
        stubserver.State.User user = signIn();
        Activity welcome = start(Welcome.class, null);
        RecyclerView countries = welcome.findViewById(R.id.Recycler_country);
        waitFor(() -> countries.getChildCount() == 2 && texts(welcome.getWindow().getDecorView()).contains("English language:"));
        // Row 1 is Egypt; its Arabic side gives user.language "ar", countryId 2, LanguageID "1"
        // and the country name stored in Arabic.
        countries.getChildAt(1).findViewById(R.id.linear_ar).performClick();
        welcome.findViewById(R.id.buttonStart).performClick();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals("ar", user.language);
        assertEquals(2, user.countryId);
        assertEquals("1", prefs().getString("LanguageID", ""));
        assertEquals("مصر", prefs().getString("countryName", ""));
        Activity main = follow(welcome);
        // The choice reaches later screens: the main activity's first locale is Arabic.
        assertEquals("ar", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void helloShowsItsPagerText() {
        Activity hello = start(Hello.class, null);
        waitFor(() -> texts(hello.getWindow().getDecorView()).contains("Hello"));
        assertTrue(texts(hello.getWindow().getDecorView()).contains("Handyman services fall under the category of informal sector"));
    }

    @Test
    public void webViewLoadsTheGivenUrl() {
        String url = server.baseUrl() + "media/terms-en.html";
        Activity web = start(WebViewActivity.class, new Intent(context(), WebViewActivity.class).putExtra("URL", url));
        // WebViewActivity may pass the URL on to another activity and finish; the URL check then
        // runs on whichever activity holds webView1.
        if (shadowOf(web).peekNextStartedActivity() != null) {
            assertTrue(web.isFinishing());
            web = follow(web);
        }
        WebView view = web.findViewById(R.id.webView1);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void searchAndDateScreensOpenWithTheirLayouts() {
        assertTrue(texts(start(SearchByCountery_Nationality.class, null).getWindow().getDecorView())
                .contains("Search by country and nationality"));
        assertTrue(texts(start(selectDate_time.class, null).getWindow().getDecorView()).contains("Select date and time"));
    }

    @Test
    public void mapShowsItsMarker() {
        MapsActivity maps = start(MapsActivity.class, null);
        // A one-element array lets the lambda store the map, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync delivers the map on a later main-looper turn, so the test waits for it.
        waitFor(() -> map[0] != null);
        List<Marker> markers = map[0].getMarkers();
        // MapsActivity must leave exactly one titled marker at latitude -34 and the camera at
        // longitude 151; a delta of 0 demands exact values.
        assertEquals(1, markers.size());
        assertEquals("Marker in Sydney", markers.get(0).getTitle());
        assertEquals(-34, markers.get(0).getPosition().latitude, 0);
        assertEquals(151, map[0].getCameraPosition().target.longitude, 0);
    }
}
