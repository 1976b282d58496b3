/*
 * Shows the activity_search_by_countery__nationality layout and nothing else, with no state or
 * listeners.
 */
package com.ralrilor.spotappuser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SearchByCountery_Nationality extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_countery__nationality);
    }
}
