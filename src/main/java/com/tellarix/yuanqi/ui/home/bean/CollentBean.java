package com.tellarix.yuanqi.ui.home.bean;

import com.tellarix.yuanqi.ui.fragment.bean.HomeBean;

/**
 * 健康知识/收藏列表的一项，与首页列表的 HealthBean 相同
 */
public class CollentBean extends HomeBean.HealthBean {
}
