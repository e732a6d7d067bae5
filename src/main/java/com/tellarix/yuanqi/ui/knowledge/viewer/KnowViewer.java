/*
 * Callback through which the knowledge presenter delivers a loaded list of entries.
 */
package com.tellarix.yuanqi.ui.knowledge.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.home.bean.CollentBean;

import java.util.List;

public interface KnowViewer extends BaseViewer {
    void onKnowSuccess(List<CollentBean> beans);
}
