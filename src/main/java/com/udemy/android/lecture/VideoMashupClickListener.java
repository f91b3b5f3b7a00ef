/*
 * Click handler for a mashup video lecture that restores the landscape lecture title when needed,
 * then shows the fragment's controller.
 */
package com.udemy.android.lecture;

import android.content.res.Configuration;
import android.view.View;

public class VideoMashupClickListener implements View.OnClickListener {

    final VideoMashupLectureFragment mashupFragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        mashupFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The title appears only for a stored landscape orientation with the title bar background
        // GONE. A missing value counts as portrait.
        if (mashupFragment.getUserSharedPreferences()
                .getInt("com.udemy.android.sa.focusToGettingThings.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE) {
            if (mashupFragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                mashupFragment.showLandscapeLectureTitle();
            }
        }
        // The controller is shown on each click regardless of orientation, and skipped while it is
        // still null.
        if (mashupFragment.controller != null) {
            mashupFragment.controller.show();
        }
    }
}
