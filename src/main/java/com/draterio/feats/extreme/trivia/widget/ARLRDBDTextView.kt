/*
 * A text view whose typeface is set from a bundled font asset on construction.
 */
package com.draterio.feats.extreme.trivia.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view in the bundled ARLRDBD font.
 */
class ARLRDBDTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        // The font is loaded anew for every view built.
        typeface = Typeface.createFromAsset(context.assets, "fonts/ARLRDBD.TTF")
    }
}
