/*
 * Click handler for a PDF lecture that shows the landscape lecture title again when the stored
 * orientation is landscape and the title bar background is GONE.
 */
package com.udemy.android.lecture;

import android.content.res.Configuration;
import android.view.View;

public class PdfLectureClickListener implements View.OnClickListener {

    final PDFLectureFragment pdfFragment;

    public PdfLectureClickListener(PDFLectureFragment fragment) {
        pdfFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The orientation defaults to portrait when unset, so clicks have no effect until
        // landscape is stored.
        if (pdfFragment.getUserSharedPreferences()
                .getInt("com.udemy.android.sa.focusToGettingThings.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE) {
            if (pdfFragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                pdfFragment.showLandscapeLectureTitle();
            }
        }
    }
}
