/*
 * Lecture screen whose content is a VideoView with a MediaController kept in controller. The click
 * listener comes from createClickListener, so a subclass can swap it without rebuilding the view.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoLectureFragment extends LectureFragment {

    public MediaController controller;

    @Override
    protected View createContentView(Context context) {
        VideoView video = new VideoView(context);
        // Replaced each time the view is built, so controller always belongs to the current
        // VideoView.
        controller = new MediaController(context);
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setOnClickListener(createClickListener());
        return video;
    }

    View.OnClickListener createClickListener() {
        return new VideoLectureClickListener(this);
    }
}
