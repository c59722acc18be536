// Stand-in for SmartRefreshLayout 1.x (package com.scwang.smartrefresh.layout, not served): the served
// 2.1.0 layout (com.scwang.smart.refresh.layout.SmartRefreshLayout) under the old name, for the code
// and the layouts that name it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
