/*
 * Application object that keeps a static reference to itself, a lazily built API client and the
 * signed-in user, and starts a visit request when the process starts. The client sends every
 * request through UdemyAPIRequestInterceptor, which reads static token fields at send time, so
 * tokens set later reach later calls without rebuilding the client. Helpers post analytics events
 * on the calling thread and write strings into the UserInfo shared preferences.
 */
package com.udemy.android;

import android.app.Application;
import android.content.Context;

import com.udemy.android.client.ApiService;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;

public class UdemyApplication extends Application {
    private static UdemyApplication instance;
    private ApiService api;
    public User currentUser;
    public String mLoggedUserEmail;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before SetupVisitJob runs, so code reached from that job can already use
        // getInstance.
        instance = this;
        new SetupVisitJob(this).run();
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(Context context) {
        return ((UdemyApplication) context.getApplicationContext()).currentUser;
    }

    public static void trackEvent(Context context, String name, JSONObject params) {
        // postEvent returns a Response instead of taking a Callback, so this blocks the calling
        // thread; params must not be null.
        getInstance().getApi().postEvent(name, params.toString());
    }

    /**
     * synchronized so that first calls racing from the visit job, the splash task and the receiver
     * thread build only one client.
     */
    public synchronized ApiService getApi() {
        if (api == null) {
            api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.baseUrl)
                    .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(ApiService.class);
        }
        return api;
    }

    public boolean isUfbApp() {
        // True when the package name ends with .ufb, for example com.udemy.android.ufb.
        return getPackageName().endsWith(".ufb");
    }

    public void addToSharedPref(String key, String value) {
        // apply updates the in-memory UserInfo values at once and writes them to disk in the
        // background.
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
