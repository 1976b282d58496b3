/*
 * Tests the home screen: the category grid and image slider that MainActivity shows after splash,
 * where taps on a category or the plus button lead, and the nearby counts ServiceSelection shows,
 * all against the stub server's shared state. openHome starts from splash and waits until the grid
 * has an adapter. tapCategory clicks a grid cell and advances the looper 100 ms so the fragment
 * transaction runs before the test reads current.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.EasyService;
import com.ralrilor.spotappuser.fragments.LoginFragment;
import com.ralrilor.spotappuser.fragments.ServiceSelection;
import com.ralrilor.spotappuser.fragments.dateAndTime;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTestBase {

    private MainActivity openHome() {
        common.tabSelected = "";
        Activity splash = start(splash.class, null);
        advance(2000);
        MainActivity main = (MainActivity) follow(splash);
        waitFor(() -> grid(main).getAdapter() != null);
        advance(100);
        return main;
    }

    private static String media() {
        // Media URLs share the server's base URL, with the API path replaced by /media/; for
        // example, a base ending in the API path maps promo-1.png to that host's
        // /media/promo-1.png.
        return server.baseUrl().replace(stubserver.StubServer.API_PATH, "/media/");
    }

    private static GridView grid(MainActivity main) {
        return main.findViewById(R.id.grid_view);
    }

    private void tapCategory(MainActivity main, int position) {
        GridView grid = grid(main);
        // performItemClick calls the grid's item click listener directly with the laid-out child
        // at that position, so the cell must already be laid out.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        advance(100);
    }

    @Test
    public void homeShowsSliderAndCategoriesAndOpensTheirScreens() {
        signIn();
        MainActivity main = openHome();
        assertEquals(Arrays.asList("Plumbing", "Electrical", "Cleaning"), texts(grid(main)));
        SliderLayout slider = main.findViewById(R.id.slider);
        // The slider's starting slide is not asserted, only that the two slides seen are promo-1
        // and promo-2 in some order.
        String first = slider.getCurrentSlider().getUrl();
        slider.moveNextPosition(false);
        assertEquals(new HashSet<>(Arrays.asList(media() + "promo-1.png", media() + "promo-2.png")),
                new HashSet<>(Arrays.asList(first, slider.getCurrentSlider().getUrl())));

        tapCategory(main, 1);
        assertTrue(current(main) instanceof ServiceSelection);
        assertEquals("2", current(main).getArguments().getString("CategoryID"));

        // Popping returns to the home grid, whose cells are awaited again before the next tap.
        main.getSupportFragmentManager().popBackStackImmediate();
        // a count the server fails to give shows an error, not an empty screen
        JsonArray handymen = server.state().list("handymen");
        // The server and its lists are static and shared by every test, so the finally removes the
        // appended null again even if the wait times out.
        handymen.add(JsonNull.INSTANCE);
        try {
            waitFor(() -> grid(main).getChildCount() > 0);
            tapCategory(main, 0);
            waitFor(() -> main.getString(R.string.an_error_ouccur).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            handymen.remove(handymen.size() - 1);
        }

        main.getSupportFragmentManager().popBackStackImmediate();
        main.findViewById(R.id.plus).performClick();
        advance(100);
        assertTrue(current(main) instanceof EasyService);
    }

    @Test
    public void loggedOutGridAndPlusOpenSignIn() {
        // Only a country is chosen and no user id is stored, so a category tap and the plus button
        // both lead to LoginFragment.
        chooseCountry();
        MainActivity main = openHome();
        tapCategory(main, 0);
        assertTrue(current(main) instanceof LoginFragment);
        main.getSupportFragmentManager().popBackStackImmediate();
        main.findViewById(R.id.plus).performClick();
        advance(100);
        assertTrue(current(main) instanceof LoginFragment);
    }

    @Test
    public void serviceSelectionShowsNearbyCountAndOpensBothServices() {
        signIn();
        MainActivity main = openHome();
        tapCategory(main, 0);
        View cards = main.findViewById(R.id.service_type_layout);
        waitFor(() -> cards.getVisibility() == View.VISIBLE);
        // Both cards show the category name and a nearby count of 2 for category 1, in the order
        // the texts helper walks the views.
        assertEquals(Arrays.asList("Easy service", "Post a job and get offers", "Plumbing", "Around me: ", "2",
                "Schedule service", "Pick a day and time", "Plumbing", "Around me: ", "2"), texts(cards));

        main.findViewById(R.id.easy_service_card_view).performClick();
        advance(100);
        assertTrue(current(main) instanceof EasyService);
        assertEquals("1", current(main).getArguments().getString("categoryId"));

        // A second splash start gives a fresh MainActivity from which to reach the schedule card,
        // since the first activity now shows EasyService.
        MainActivity again = openHome();
        tapCategory(again, 0);
        waitFor(() -> again.findViewById(R.id.service_type_layout).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.schedule_card_view).performClick();
        advance(100);
        assertTrue(current(again) instanceof dateAndTime);
        assertEquals("1", current(again).getArguments().getString("CategoryID"));
    }
}
