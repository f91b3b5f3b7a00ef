/*
 * Splash screen that, on every resume, posts a LoginCheckRunnable to the main looper to run one
 * second later. It records in onCreate whether the launch intent carried data, treated as a deep
 * link, and tracks visibility between onResume and onPause, exposed through isVisible. The static
 * helpers start the login or home screen and then finish the calling activity.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SplashActivity extends Activity {
    public UdemyApplication application;
    public boolean hasDeepLink;
    private boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        // Any data URI on the launch intent counts as a deep link; an intent without data leaves
        // this false.
        hasDeepLink = getIntent().getData() != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
        // Posted again on each resume, so coming back to the splash schedules another check 1000
        // ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new LoginCheckRunnable(this), 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
    }

    public boolean isVisible() {
        return visible;
    }

    public static void openLoginScreen(Activity activity) {
        open(activity, LoginActivity.class);
    }

    public static void openHomeScreen(Activity activity) {
        open(activity, HomeActivity.class);
    }

    /**
     * Finishing right after starting removes the caller from the back stack, so Back does not
     * return to the splash.
     */
    private static void open(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
