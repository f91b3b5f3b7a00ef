package com.udemy.android.job;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Copies the visit and visitor hashes into the interceptor and preferences, and the country id
 * into preferences only.
 */
public class SetupVisitCallback implements Callback<Visit> {

    final SetupVisitJob job;

    public SetupVisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        handleVisit(visit, response);
    }

    public void handleVisit(Visit visit, Response response) {
        // A null visit or blank hash changes nothing, not even the refresh timer, so earlier
        // tokens stay in use. Visitor and country are only read when the visit hash is present.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {

            //Save it in UdemyAPIRequestInterceptor
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();

            //And write it to persist preferences
            job.application.addToSharedPref("com.udemy.android.sa.focusToGettingThings.visit",
                    UdemyAPIRequestInterceptor.visitToken);

            //updates last visit time.
            SetupVisitJob.updateVisitRefreshTimer(job.application);

            //If the visit object we get from server has a visitor, write this too.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {

                //Save it in UdemyAPIRequestInterceptor
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();

                //And write it to persist preferences
                job.application.addToSharedPref("com.udemy.android.sa.focusToGettingThings.visitor",
                        UdemyAPIRequestInterceptor.visitorToken);
            }

            //If the visit object we get from server has country info, write it to preferences
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref("com.udemy.android.sa.focusToGettingThings.country",
                        visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure the current tokens and the refresh timer are left unchanged.
        L.e(error);
    }
}
