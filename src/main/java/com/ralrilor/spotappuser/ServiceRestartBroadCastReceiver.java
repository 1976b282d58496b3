package com.ralrilor.spotappuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Runs BackGroundService (a Worker) once through WorkManager on any broadcast it receives; the
 * intent's action is never checked.
 */
public class ServiceRestartBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("onReceive: ","serviceRestarted" );
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(BackGroundService.class));

    }
}
