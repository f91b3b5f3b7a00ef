/*
 * Receives a broadcast carrying a registration_id extra and hands that value, the application
 * object and the label deviceTokenRegistered to a DeviceTokenRegistrar run on a new thread.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushRegistrationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive runs on the main thread, so the work is moved to a separate thread that the
        // receiver never waits for.
        new Thread(new DeviceTokenRegistrar((UdemyApplication) context.getApplicationContext(),
                intent.getStringExtra("registration_id"), "deviceTokenRegistered")).start();
    }
}
