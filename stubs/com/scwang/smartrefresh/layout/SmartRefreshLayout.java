// Stand-in for SmartRefreshLayout 1.x (old package, not served here): hands on to the served v2 layout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The old class name over the served v2 layout; every call (setEnableRefresh, setEnableLoadMore,
 * setOnLoadMoreListener, finishLoadMore) is the v2 layout's own.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    static {
        // The old library made a default footer when the layout names none; v2 does so only
        // through a creator, and without a footer it never loads more.
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
