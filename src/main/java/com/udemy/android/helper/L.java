/*
 * Logs a throwable at error level under the tag L with an empty message.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {
    public static void e(Throwable e) {
        Log.e("L", "", e);
    }
}
