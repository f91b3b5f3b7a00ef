/*
 * Robolectric tests of app start: which screen the splash opens with or without a stored bearer
 * token and a deep link, and the visit and device token values written to UserInfo. The expected
 * values, such as user id 42 and country US, come from the responses to the app's API calls. await
 * polls a condition while advancing the main looper, so delayed runnables and callbacks get to
 * run.
 */
package com.udemy.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Key prefix shared with SetupVisitJob and LectureFragment for entries in UserInfo.
     */
    static final String KEY = "com.udemy.android.sa.focusToGettingThings.";
    final UdemyApplication app = (UdemyApplication) RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

    /**
     * Tries up to 100 rounds, each sleeping 20 ms for background threads and advancing the looper
     * 50 ms, so about 2 s real time and 5 s looper time. On timeout it returns silently and leaves
     * the next assert to fail.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Builds a fresh splash through onResume, waits until it finishes, and checks which activity
     * it started; a non-null deep link is set as the intent data.
     */
    void assertSplashOpens(Class<?> screen, Uri deepLink) throws Exception {
        Intent intent = new Intent(app, SplashActivity.class).setData(deepLink);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash finishes only inside open, so isFinishing means a screen was chosen; the 1000
        // ms delay passes only because await idles the looper.
        await(splash::isFinishing);
        assertEquals(screen.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithoutTokenOpensHomeOrLogin() throws Exception {
        // With no token stored, the run without a link expects home and the run with a deep link
        // expects login.
        assertSplashOpens(HomeActivity.class, null);
        assertSplashOpens(LoginActivity.class, Uri.parse("app://course/1"));
    }

    @Test
    public void splashWithStoredTokenSignsIn() throws Exception {
        // commit writes synchronously, so the token is stored before the splash starts.
        prefs.edit().putString(KEY + "user.bearer_token", "known-token").commit();
        assertSplashOpens(HomeActivity.class, null);
        assertEquals(Long.valueOf(42), UdemyApplication.getCurrentUser(app).getId());
        prefs.edit().putString(KEY + "user.bearer_token", "unknown-token").commit();
        assertSplashOpens(LoginActivity.class, null);
    }

    @Test
    public void appStartStoresVisitAndDeviceToken() throws Exception {
        // Waits until the country key appears, since app start writes it asynchronously.
        await(() -> prefs.contains(KEY + "country"));
        assertEquals("US", prefs.getString(KEY + "country", null));
        // The none default makes a missing key fail even when the static field is null.
        assertEquals(UdemyAPIRequestInterceptor.visitToken, prefs.getString(KEY + "visit", "none"));
        assertEquals(UdemyAPIRequestInterceptor.visitorToken, prefs.getString(KEY + "visitor", "none"));

        // The broadcast is expected to reach PushRegistrationReceiver, which hands the token to a
        // new thread, hence the following await.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "device-1"));
        await(() -> prefs.contains(KEY + "device_token"));
        assertEquals("device-1", prefs.getString(KEY + "device_token", null));
    }
}
