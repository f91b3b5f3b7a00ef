/*
 * Lecture screen whose content is an ImageView; clicks go to a PdfLectureClickListener that holds
 * this fragment.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class PDFLectureFragment extends LectureFragment {
    @Override
    protected View createContentView(Context context) {
        ImageView page = new ImageView(context);
        page.setOnClickListener(new PdfLectureClickListener(this));
        return page;
    }
}
