/*
 * Decides where the splash screen goes next, based on whether a bearer token is stored in UserInfo
 * preferences. With a token, it restores the token into UdemyAPIConstants and the email into the
 * application, then hands off to StoredLoginTask. Without one, it clears both and opens the login
 * or home screen directly.
 */
package com.udemy.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.client.helper.UdemyAPIConstants;

public class LoginCheckRunnable implements Runnable {

    final SplashActivity activity;

    public LoginCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        // If the splash activity is no longer visible, the runnable does nothing, so no screen is
        // opened from it.
        if (activity.isVisible()) {
            final SharedPreferences userPreferences = UdemyApplication.getInstance()
                    .getSharedPreferences("UserInfo",
                            Context.MODE_PRIVATE);
            if (userPreferences.contains("com.udemy.android.sa.focusToGettingThings.user.bearer_token")) {
                // A bearer token is stored: restore the session and continue in the background task
                UdemyAPIConstants.bearerToken = userPreferences.getString(
                        "com.udemy.android.sa.focusToGettingThings.user.bearer_token", null);
                activity.application.mLoggedUserEmail = userPreferences.getString(
                        "com.udemy.android.sa.focusToGettingThings.user.logged_in_user_email", null);
                new StoredLoginTask(this,
                        activity).execute();
            } else {
                // No token in prefs, clear the session state.
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // Login opens only when there is a deep link, deeplink_needs_logged_in_user is
                // false or absent, and isUfbApp() is false. Every other case goes home, for
                // example no deep link at all, or a deep link with that flag set to true.
                if (activity.hasDeepLink && !userPreferences.getBoolean(
                        "deeplink_needs_logged_in_user",
                        false) && !activity.application.isUfbApp()) {
                    SplashActivity.openLoginScreen(activity);
                } else {
                    SplashActivity.openHomeScreen(activity);
                }
            }
        }
    }
}
