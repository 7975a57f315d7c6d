// Stand-in for SpannableX: builds styled text where each text() starts a segment that the following style calls apply to.
package com.itxca.spannablex;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class Span {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public static Span create() {
        return new Span();
    }

    public Span text(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public Span style(int style) {
        return apply(new StyleSpan(style));
    }

    public Span color(int color) {
        return apply(new ForegroundColorSpan(color));
    }

    public Span relativeSize(float proportion) {
        return apply(new RelativeSizeSpan(proportion));
    }

    public Span background(int color) {
        return apply(new BackgroundColorSpan(color));
    }

    public CharSequence spannable() {
        return builder;
    }

    private Span apply(Object span) {
        if (builder.length() > start) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
