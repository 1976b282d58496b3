/*
 * Relays a notification tap to MainActivity. When the incoming intent carries "idKey", it copies
 * the message data and id into a new MainActivity intent and starts it.
 */
package com.ralrilor.spotappuser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManger.updateResources(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent =new Intent(this,MainActivity.class);
        // Without "idKey" no screen is opened at all.
        if(getIntent().hasExtra("idKey")){
            String messageData=getIntent().getStringExtra("messageData");
            String messageId=getIntent().getStringExtra("messageId");
            intent.putExtra("messageData",messageData);
            intent.putExtra("messageId",messageId);

            // The flag is set to true whatever value the incoming extra held.
            intent.putExtra("idKey",true);
             startActivity(intent);
        }
        // It has no screen of its own, so it closes whether or not it forwarded.
        finish();

    }
}
