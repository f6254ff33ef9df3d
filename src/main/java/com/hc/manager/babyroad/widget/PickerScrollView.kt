package com.hc.manager.babyroad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The picker view of picker_layout. Nothing in the app reads or fills it, so it is only the view
 * that PickerLayoutBinding looks up; the constructor is the one the layout inflater calls.
 */
class PickerScrollView(context: Context, attrs: AttributeSet?) : View(context, attrs)
