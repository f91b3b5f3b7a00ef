/*
 * Lecture screen whose content is a WebView; touches on it go to an ArticleTouchListener that
 * holds this fragment.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class ArticleLectureFragment extends LectureFragment {
    @Override
    protected View createContentView(Context context) {
        WebView article = new WebView(context);
        article.setOnTouchListener(new ArticleTouchListener(this));
        return article;
    }
}
