/*
 * Brings back the landscape lecture title when a finger is lifted on the article, but only if the
 * saved lecture orientation is landscape and the title bar background is hidden.
 */
package com.udemy.android.lecture;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

public class ArticleTouchListener implements View.OnTouchListener {

    final ArticleLectureFragment articleFragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        articleFragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {

            // An unset orientation preference counts as portrait, so nothing happens until
            // landscape has been saved.
            if (articleFragment.getUserSharedPreferences()
                    .getInt("com.udemy.android.sa.focusToGettingThings.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                    == Configuration.ORIENTATION_LANDSCAPE) {
                if (articleFragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                    articleFragment.showLandscapeLectureTitle();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;

    }
}
