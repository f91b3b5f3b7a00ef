/*
 * Base lecture screen: a vertical layout with a title on top and, below it, a content view that
 * the subclass builds to fill the rest. The title starts hidden when landscape is stored as the
 * lecture orientation in UserInfo, and showLandscapeLectureTitle makes it visible again.
 * onCreateView needs arguments to be set, since it reads the title from them.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {

    /**
     * Holds the title view; it stays null until onCreateView runs.
     */
    public View mLectureActionBarBg;

    protected abstract View createContentView(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getActivity());
        title.setText(getArguments().getString("title"));
        // Defaults to portrait when nothing is stored, so the title is shown unless landscape was
        // saved.
        if (getUserSharedPreferences()
                .getInt("com.udemy.android.sa.focusToGettingThings.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE) {
            title.setVisibility(View.GONE);
        }
        mLectureActionBarBg = title;
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        // A height of 0 with weight 1 makes the content take all the height left under the title.
        layout.addView(createContentView(getActivity()), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }

    public SharedPreferences getUserSharedPreferences() {
        // The same UserInfo file that UdemyApplication.addToSharedPref writes to.
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    /**
     * Must be called only after onCreateView, since mLectureActionBarBg is set there.
     */
    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}
