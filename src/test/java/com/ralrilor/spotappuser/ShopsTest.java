/*
 * Tests the shop screen under Robolectric with frames paused. Each test opens the shop tab through
 * openShops, then drives the category and tab lists, the search box, the location dialog or the
 * promotion details screen, and checks which promotion names the list shows. Helpers look up the
 * fragment currently in the home container, lay out RecyclerViews by hand so their rows exist, and
 * run one 16 ms frame after each interaction. openShops sets main, so every helper that reads main
 * or shopFragment needs it to have run first.
 */
package com.ralrilor.spotappuser;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralrilor.spotappuser.fragments.Details.PromotionsDetailsFragment;
import com.ralrilor.spotappuser.fragments.ShopLocationDialog.ShopLocationDialog;
import com.ralrilor.spotappuser.fragments.Shops.ShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopsTest extends AppTestBase {
    /**
     * Category row texts for the default country, "All" first; openShops compares them with
     * equals, so order matters.
     */
    private static final List<String> KUWAIT = Arrays.asList("All", "Plumbing", "Electrical", "Cleaning");
    private MainActivity main;

    /** Frames (and the spinners' endless animations) run only when the test moves the clock, so a snackbar stays up. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        // Paused frames are a static setting, so they are turned back on after each test rather
        // than carried into later tests.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void categoriesAndPromotionsLoadAndCategoryPickReloadsInStepWithTabs() {
        // Three promotions show under "All"; picking a category narrows this list.
        View shop = openShops(KUWAIT, 3);
        assertEquals(Arrays.asList("Pipe Center", "Bright Lights", "Sparkle Supplies"), promotions(shop));

        // Position 2 is "Electrical". The tab strip must then mark the same position, so the
        // category list and the tabs stay in step.
        doubleTap(shop, R.id.categoryRecycler_rv, 2);
        await(() -> promotions(shop).equals(Arrays.asList("Bright Lights")));
        assertEquals(2, selected(shop, R.id.tab_recycler, R.id.selected_tab_layout_item_rv));

        ((AppBarLayout) shop.findViewById(R.id.shop_app_bar)).setExpanded(false, false);
        advance(100);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tab_recycler).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.location_expanded_layout).getVisibility());
        // Picking tab 3 ("Cleaning") must also move the category list's mark to 3, so the
        // selection syncs both ways.
        doubleTap(shop, R.id.tab_recycler, 3);
        await(() -> promotions(shop).equals(Arrays.asList("Sparkle Supplies")));
        assertEquals(3, selected(shop, R.id.categoryRecycler_rv, R.id.selected_category_view_item_rv));
    }

    @Test
    public void searchFiltersByNameAndOpensTheRowShown() {
        View shop = openShops(KUWAIT, 3);
        // An upper-case part of a name still finds "Bright Lights", so matching ignores case and
        // looks inside the name.
        type(shop.findViewById(R.id.search_view), "LIGHT");
        assertEquals(Arrays.asList("Bright Lights"), promotions(shop));
        type(shop.findViewById(R.id.search_view), "zzz");
        assertEquals(new ArrayList<String>(), promotions(shop));
        await(() -> texts(shop).contains(context().getString(R.string.no_data_found_validation)));
        // An empty query brings back all three promotions.
        type(shop.findViewById(R.id.search_view), "");
        assertEquals(3, promotions(shop).size());

        type(shop.findViewById(R.id.search_view), "sparkle");
        // Row 0 is now "Sparkle Supplies", not "Pipe Center". Details showing "Cleaning" proves
        // the click opens the filtered row.
        click(shop, R.id.promotions_recycler_view_rv, 0);
        await(() -> details() != null && details().getView() != null);
        assertEquals("Cleaning", text(details().getView(), R.id.category_name_text_view_shop_details));
    }

    @Test
    public void cityPickFiltersPromotionsAndKeepsFilteringAfterCategoryPick() {
        View shop = openShops(KUWAIT, 3);
        View dialog = openLocations(shop);
        // Passing textId 0 reads each row's first text; "All locations" comes before the cities.
        assertEquals(Arrays.asList("All locations", "Kuwait City", "Hawalli"), rowTexts(dialog, R.id.shop_location_recycler, 0));
        type(dialog.findViewById(R.id.search_view_shop_location), "haw");
        assertEquals(Arrays.asList("Hawalli"), rowTexts(dialog, R.id.shop_location_recycler, 0));
        // Picking a city closes the dialog, so the test waits until the dialog fragment is gone.
        click(dialog, R.id.shop_location_recycler, 0);
        await(() -> locations() == null);
        assertEquals("Hawalli", text(shop, R.id.shop_location_text_view));
        assertEquals(Arrays.asList("Pipe Center", "Bright Lights"), promotions(shop));

        // Category 3 ("Cleaning") with Hawalli still picked leaves nothing, so the city filter
        // survives a category change.
        click(shop, R.id.categoryRecycler_rv, 3);
        await(() -> promotions(shop).isEmpty());
        await(() -> texts(shop).contains(context().getString(R.string.no_data_found_validation)));
        // Going back to "All locations" while "Cleaning" stays picked leaves only "Sparkle
        // Supplies".
        click(openLocations(shop), R.id.shop_location_recycler, 0);
        await(() -> locations() == null);
        assertEquals("All locations", text(shop, R.id.shop_location_text_view));
        assertEquals(Arrays.asList("Sparkle Supplies"), promotions(shop));
    }

    @Test
    public void categoryWithoutPromotionsShowsNoDataAndSearchFindsNothing() {
        chooseCountry();
        // Once a country ID is stored, openShops skips chooseCountry, so this country's categories
        // load: the fourth is "Carpentry", with one promotion in all.
        prefs().edit().putString("countryIDShared", "2").commit();
        View shop = openShops(Arrays.asList("All", "Plumbing", "Electrical", "Carpentry"), 1);
        click(shop, R.id.categoryRecycler_rv, 1);
        await(() -> promotions(shop).isEmpty());
        await(() -> texts(shop).contains(context().getString(R.string.no_data_found_validation)));
        type(shop.findViewById(R.id.search_view), "wood");
        assertEquals(new ArrayList<String>(), promotions(shop));
    }

    @Test
    public void promotionDetailsShowLocationsNavigationAndLinks() {
        View shop = openShops(KUWAIT, 3);
        click(shop, R.id.promotions_recycler_view_rv, 0);
        await(() -> details() != null && details().getView() != null);
        View d = details().getView();
        assertTrue(texts(d).containsAll(Arrays.asList("Pipe Center", "20% off all taps this month.", "Plumbing", "Kuwait City", "Hawalli")));
        int[] images = {R.id.main_image_view_shop_details, R.id.logo_image_view_shop_details, R.id.category_details_image_view_shop_details};
        // Each lambda captures that iteration's id; the test waits until all three image views
        // hold a bitmap.
        for (int id : images) await(() -> ((ImageView) d.findViewById(id)).getDrawable() instanceof BitmapDrawable);

        // A one-slot array lets the map callback hand the map back, since a lambda cannot assign a
        // local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) details().getChildFragmentManager().findFragmentById(R.id.map_view)).getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null);
        List<Marker> markers = map[0].getMarkers();
        // There is one marker per location row. Marker 1's latitude matches the row 1 navigation
        // URI, which carries lat,lng.
        assertEquals(2, markers.size());
        assertEquals(29.3339, markers.get(1).getPosition().latitude, 1e-9);
        click(d, R.id.location_recycler_shop_details, 1, R.id.get_location_text_view_view_location_details_item_rv);
        assertEquals("google.navigation:q=29.3339,48.0761", started().getData().toString());
        // Tapping a marker starts the same navigation intent as the row's "get location" link.
        map[0].clickMarker(markers.get(0));
        assertEquals("google.navigation:q=29.3759,47.9774", started().getData().toString());

        d.findViewById(R.id.menu_image_view_shop_details).performClick();
        idle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.social_media_relative_layout).getVisibility());
        int[] links = {R.id.face_book_image_view_inside_menu_shop_details, R.id.instagram_image_view_inside_menu_shop_details,
                R.id.twitter_image_view_inside_menu_shop_details, R.id.web_image_view_inside_menu_shop_details,
                R.id.snap_chat, R.id.phone_image_view_inside_menu_shop_details};
        List<String> opened = new ArrayList<>();
        for (int id : links) {
            d.findViewById(id).performClick();
            idle();
            Intent next = started();
            // Custom Tabs launches are recognised by EXTRA_SESSION and tagged "tab". Other intents
            // are tagged by their action, so the phone icon gives ACTION_DIAL with a tel: URI.
            opened.add((next.hasExtra(CustomTabsIntent.EXTRA_SESSION) ? "tab " : next.getAction() + " ") + next.getData());
        }
        assertEquals(Arrays.asList("tab https://facebook.example/pipes", "tab https://instagram.example/pipes", "tab https://twitter.example/pipes",
                "tab https://pipes.example.com", "tab https://snapchat.example/pipes", Intent.ACTION_DIAL + " tel:22221111"), opened);

        // Back, sent as key down then key up, must return to the shop screen with the full,
        // unfiltered list of three.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        await(() -> shopFragment() != null && shopFragment().getView() != null && promotions(shopFragment().getView()).size() == 3);
    }

    private View openShops(List<String> categories, int promotions) {
        // chooseCountry runs only when no country ID is stored, so a test that set one keeps it.
        if (prefs().getString("countryIDShared", "").isEmpty()) chooseCountry();
        main = start(MainActivity.class, null);
        advance(200);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        // This waits for both the category rows and the promotion count, so data loading has
        // finished before the test acts.
        await(() -> shopFragment() != null && shopFragment().getView() != null
                && rowTexts(shopFragment().getView(), R.id.categoryRecycler_rv, 0).equals(categories)
                && promotions(shopFragment().getView()).size() == promotions);
        return shopFragment().getView();
    }

    private View openLocations(View shop) {
        shop.findViewById(R.id.location_expanded_layout).performClick();
        await(() -> locations() != null && locations().getView() != null
                && rowTexts(locations().getView(), R.id.shop_location_recycler, 0).size() == 3);
        return locations().getView();
    }

    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.home_container_layout);
    }

    private ShopFragment shopFragment() {
        return current() instanceof ShopFragment ? (ShopFragment) current() : null;
    }

    private PromotionsDetailsFragment details() {
        return current() instanceof PromotionsDetailsFragment ? (PromotionsDetailsFragment) current() : null;
    }

    /**
     * This searches the shop fragment's child manager, so it needs the shop screen to be current,
     * or shopFragment() returns null.
     */
    private ShopLocationDialog locations() {
        for (Fragment f : shopFragment().getChildFragmentManager().getFragments())
            if (f instanceof ShopLocationDialog) return (ShopLocationDialog) f;
        return null;
    }

    private Intent started() {
        // getNextStartedActivity removes the intent from the queue, so each call uses up one
        // launch.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started");
        return next;
    }

    private void idle() {
        advance(16);
    }

    /** Waits for the condition, letting one frame run at each poll (frames are paused). */
    private void await(BooleanSupplier condition) {
        // Each poll runs one frame before checking the condition, since paused frames would
        // otherwise never advance.
        waitFor(() -> {
            advance(16);
            return condition.getAsBoolean();
        });
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<String> promotions(View shop) {
        return rowTexts(shop, R.id.promotions_recycler_view_rv, R.id.promotion_name_text_view_item_rv);
    }

    /** For each row of a list, the text of view textId, or the row's first text when textId is 0. */
    private static List<String> rowTexts(View root, int listId, int textId) {
        RecyclerView list = layout(root, listId);
        List<String> out = new ArrayList<>();
        // Only laid-out rows are children, so this reads the rows that fit within the 4000 px
        // limit set by layout.
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(textId == 0 ? texts(list.getChildAt(i)).get(0) : text(list.getChildAt(i), textId));
        return out;
    }

    /** Lays a list out (frames are paused) so that its rows exist. */
    private static RecyclerView layout(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // The width is exactly 1080 and the height is at most 4000. Measuring and laying out here
        // creates the row views even though no frame runs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The position of the row whose selection mark shows. */
    private static int selected(View root, int listId, int markId) {
        RecyclerView list = layout(root, listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(markId).getVisibility() == View.VISIBLE) return i;
        // It returns -1 when no laid-out row shows the mark.
        return -1;
    }

    private void click(View root, int listId, int position) {
        // position is a child index among the laid-out rows, counted from the top of the list.
        layout(root, listId).getChildAt(position).performClick();
        idle();
    }

    /** Two quick taps on a row, the second before the layout that follows the first. */
    private void doubleTap(View root, int listId, int position) {
        View row = layout(root, listId).getChildAt(position);
        // Both taps go to the same row view before idle runs a frame.
        row.performClick();
        row.performClick();
        idle();
    }

    private void click(View root, int listId, int position, int viewId) {
        // This clicks a view inside the row rather than the row itself.
        layout(root, listId).getChildAt(position).findViewById(viewId).performClick();
        idle();
    }

    private void type(View searchView, String text) {
        ((EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text)).setText(text);
        idle();
    }
}
