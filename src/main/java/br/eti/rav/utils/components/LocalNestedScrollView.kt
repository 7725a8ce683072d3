/*
 * A NestedScrollView whose touch scrolling can be switched off. While scrollable is false, both
 * touch handlers return false without calling the superclass, so the view neither scrolls nor
 * intercepts gestures meant for its children.
 */
package br.eti.rav.utils.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LocalNestedScrollView : NestedScrollView {

    private var scrollable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    fun setScrollingEnabled(scrollable: Boolean){
        this.scrollable = scrollable
    }
}
