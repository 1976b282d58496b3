/*
 * Builds a list of the next seven days starting today, fetches the server's hour slots, and
 * filters them on the device so that today shows only slots starting after the current hour.
 * Tapping a day stores its date and fetches again; every fetch clears the chosen hour, dims Next
 * and shows a spinner until the response or error arrives. The back key clears the shared day and
 * hour in common and replaces this screen with ServiceSelection. Next passes the category data
 * plus the chosen date and times to MyAddress. The fragment shares state through the static fields
 * of common and its own static Next button.
 */
package com.ralrilor.spotappuser.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.hoursModel.HoursModelRequest;
import com.ralrilor.spotappuser.Models.hoursModel.HoursModelResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.adapters.daysRecycler.daysModelRecycler;
import com.ralrilor.spotappuser.adapters.hoursRecycler.CustomAdapter;
import com.ralrilor.spotappuser.adapters.hoursRecycler.hoursModelRecycler;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Screen for picking one of the next seven days and an hour slot. The chosen day and slot are read
 * from common.selectedDay and common.selectedHour, and Next needs both before it moves on to
 * MyAddress.
 */
public class dateAndTime extends Fragment implements ItemClickListener {
    RecyclerView recyclerView;
    RecyclerView mRecyclerView;

    DrawerLayout drawer;
    /**
     * Static, so it is shared by every instance; it is handed to each day and hour row model and
     * set to null in onDestroyView.
     */
    public static Button Next;
    ArrayList<daysModelRecycler> dayList = new ArrayList<>();
    ArrayList<hoursModelRecycler> hourList = new ArrayList<>();
    private CustomAdapter adapter;
    private com.ralrilor.spotappuser.adapters.daysRecycler.CustomAdapter madapter;
    int yy,mm,dd;
    KProgressHUD hud;
    HoursModelRequest requestSent=new HoursModelRequest();
    /**
     * Holds the hours request in flight; gethours and onDestroyView unsubscribe it.
     */
    private CompositeSubscription mSubscriptions;
    String nameOfDay="";
    String Category_id;
    String Category_img;
    String Category_name;
    String hoursID="";
    /**
     * Stays "" until a day row is tapped and then holds that row's date as "dd-MM-yyyy";
     * handleResponse treats "" the same as today's date.
     */
    String day_selected="";
    String fromJobOffer="";
    private String addNewJob = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view=inflater.inflate(R.layout.date_and_time, container, false);
        Constant.setStatusBarGradiant(getActivity());
        getDataFromArguments();
        // The root view must be focusable and hold focus to receive the back key through the
        // OnKeyListener below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // Only the key-up event replaces the screen, so one press does one
                    // transaction; the key-down event returns false.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        common.selectedDay = null;
                        common.selectedHour = null;
                        com.ralrilor.spotappuser.fragments.ServiceSelection ServiceSelection = new ServiceSelection();
                        Bundle bundle = new Bundle();
                        bundle.putString("CategoryID", Category_id);
                        bundle.putString("Category_Name", Category_name);
                        bundle.putString("Category_Image", Category_img);
                        // These two values are fixed and do not depend on what this screen
                        // received in its arguments.
                        bundle.putString("fromJobOffer","no");
                        bundle.putString("addNewJob", "yes");
                        ServiceSelection.setArguments(bundle);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.home_container_layout, ServiceSelection, null)
                                .commit();
                        return true;
                    }
                    return false;

                }
                return false;
            }
        } );
        // On a new instance day_selected is still "", so any day or hour left in common from an
        // earlier screen is discarded.
        if(day_selected.equals("")) {
            common.selectedDay = null;
            common.selectedHour = null;
        }
        mRecyclerView=view.findViewById(R.id.recyclerView_Days);
        recyclerView=view.findViewById(R.id.recyclerView_hours);
        // Next must be found before initiOFRecycleDate runs, because every day row model built
        // there receives it.
        Next=view.findViewById(R.id.next_Button);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(),
                DividerItemDecoration.HORIZONTAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_shap));
        drawer =view.findViewById(R.id.drawer_layout);
        madapter=new com.ralrilor.spotappuser.adapters.daysRecycler.CustomAdapter(dayList,getContext());
        adapter=new CustomAdapter(hourList,getContext());
        RecyclerView.ItemDecoration itemDecoration = new
                DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The HUD must exist before initiOFRecycleDate, which calls gethours, and gethours calls
        // hud.show().
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
        // Both adapters are created above because this call updates madapter and its fetch later
        // updates adapter.
        initiOFRecycleDate();
        mRecyclerView.setAdapter(madapter);
        /////hours
        RecyclerView.ItemDecoration itemDecoration2 = new
                DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration2);
        LinearLayoutManager layoutManager2
                = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager2);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);
        madapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                    // The row's date uses the same "dd-MM-yyyy" US-locale format as currentDate in
                    // handleResponse, so tapping today's row keeps the today filter.
                    day_selected=dayList.get(position).date;
                    gethours();
            }

            @Override
            public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onClick_en(View view, int position) {

            }

            @Override
            public void onClick_message(View view, int position) {

            }

            @Override
            public void onClickItem(View view, int position) {

            }
        });
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing day is reported before a missing hour; in either case the screen stays
                // put.
                if (common.selectedDay == null) {
                    Toast.makeText(getActivity(), R.string.please_select_day, Toast.LENGTH_SHORT).show();
                } else {
                    if (common.selectedHour == null) {
                        Toast.makeText(getActivity(), R.string.please_select_time, Toast.LENGTH_SHORT).show();
                    } else {
                        String Date = common.selectedDay.date;
                        String Date_day = common.day_txt;
                        String timeFrom = common.selectedHour.txt_from;
                        String timeTo = common.selectedHour.txt_To;
                        String hourID = common.selectedHour.hours_id;
                        MyAddress MyAddress = new MyAddress();
                        Bundle bundle = new Bundle();
                        bundle.putString("fromJobOffer","no");
                        bundle.putString("CategoryID", Category_id);
                        bundle.putString("Category_Image",Category_img);
                        bundle.putString("Category_Name", Category_name);
                        bundle.putString("Date", Date);
                        bundle.putString("Date_Day", Date_day);
                        bundle.putString("timeFrom", timeFrom);
                        bundle.putString("timeTo", timeTo);
                        bundle.putString("addNewJob", addNewJob);
                        MyAddress.setArguments(bundle);
                        getFragmentManager()
                                .beginTransaction()
                                .replace(R.id.home_container_layout, MyAddress, null)
                                .commit();
                    }
                }
            }
        });
        return view;
    }

    /**
     * The fragment must be given arguments; if getArguments() returns null, each of these calls
     * throws NullPointerException.
     */
    private void getDataFromArguments() {
        Category_id = getArguments().getString("CategoryID");
        Category_img = getArguments().getString("Category_Image");
        Category_name = getArguments().getString("Category_Name");
        fromJobOffer = getArguments().getString("fromJobOffer");
        addNewJob = getArguments().getString("addNewJob");
    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public void onClickItem(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }
    /**
     * Pops the top back-stack entry at once, and only when a fragment manager is available.
     */
    private void clearBackStack() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
    }
    private int getUserId() {
        // A missing value falls back to "0", giving user id 0; a stored value that is not numeric
        // makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE).getString("UserIdShared","0"));
    }
    public void gethours(){
        // Next stays dimmed and common.selectedHour is cleared, so an hour picked for a previous
        // day cannot be carried to the new one.
        Next.setAlpha(0.5f);
        common.selectedHour=null;
         hud.show();
        // The request carries only the user id and not day_selected, so the server returns the
        // same slots for every day and handleResponse does the per-day filtering.
        HeaderRequest hoursHeaderModel=new HeaderRequest(getUserId());
        // Each call ends the previous request and replaces the field with a new CompositeSubscription.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        mSubscriptions = new CompositeSubscription();
        // The request runs on the IO scheduler and results arrive on the main thread, so
        // handleResponse can update the adapter directly.
        mSubscriptions.add(NetworkUtil.getRetrofit2().getHours(Authenticator.getAuthToken(),hoursHeaderModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response),
                        error -> handleError(error)));

    }
    /**
     * On failure only the spinner is hidden; the hour list is left as it was.
     */
    private void handleError(Throwable error) {
        hud.dismiss();
    }
    /**
     * Rebuilds hourList from the response and compares each slot's start hour in 24-hour form with
     * the current hour; for today, or before any day is tapped, only later slots are kept, and for
     * any other day all slots are kept.
     */
    private void handleResponse(HoursModelResponse hoursResponse) {
        hourList.clear();
        ArrayList<hoursModelRecycler> hourSlots=new ArrayList<>();
        String day = common.day;
        String hoursID = common.hoursID;
        Date now = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // This format uses the default locale, so parse24, which parses in the same locale, can
        // read the string back.
        DateFormat dateformat = new SimpleDateFormat("h:mm a");
        String currentTime = dateformat.format(now);
        String currentDate = dateFormat.format(now);
        if(hoursResponse.getResultcode().equals("1")){
            for (int i = 0; i < hoursResponse.getData().length ; i++) {
                String fromhour = hoursResponse.getData()[i].getFromHour();
                String hourAfterParse = parse24(currentTime);
                // Each from-hour must look like "03:00 PM"; a value with no space makes Array[1]
                // throw ArrayIndexOutOfBoundsException.
                String[] Array = fromhour.split(" ");
                String nubmer = Array[0];
                String AM_PM = Array[1];
                // Arabic locale uses its own AM/PM markers when parsing, and parse24 parses in the
                // default locale
                if (Locale.getDefault().getLanguage().equals("ar")){
                    if (AM_PM.equals("AM")) {
                        AM_PM="ص";
                    }else {
                        AM_PM="م";
                    }

                }
                String fromhour_after_parse = parse24(nubmer + " " + AM_PM);
                // Only the hour parts are compared; the minutes play no part in the filter.
                String[] timeArray = hourAfterParse.split(":");
                String timeInHour = timeArray[0];
                String timeInMinutes = timeArray[1];
                String[] fromhour_Array = fromhour_after_parse.split(":");
                String fromhour_timeInHour = fromhour_Array[0];

                // Example: at 2:05 PM, currentTime "2:05 PM" becomes "14:05" and hour 14; slot
                // "03:00 PM" becomes "15:00" and hour 15, and 14 < 15 keeps it, while a "02:00 PM"
                // slot gives 14 and is dropped.
                if (day_selected.equals(currentDate)){
                    if (Integer.parseInt(timeInHour) < Integer.parseInt(fromhour_timeInHour)){
                        hourSlots.add(new hoursModelRecycler(hoursResponse.getData()[i].getFromHour(), hoursResponse.getData()[i].getToHour(), "-", hoursResponse.getData()[i].getHoursId(),Next,0));
                }
                }else{
                    // "" means the first load from initiOFRecycleDate, before any day is tapped,
                    // which shows today's list, so today's filter applies.
                    if(day_selected.equals(""))
                    {
                        if (Integer.parseInt(timeInHour) < Integer.parseInt(fromhour_timeInHour)){
                            hourSlots.add(new hoursModelRecycler(hoursResponse.getData()[i].getFromHour(), hoursResponse.getData()[i].getToHour(), "-", hoursResponse.getData()[i].getHoursId(),Next,0));
                        }

                    }else{
                        hourSlots.add(new hoursModelRecycler(hoursResponse.getData()[i].getFromHour(), hoursResponse.getData()[i].getToHour(), "-", hoursResponse.getData()[i].getHoursId(),Next,0));

                    }

                }
            }
            // The list and adapter are filled only when the result code is "1"; for any other code
            // hourList has already been cleared and the spinner is just dismissed.
            hourList.addAll(hourSlots);
            adapter.update(hourList);
        }

        hud.dismiss();

    }
    /**
     * Builds seven day rows from today forward, each with the weekday name and its "dd-MM-yyyy"
     * date, pushes them to madapter, then loads the hours for today.
     */
    public void initiOFRecycleDate(){
        dayList.clear();
        ArrayList<daysModelRecycler> oldList=new ArrayList<>();
        final Calendar c = Calendar.getInstance();
        yy = c.get(Calendar.YEAR);
        mm = c.get(Calendar.MONTH);
        dd = c.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat outFormat = new SimpleDateFormat("EEEE");
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        for (int i = 0; i<7; i++) {
            Calendar  cal = new GregorianCalendar();
            // Each pass starts from the current time and adds i days, and Calendar carries the
            // count over month and year ends.
            cal.add(Calendar.DAY_OF_MONTH, i);
            String date = dateFormat.format(cal.getTime());
            // The weekday name follows the default locale, while the date string is fixed to the
            // US locale so it can be compared with other dates.
            String day = outFormat.format(cal.getTime());
            oldList.add(new daysModelRecycler(day,date,"",Next,0));
            dd++;
        }
        for( int i=0; i<oldList.size(); i++ ){
            daysModelRecycler  item = oldList.get(i);
            dayList.add(item);
        }
        madapter.update(dayList);
        // day_selected is still "" here, so the first hour list is filtered as today's.
        gethours();
    }
    /**
     * Turns a 12-hour time into 24-hour "HH:mm", parsing with the default locale; for example
     * "3:00 PM" gives "15:00" and "12:30 AM" gives "00:30".
     */
    public String parse24(String time) {
        SimpleDateFormat inFormat = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm");

        String after_parse = "";
        try {
            after_parse = outFormat.format(inFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return after_parse;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onDestroyView() {
        // Unsubscribing stops a late hours response from updating this fragment's adapter and
        // spinner after its view has gone.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
        // Because Next is static, clearing it stops the class from holding the destroyed view's
        // button.
        Next = null;
        super.onDestroyView();
    }
    public interface openMyAddressActivity {
        void selectAddress();
    }


}
