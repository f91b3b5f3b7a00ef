/*
 * Checks every lecture fragment type with landscape stored as the lecture orientation: the title
 * starts hidden and becomes visible after the user interacts with the content, and for video types
 * the media controller is showing after the tap.
 */
package com.udemy.android.lecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LectureScreensTest {
    @Test
    public void tapInLandscapeShowsTitleBarAndVideoControls() {
        Context app = RuntimeEnvironment.getApplication();
        // commit stores the orientation before any fragment reads it in onCreateView.
        app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putInt(
                "com.udemy.android.sa.focusToGettingThings.user.lecture_orientation", Configuration.ORIENTATION_LANDSCAPE).commit();
        for (Class<?> kind : List.of(ArticleLectureFragment.class, PDFLectureFragment.class,
                VideoLectureFragment.class, VideoMashupLectureFragment.class)) {
            // Only the fragment class name is passed, so the fragment's arguments hold just that
            // extra.
            Intent intent = new Intent(app, LectureActivity.class).putExtra("fragment", kind.getName());
            // setup brings the activity to resumed, so the added fragment has its view built.
            LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, intent).setup().get()
                    .getFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
            // Index 1 is the content view, added after the title at index 0 in
            // LectureFragment.onCreateView.
            View content = ((ViewGroup) fragment.getView()).getChildAt(1);
            if (fragment instanceof ArticleLectureFragment) {
                // The WebView has a touch listener rather than a click listener, so an ACTION_UP
                // touch event at 0,0 is dispatched instead of a click.
                content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            } else {
                content.performClick();
            }
            assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
            // VideoMashupLectureFragment is a subclass, so its controller is checked here as well.
            if (fragment instanceof VideoLectureFragment) {
                assertTrue(((VideoLectureFragment) fragment).controller.isShowing());
            }
        }
    }
}
