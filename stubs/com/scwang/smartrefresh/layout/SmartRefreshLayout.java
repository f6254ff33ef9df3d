// Stand-in for SmartRefreshLayout 1.x (old package, not served here): hands on to the served v2 layout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old class name over the served v2 layout; every call (setEnableRefresh, setEnableLoadMore,
 * setOnLoadMoreListener, finishLoadMore) is the v2 layout's own.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
