package com.alteno.navigation.httldh.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Builds a TextView's text piece by piece; each style applies to the piece appended last. */
class SpanUtils private constructor(private val view: TextView) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence) = apply {
        // start marks where the new piece begins, so each later style covers only that piece.
        start = builder.length
        builder.append(text)
    }

    fun setForegroundColor(color: Int) = apply { span(ForegroundColorSpan(color)) }

    fun setClickSpan(clickSpan: ClickableSpan) = apply {
        // Without LinkMovementMethod the TextView doesn't pass touches to a ClickableSpan, and
        // clicks would do nothing.
        view.movementMethod = LinkMovementMethod.getInstance()
        span(clickSpan)
    }

    /**
     * EXCLUSIVE_EXCLUSIVE: text inserted later at either edge doesn't take the style.
     */
    private fun span(what: Any) = builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    /** Sets the built text on the view and returns it. */
    fun create(): SpannableStringBuilder = builder.also { view.text = it }

    companion object {
        @JvmStatic
        fun with(view: TextView) = SpanUtils(view)
    }
}
