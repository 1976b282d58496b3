/*
 * Shows the date-and-time selection layout and does nothing beyond inflating it.
 */
package com.ralrilor.spotappuser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class selectDate_time extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date_time);
    }
}
