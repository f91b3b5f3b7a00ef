/*
 * Saves a device token and reports it as an analytics event, packaged as a Runnable so it can run
 * off the calling thread. run builds device parameters for the current user, or for no user, adds
 * the token, stores the token in UserInfo preferences, then tracks the event named at
 * construction.
 */
package com.udemy.android;

import android.content.Context;

import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {
    final UdemyApplication application;
    final String deviceToken;
    final String eventName;

    public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {

            // A missing user, or a user with no id, gives null instead of an exception, so the
            // parameters are built without a user id.
            String currentUserId = (UdemyApplication.getCurrentUser(application) != null && UdemyApplication
                    .getCurrentUser(application).getId() != null) ? UdemyApplication.getCurrentUser(application).getId().toString()
                    :
                    null;
            JSONObject requestParams = AnalyticsHelper.getDeviceParameters(currentUserId);
            requestParams.put("deviceToken", deviceToken);

            // commit() writes synchronously, so the token is saved before the event is tracked.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                    .putString("com.udemy.android.sa.focusToGettingThings.device_token", deviceToken).commit();

            UdemyApplication.trackEvent(application, eventName, requestParams);
        } catch (Throwable e) {
            L.e(e);
        }
    }
}
