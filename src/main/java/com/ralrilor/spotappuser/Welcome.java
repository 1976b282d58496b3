/*
 * First-run screen where the user picks a country. On creation it loads the country list into a
 * RecyclerView and loads the language list, whose first two entries become the Arabic and English
 * ids in common. Start requires common.selectedCountry. It then saves the country, language,
 * mobile regex and message, and country and currency names to the "tokenDetail" preferences that
 * Registration reads, and posts the language and country to the server. Only result code 1 from
 * that post opens MainActivity, and all requests share one HUD and one lazily created
 * CompositeSubscription.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.LanuageFilter.LanguageFiltrationGet;
import com.ralrilor.spotappuser.Models.CountryModel.CountryModelGet;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.updateLanguage.LanguageConformationChange;
import com.ralrilor.spotappuser.Models.updateLanguage.LanguagesUpdateResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.adapters.CustomAdapter;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Welcome extends Activity implements ItemClickListener {
    Button Start;
    /**
     * Created by whichever request runs first; every request method checks for null before adding
     * to it.
     */
    private CompositeSubscription subscription;
    /**
     * Built on Start and launched by doUpdate only after the server accepts the language update.
     */
    private Intent intent;
    KProgressHUD hud;
    private CustomAdapter madapter;
    RecyclerView mRecyclerView;
    TextView language_txt_en, language_txt_ar;
    String LanguageID = "";
    String CounteryID = "";
    public SharedPreferences mySharedPreferences;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManger.updateResources(base));
    }


    private int getUserId_2() {
        int userId;
        SharedPreferences sharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String shared = sharedPreferences.getString("UserIdShared", "0");
        if (shared.equals("")) {
            userId = 0;
        } else {
            userId = Integer.valueOf(shared);
        }
        return userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mySharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        language_txt_en = findViewById(R.id.englishLanguage);
        language_txt_ar = findViewById(R.id.arabic_language);
        mRecyclerView = findViewById(R.id.Recycler_country);
        Start = findViewById(R.id.buttonStart);
        com.ralrilor.spotappuser.Utills.Constant.setStatusBarGradiant(this);
        hud = KProgressHUD.create(Welcome.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .setMaxProgress(100);
        // Both requests share one HUD and each dismisses it on its own response, so the HUD closes
        // when the first of them finishes. Both calls add to the same subscription field.
        loadCountries(-1);
        loadlanguage();

        Start.setOnClickListener(view -> {
            // A null selectedCountry means no country has been chosen yet.
            if (common.selectedCountry == null){
                Toast.makeText(getApplicationContext(), R.string.please_select_country, Toast.LENGTH_LONG).show();
            }
            else{
                CounteryID = common.selectedCountry.getCountryId();
                LanguageID = common.Language_ID;
                // Saves the keys Registration later looks up (countryIDShared, LanguageID,
                // mobileRegex, mobileValidateMessage) plus the country and currency names; apply
                // writes to disk asynchronously.
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("countryIDShared", CounteryID);
                editor.putString("LanguageID", LanguageID);
                editor.putString("mobileRegex", common.mobileRegex);
                editor.putString("mobileValidateMessage", common.validateMessage);
                editor.putString("countryName", common.countryName);
                editor.putString("currencyNameEn", common.currencyNameEn);
                editor.putString("currencyNameAr", common.currencyNameAr);

                editor.apply();

                common.countryName = null;
                common.currencyNameEn = null;
                common.validateMessage = null;
                common.mobileRegex = null;

                // MainActivity is not started here; updateLanguage must succeed first.
                intent = new Intent(Welcome.this, MainActivity.class);
                updateLanguage();
            }
        });
        // The adapter starts with a null data set, which handelCountryResponse fills when the
        // country list arrives.
        madapter = new CustomAdapter(null, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(madapter);
        madapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

            }

            @Override
            public void onClick(View v, int position) {

            }

            @Override
            public void onClick_en(View v, int position) {

            }

            @Override
            public void onClick_message(View v, int position) {

            }

            @Override
            public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }



    /**
     * Sends "ar" or "en" as the device language by matching common.Language_ID against the ids
     * that loadlanguage stored. With no match, the language is left unset. The country id comes
     * from Helper.getCountryId, called after the Start click applied the new preferences.
     */
    private void updateLanguage() {
        hud.show();
        LanguageConformationChange updateLanguage = new LanguageConformationChange();
        if (common.Language_ID.equals(common.Language_AR_ID)) {
            updateLanguage.setDeviceTokenLanguage("ar");
        } else if (common.Language_ID.equals(common.Language_EN_ID)) {
            updateLanguage.setDeviceTokenLanguage("en");
        }
        updateLanguage.setDeviceTokenCountryId(String.valueOf(new Helper().getCountryId(getApplicationContext())));

        HeaderRequest requestUpdate = new HeaderRequest(updateLanguage, getUserId_2());
        if (subscription == null) subscription = new CompositeSubscription();
        subscription.add(NetworkUtil.getRetrofit2().postToUpdateLanguage(Authenticator.getAuthToken(),
                requestUpdate)
                .observeOn(Schedulers.io())
                .subscribe(this::doUpdate, this::handleError));
    }

    /**
     * Only result code 1 opens MainActivity and finishes this screen; any other code just closes
     * the HUD and leaves the user here. Exceptions inside the block go to Crashlytics.
     */
    private void doUpdate(LanguagesUpdateResponse listBaseResponse) {
        try {
            hud.dismiss();
            if (listBaseResponse.getResultCode() == 1) {
                startActivity(intent);
                finish();
            }

        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Shows the shared HUD and requests the country list with the current user id.
     */
    public void loadCountries(int categoryID) {
        hud.show();
        HeaderRequest request = new HeaderRequest(getUserId_2());
        if (subscription == null) subscription = new CompositeSubscription();
        subscription.add(NetworkUtil.getRetrofit2().getCountery(Authenticator.getAuthToken(), request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handelCountryResponse, this::handleError));
    }

    /**
     * Only result code "1" replaces the adapter data; any other code leaves the list as it was.
     */
    private void handelCountryResponse(CountryModelGet response) {
        hud.dismiss();
        if (response.getResultcode().equals("1")) {
            madapter.setDataSet(response.getData());
        }

    }

    /**
     * Shared by all three requests. It only closes the HUD, so a failed load shows no message and
     * leaves the list or the language ids unchanged.
     */
    private void handleError(Throwable err) {
        hud.dismiss();
    }

    public void loadlanguage() {
        hud.show();
        HeaderRequest request = new HeaderRequest(getUserId_2());
        if (subscription == null) subscription = new CompositeSubscription();
        subscription.add(NetworkUtil.getRetrofit2().getLangauges(Authenticator.getAuthToken(), request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handelResponseForLanguages, this::handleError));
    }

    /**
     * Takes the ids by position: entry 0 becomes the Arabic id and entry 1 the English id. The
     * list must therefore hold at least two entries in that order, or get(1) throws. The labels
     * are fixed text, set only on success.
     */
    private void handelResponseForLanguages(LanguageFiltrationGet response) {
        hud.dismiss();
        if (response.getResultcode().equals("1")) {

            language_txt_ar.setText("اللغة العربية:");
            language_txt_en.setText("English language:");
            common.Language_AR_ID = response.getData().get(0).getLanguageId();
            common.Language_EN_ID = response.getData().get(1).getLanguageId();

        }
    }

    /**
     * The ItemClickListener callbacks this activity implements all do nothing.
     */
    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClickItem(View v, int position) {

    }

    @Override
    public void onClick(View v, int position) {

    }

    @Override
    public void onClick_en(View v, int position) {

    }

    @Override
    public void onClick_message(View v, int position) {

    }

    @Override
    protected void onDestroy() {
        // Guards the lazily created field; unsubscribing drops any response still pending when the
        // screen goes away.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
