/*
 * Exercises the address book end to end. It adds addresses through the searchable city and area
 * pickers or from the device location on a map, edits and deletes them, picks one for a posted
 * job, checks the location permission request and validates the form. Tests reach the list through
 * Profile's side menu, drive the pickers by typing a filter and clicking rows, and feed location
 * fixes through ShadowLocationManager. They compare what the list shows with the stub server's
 * stored addresses. Some setup calls go straight through the app's Retrofit client, so the server
 * changes while the screen is open.
 */
package com.ralrilor.spotappuser;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.DialogFragments.AddressDeleteDialog;
import com.ralrilor.spotappuser.DialogFragments.SearchableDialogFragment;
import com.ralrilor.spotappuser.Models.AddAddressModel.AddAddressDataRequest;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.RemoveAddressModel.RemoveAddressDataRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.AddNewAddress;
import com.ralrilor.spotappuser.fragments.EasyService;
import com.ralrilor.spotappuser.fragments.MyAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Arrays;
import java.util.List;

import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTestBase {

    @Test
    public void addsTwoEditsOneDeletesTheOther() {
        State.User user = signIn();
        MainActivity main = openAddresses();
        // first address: city and area from the pickers, the city list narrowed by the filter
        main.findViewById(R.id.add_new_address_btn).performClick();
        waitFor(() -> current(main) instanceof AddNewAddress);
        field(main, R.id.city_text_input_layout_add_address).requestFocus();
        // pick returns the rows from before filtering: the city list is Kuwait City and Hawalli.
        // The filter "haw" narrows it so Hawalli is clicked.
        assertEquals("[Kuwait City, Hawalli]", pick(main, "haw", "Hawalli").toString());
        // Once a city is picked, the area dialog opens without a focus step and lists that city's
        // areas; the empty filter keeps them all.
        assertEquals("[Salmiya, Jabriya]", pick(main, "", "Jabriya").toString());
        field(main, R.id.mobile_number_text_input_layout_add_address).setText("55512345");
        main.findViewById(R.id.add_address_btn).performClick();
        // Saving returns to the list, which shows the new row after the server replies.
        waitFor(() -> rows(main).size() == 1);
        assertEquals("City : Hawalli, Area : Jabriya", rows(main).get(0));
        State.Address fromPickers = addresses(user).get(0);
        // Jabriya is stored as area id 4. The latitude is an empty string because no map point was
        // set.
        assertEquals("4/55512345/", fromPickers.areaId + "/" + fromPickers.mobile + "/" + fromPickers.latitude);

        // second address: "my location" from the device, then the marker dragged
        locations(main).setLocationEnabled(true);
        locations(main).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        main.findViewById(R.id.add_new_address_btn).performClick();
        waitFor(() -> current(main) instanceof AddNewAddress);
        field(main, R.id.city_text_input_layout_add_address).requestFocus();
        pick(main, "", "Kuwait City");
        // Sharq is picked from Kuwait City's areas.
        pick(main, "zz", "Sharq"); // a filter that matches nothing leaves every row pickable
        main.findViewById(R.id.use_my_location_check_box).performClick();
        // Ticking "use my location" makes the map layout visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.map_layout).getVisibility());
        GoogleMap map = map(main);
        // Lets queued map and location work run before the fix is simulated.
        advance(600);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(29.37);
        fix.setLongitude(47.98);
        // The simulated fix places the single marker; dragging it then changes the point that is
        // saved.
        locations(main).simulateLocation(fix);
        advance(600);
        Marker marker = map.getMarkers().get(0);
        assertEquals(new LatLng(29.37, 47.98), marker.getPosition());
        map.dragMarker(marker, new LatLng(29.38, 47.99));
        main.findViewById(R.id.add_address_btn).performClick();
        waitFor(() -> rows(main).size() == 2);
        State.Address fromMap = addresses(user).get(1);
        // The saved point is the dragged position, and the mobile is empty because none was typed.
        assertEquals("29.38/47.99/", fromMap.latitude + "/" + fromMap.longitude + "/" + fromMap.mobile);

        // edit the map address: the form comes filled, the marker at the stored place; change area and mobile
        row(main, 1).findViewById(R.id.edit_text_view_item_rv).performClick();
        waitFor(() -> current(main) instanceof AddNewAddress);
        assertEquals("Kuwait City/Sharq", field(main, R.id.city_text_input_layout_add_address).getText() + "/"
                + field(main, R.id.area_text_input_layout_add_address).getText());
        GoogleMap editMap = map(main);
        advance(600);
        assertEquals(new LatLng(29.38, 47.99), editMap.getMarkers().get(0).getPosition());
        // Focusing only the area field reopens the area picker; the city stays as stored.
        field(main, R.id.area_text_input_layout_add_address).requestFocus();
        pick(main, "das", "Dasman");
        field(main, R.id.mobile_number_text_input_layout_add_address).setText("66612345");
        main.findViewById(R.id.add_address_btn).performClick();
        // The edit updates the same server record in place: there are still two addresses, fromMap
        // now has area 2 and the new mobile, and its latitude is kept.
        waitFor(() -> rows(main).size() == 2 && rows(main).get(1).endsWith("Dasman"));
        assertEquals(2, addresses(user).size());
        assertEquals("2/66612345/29.38", fromMap.areaId + "/" + fromMap.mobile + "/" + fromMap.latitude);

        // edit the first address after the map one: it keeps having no point
        row(main, 0).findViewById(R.id.edit_text_view_item_rv).performClick();
        waitFor(() -> current(main) instanceof AddNewAddress);
        field(main, R.id.mobile_number_text_input_layout_add_address).setText("55500000");
        main.findViewById(R.id.add_address_btn).performClick();
        waitFor(() -> rows(main).size() == 2 && "55500000".equals(fromPickers.mobile));
        // Saving an edit without a map point keeps both coordinates as empty strings.
        assertEquals("4//", fromPickers.areaId + "/" + fromPickers.latitude + "/" + fromPickers.longitude);

        // delete the first address
        row(main, 0).findViewById(R.id.delete_text_view_item_rv).performClick();
        advance(100);
        // The delete confirmation is added under an empty tag, which is how it is found here.
        AddressDeleteDialog delete = (AddressDeleteDialog) main.getSupportFragmentManager().findFragmentByTag("");
        delete.getView().findViewById(R.id.yes_text_view_delete_fragment).performClick();
        waitFor(() -> rows(main).size() == 1);
        // The remaining row and record are the map address.
        assertEquals("[City : Kuwait City, Area : Dasman]", rows(main).toString());
        assertEquals(1, addresses(user).size());
        assertEquals(fromMap.id, addresses(user).get(0).id);
    }

    @Test
    public void listShowsTheStoredCountryAndAPickGoesBackToThePostedJob() {
        State.User user = signIn();
        // Two addresses in countries "1" and "2"; the list shows only one, the area 4 (Jabriya)
        // address.
        addAddress(user, 4, "1");
        addAddress(user, 5, "2");
        MainActivity main = home().get();
        // The plus button opens EasyService, whose address selector opens the list for picking.
        main.findViewById(R.id.plus).performClick();
        waitFor(() -> current(main) instanceof EasyService);
        main.findViewById(R.id.select_address_easy_service).performClick();
        waitFor(() -> rows(main).size() == 1);
        advance(100);
        assertEquals("[City : Hawalli, Area : Jabriya]", rows(main).toString());
        // Tapping a row's card in picking mode returns to EasyService with the address. Its text
        // uses " , " as the separator, unlike the list row.
        row(main, 0).findViewById(R.id.address_card_view).performClick();
        waitFor(() -> current(main) instanceof EasyService);
        assertEquals("City : Hawalli , Area : Jabriya",
                ((TextView) main.findViewById(R.id.address_text_view_easy_service)).getText().toString());
    }

    @Test
    public void missingLocationPermissionIsRequestedThenTheFormOpens() {
        signIn();
        // Fine location is denied before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> controller = home();
        MainActivity main = controller.get();
        openList(main);
        main.findViewById(R.id.add_new_address_btn).performClick();
        // Add requests the permission and stays on MyAddress instead of opening the form.
        advance(100);
        assertEquals("[" + Manifest.permission.ACCESS_FINE_LOCATION + "]",
                Arrays.toString(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        assertTrue(current(main) instanceof MyAddress);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // After the grant, a pause and resume is enough for the form to open; no permission result
        // is delivered here.
        controller.pause().resume();
        waitFor(() -> current(main) instanceof AddNewAddress);
    }

    @Test
    public void leavingWhileWaitingForALocationFix() {
        signIn();
        MainActivity main = openAddresses();
        locations(main).setLocationEnabled(true);
        locations(main).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        main.findViewById(R.id.add_new_address_btn).performClick();
        waitFor(() -> current(main) instanceof AddNewAddress);
        main.findViewById(R.id.use_my_location_check_box).performClick();
        advance(600);
        // Leaves the form after a fix was requested but before one arrives.
        main.getSupportFragmentManager().popBackStack();
        waitFor(() -> current(main) instanceof MyAddress);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(29.37);
        fix.setLongitude(47.98);
        // The late fix arrives after the form is gone; the screen must stay on the list.
        locations(main).simulateLocation(fix);
        advance(1000);
        assertTrue(current(main) instanceof MyAddress);
    }

    @Test
    public void cityAndAreaAreRequiredAndTheMobileFollowsTheCountry() {
        State.User user = signIn();
        MainActivity main = openAddresses();
        main.findViewById(R.id.add_new_address_btn).performClick();
        waitFor(() -> current(main) instanceof AddNewAddress);
        // "123" is kept so that the mobile length check can be reached once city and area are
        // chosen.
        field(main, R.id.mobile_number_text_input_layout_add_address).setText("123");
        main.findViewById(R.id.add_address_btn).performClick();
        // City is checked first and reported as a toast.
        assertEquals(context().getString(R.string.please_select_city), ShadowToast.getTextOfLatestToast());
        field(main, R.id.city_text_input_layout_add_address).requestFocus();
        pick(main, "", "Hawalli");
        waitFor(() -> searchDialog(main) != null);
        // Picking the city opens the area dialog. Backing out of it leaves the area empty, so the
        // next save reports the missing area.
        searchDialog(main).getDialog().onBackPressed();
        advance(100);
        main.findViewById(R.id.add_address_btn).performClick();
        assertEquals(context().getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());
        // Focus moves away and back so the area field gains focus again and reopens its picker.
        field(main, R.id.mobile_number_text_input_layout_add_address).requestFocus();
        field(main, R.id.area_text_input_layout_add_address).requestFocus();
        pick(main, "", "Salmiya");
        main.findViewById(R.id.add_address_btn).performClick();
        advance(500);
        // With both chosen, three digits fail the 8-digit check on the field, and nothing is
        // stored.
        assertEquals("Enter an 8 digit mobile number", field(main, R.id.mobile_number_text_input_layout_add_address).getError().toString());
        assertEquals(0, addresses(user).size());
        // An empty mobile is accepted: the address is saved with area 3 and an empty mobile.
        field(main, R.id.mobile_number_text_input_layout_add_address).setText("");
        main.findViewById(R.id.add_address_btn).performClick();
        waitFor(() -> rows(main).size() == 1);
        assertEquals("3/", addresses(user).get(0).areaId + "/" + addresses(user).get(0).mobile);
    }

    @Test
    public void deletingAGoneAddressShowsTheServerMessage() {
        State.User user = signIn();
        int id = addAddress(user, 4, "1");
        MainActivity main = openAddresses();
        waitFor(() -> rows(main).size() == 1);
        // Deletes the address on the server through the app's client while the list still shows
        // it.
        NetworkUtil.getRetrofit2().remove_Address(Authenticator.getAuthToken(),
                new HeaderRequest<>(removal(id), user.id)).toBlocking().first();
        row(main, 0).findViewById(R.id.delete_text_view_item_rv).performClick();
        advance(100);
        ((AddressDeleteDialog) main.getSupportFragmentManager().findFragmentByTag("")).getView()
                .findViewById(R.id.yes_text_view_delete_fragment).performClick();
        // The server's failure comes back in a message dialog, and its text is read from the
        // dialog window's views.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment") != null);
        advance(100);
        assertTrue(texts(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment"))
                .getDialog().getWindow().getDecorView()).contains("Address not found"));
    }

    private static RemoveAddressDataRequest removal(int id) {
        RemoveAddressDataRequest request = new RemoveAddressDataRequest();
        request.setAdressId(String.valueOf(id));
        return request;
    }

    /** Saves an address in an area through the app's client, as another device of the user would; returns its id. */
    private int addAddress(State.User user, int area, String country) {
        // The request carries the area id, the user id and the country; the remaining fields are
        // empty strings, except one set to "0".
        AddAddressDataRequest data = new AddAddressDataRequest("", String.valueOf(area), "", "0", String.valueOf(user.id), "",
                "", country, "", "", "", "");
        // toBlocking().first() waits for the reply, so the id read on the next line is that of the
        // address this call stored.
        NetworkUtil.getRetrofit2().Add_Address(Authenticator.getAuthToken(), new HeaderRequest<>(data, user.id)).toBlocking().first();
        return server.state().addresses.get(server.state().addresses.size() - 1).id;
    }

    /** The signed-in user's home screen, as the app opens it. */
    private ActivityController<MainActivity> home() {
        // Same start as in the other tests: isFirstTimeLogin set to 1 and the static tabSelected
        // cleared before building MainActivity.
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        common.tabSelected = "";
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The address list from Profile's drawer, with location permission granted. */
    private MainActivity openAddresses() {
        // The permission is granted first so that Add opens the form directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = home().get();
        openList(main);
        return main;
    }

    private void openList(MainActivity main) {
        // Profile is selected through the static tabLayout. The wait is needed because the side
        // menu view only exists once Profile's view is built.
        MainActivity.tabLayout.getTabAt(4).select();
        waitFor(() -> main.findViewById(R.id.side_menu) != null);
        main.findViewById(R.id.side_menu).performClick();
        // Gives the drawer time to open before My Address is tapped.
        advance(500);
        main.findViewById(R.id.my_Address).performClick();
        waitFor(() -> current(main) instanceof MyAddress);
    }

    /** Waits for the search dialog's list, types the filter, clicks the named row; returns the list before filtering. */
    private List<String> pick(MainActivity main, String filter, String name) {
        waitFor(() -> searchDialog(main) != null);
        SearchableDialogFragment dialog = searchDialog(main);
        RecyclerView list = dialog.getView().findViewById(R.id.search_recycler_searchable_fragment);
        // The list fills only after its data arrives. The extra advance lets rows be laid out
        // before their texts are read.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        advance(100);
        List<String> all = texts(list);
        ((EditText) dialog.getView().findViewById(R.id.search_edit_text_searchable_fragment)).setText(filter);
        advance(100);
        // Only laid-out children are searched, that is, the rows shown after filtering.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
                advance(100);
                return all;
            }
        }
        // The failure message lists the rows that were visible.
        throw new AssertionError(name + " not in " + texts(list));
    }

    private static SearchableDialogFragment searchDialog(MainActivity main) {
        // Skips other fragments and dialogs that are not showing; returns null when no picker is
        // on screen.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof SearchableDialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return (SearchableDialogFragment) f;
        return null;
    }

    private GoogleMap map(MainActivity main) {
        // getMapAsync hands the map to a callback. The one-element array lets the lambda store it,
        // and advance(0) runs the queued callback.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) current(main).getChildFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(m -> map[0] = m);
        advance(0);
        return map[0];
    }

    /** The details line of each row in the address list shown now. */
    private List<String> rows(MainActivity main) {
        List<String> out = new java.util.ArrayList<>();
        // Returns an empty list while another screen shows, so waits on the row count keep polling
        // across screen changes.
        if (!(current(main) instanceof MyAddress)) return out;
        RecyclerView list = main.findViewById(R.id.my_address_recycler);
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.address_details_text_view_item_rv)).getText().toString());
        return out;
    }

    private static View row(MainActivity main, int position) {
        // Position counts laid-out child views, not adapter positions.
        return ((RecyclerView) main.findViewById(R.id.my_address_recycler)).getChildAt(position);
    }

    private static List<State.Address> addresses(State.User user) {
        List<State.Address> out = new java.util.ArrayList<>();
        // Stub server addresses of this user, in the server's stored order.
        for (State.Address a : server.state().addresses) if (a.userId == user.id) out.add(a);
        return out;
    }

    private static ShadowLocationManager locations(MainActivity main) {
        return shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
    }

    private static EditText field(MainActivity main, int layout) {
        return ((TextInputLayout) main.findViewById(layout)).getEditText();
    }
}
