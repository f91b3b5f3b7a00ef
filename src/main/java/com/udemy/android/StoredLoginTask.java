/*
 * Fetches the current user from the API on a background thread. Then, on the main thread, it
 * stores that user in the application and opens the home screen, or opens the login screen when
 * the request failed.
 */
package com.udemy.android;

import android.os.AsyncTask;

import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class StoredLoginTask extends AsyncTask<Void, Void, User> {

    final SplashActivity activity;

    public StoredLoginTask(LoginCheckRunnable runnable, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        // A RetrofitError is logged and turned into null, which onPostExecute treats as not signed
        // in.
        try {
            return activity.application.getApi().getMe();
        } catch (RetrofitError e) {
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user == null) {
            SplashActivity.openLoginScreen(activity);
        } else {
            // Stored before the home screen starts, so that screen can read it through
            // UdemyApplication.getCurrentUser.
            activity.application.currentUser = user;
            SplashActivity.openHomeScreen(activity);
        }
    }
}
