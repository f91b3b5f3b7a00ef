/*
 * Builds the JSON params for analytics events from the given user id plus the Android release and
 * device model taken from Build.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        // With org.json, putting a null userId removes the key instead of storing a null value.
        return new JSONObject().put("userId", userId).put("osVersion", Build.VERSION.RELEASE)
                .put("deviceModel", Build.MODEL);
    }
}
