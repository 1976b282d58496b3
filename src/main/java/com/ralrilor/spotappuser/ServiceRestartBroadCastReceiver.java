package com.ralrilor.spotappuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Restarts BackGroundService on any broadcast it receives; the intent's action is never checked.
 */
public class ServiceRestartBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("onReceive: ","serviceRestarted" );
        context.startService(new Intent(context, BackGroundService.class));

    }
}
