/*
 * Empty activity that SplashActivity.openLoginScreen starts, for example when fetching the current
 * user fails.
 */
package com.udemy.android;

import android.app.Activity;

public class LoginActivity extends Activity {
}
