/*
 * Video lecture that differs only in using a VideoMashupClickListener for taps on the video.
 */
package com.udemy.android.lecture;

import android.view.View;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    @Override
    View.OnClickListener createClickListener() {
        return new VideoMashupClickListener(this);
    }
}
