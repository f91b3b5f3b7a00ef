/*
 * Starts the asynchronous create-visit request, passing a SetupVisitCallback that holds this job.
 * It also stores the current time in milliseconds as a string under a prefixed visit_time key in
 * UserInfo.
 */
package com.udemy.android.job;

import com.udemy.android.UdemyApplication;

public class SetupVisitJob {
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    public void run() {
        // Returns at once; the result arrives later on the callback.
        application.getApi().createVisit(new SetupVisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        application.addToSharedPref("com.udemy.android.sa.focusToGettingThings.visit_time",
                String.valueOf(System.currentTimeMillis()));
    }
}
