/*
 * Steps through a tutorial of images with a Next button, then leaves for a screen chosen from
 * values in the "tokenDetail" preferences. A click counter drives the steps. Each Next press
 * increments it and calls every image setter, and only the setter whose count matches acts. Skip,
 * or the fifth Next press, calls checkWhichActivityToStart, which records on the first run that
 * the tutorial was seen and then routes onward.
 */
package com.ralrilor.spotappuser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrilor.spotappuser.Utills.Constant;

public class HowItWork extends AppCompatActivity {

    private Button nextBtn;

    private Button skipBtn;
    private ImageView tutImageView;

    private SharedPreferences prefs;
    /**
     * This reads 1 once addToSharedPreference has run, and 0 when the key is absent.
     */
    private int isFirstTimeStart;
    private String countyId;

    /**
     * Counts Next presses: 1 to 4 each switch the image, 5 leaves, and any later value matches no
     * step.
     */
    private int setClickOnNext=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.setStatusBarGradiant(HowItWork.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_work);
        initView();
        // This must run before any click handler fires, because checkWhichActivityToStart reads
        // the two fields loaded here.
        setItToSharedPreferences();
        setClickOnNext();
        setClickOnSkip();
    }

    private void setItToSharedPreferences(){
        prefs=getSharedPreferences("tokenDetail",MODE_PRIVATE);
        isFirstTimeStart =prefs.getInt("IsAppStarted",0);
        countyId=prefs.getString("countryIDShared","");
    }
    private void addToSharedPreference(){
        prefs.edit().putInt("IsAppStarted",1).apply();
    }
    private void setClickOnSkip() {
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkWhichActivityToStart();
            }
        });
    }
    private void checkWhichActivityToStart(){
        // A repeat visit writes nothing and just closes.
        if (isFirstTimeStart ==1){
            finish();
        }else if (countyId.equals("")){
            addToSharedPreference();
            startActivity(new Intent(HowItWork.this,Welcome.class));
            finish();
        }
        else {
            addToSharedPreference();
            startActivity(new Intent(HowItWork.this,MainActivity.class));
            finish();
        }
    }

    private void setClickOnNext() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickOnNext++;
                setTheSecondImage();
                setTheThirdImage();
                setFourthImage();
                setLastImage();
                setClickOnStart();

            }
        });
    }
    private void setClickOnStart(){
        if (setClickOnNext==5){
            checkWhichActivityToStart();
        }
    }
    private void setLastImage(){
        if (setClickOnNext==4){
            // From the fourth image on, Skip stops responding, so only the fifth Next press leads
            // on.
            skipBtn.setClickable(false);
            tutImageView.setBackground(getResources().getDrawable(R.drawable.rating_tut));
        }
    }
    private void setFourthImage(){
        if (setClickOnNext==3){
            tutImageView.setBackground(getResources().getDrawable(R.drawable.monitor_fourth_tut));
        }
    }

    private void setTheThirdImage() {
        if (setClickOnNext==2){
            tutImageView.setBackground(getResources().getDrawable(R.drawable.choose_third_tut));
        }
    }

    private void setTheSecondImage() {
        if (setClickOnNext==1){
            tutImageView.setBackground(getResources().getDrawable(R.drawable.schedule_sec_tut));
        }
    }


    private void initView() {
        nextBtn=findViewById(R.id.next_btn_how_it_work);
        skipBtn=findViewById(R.id.skip_btn);
        tutImageView=findViewById(R.id.tutrails_image_view);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
