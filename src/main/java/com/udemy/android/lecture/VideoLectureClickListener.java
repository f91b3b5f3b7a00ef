/*
 * Click handler for a video lecture that restores the landscape lecture title when needed, then
 * shows the fragment's controller.
 */
package com.udemy.android.lecture;

import android.content.res.Configuration;
import android.view.View;

public class VideoLectureClickListener implements View.OnClickListener {

    final VideoLectureFragment videoFragment;

    public VideoLectureClickListener(VideoLectureFragment fragment) {
        videoFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The title appears only when the stored orientation is landscape and the title bar
        // background is GONE. An unset orientation counts as portrait.
        if (videoFragment.getUserSharedPreferences()
                .getInt("com.udemy.android.sa.focusToGettingThings.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE) {
            if (videoFragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                videoFragment.showLandscapeLectureTitle();
            }
        }
        // The controller is shown on each click whatever the orientation, and skipped while it is
        // null.
        if (videoFragment.controller != null) {
            videoFragment.controller.show();
        }
    }
}
