// Replacement for SmartRefreshLayout 1.x: the 1.x ClassicsFooter name for the served 2.x footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    @Override
    public ClassicsFooter setDrawableSize(float size) {
        super.setDrawableSize(size);
        return this;
    }
}
