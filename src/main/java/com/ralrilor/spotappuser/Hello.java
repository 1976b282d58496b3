/*
 * Shows a ViewPager whose adapter is built from two parallel string arrays, after the base context
 * has passed through LocaleManger.updateResources.
 */
package com.ralrilor.spotappuser;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrilor.spotappuser.adapters.ViewPagerAdapter;

public class Hello extends AppCompatActivity {

    /**
     * Each array holds one entry, and the adapter gets this one together with hello_txt2, so their
     * entries pair up by index.
     */
    String[] hello_txt ={"Hello"};

    String[] hello_txt2 ={"Handyman services fall under the category of informal sector"};
    ViewPager viewPager;
    PagerAdapter adapter;
    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the layout inflated there already uses the context
        // returned by LocaleManger.updateResources.
        super.attachBaseContext(LocaleManger.updateResources(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);


        viewPager = findViewById(R.id.pager);

        //      Initializing Viewpager adapter
        adapter = new ViewPagerAdapter(getApplicationContext(),hello_txt,hello_txt2);

        //      Adding adapter to pager
        viewPager.setAdapter(adapter);
    }
}
