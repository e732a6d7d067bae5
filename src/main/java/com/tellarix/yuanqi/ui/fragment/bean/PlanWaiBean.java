/*
 * Wraps only root; PlanFragment reads root.body.data.dataList from it.
 */
package com.tellarix.yuanqi.ui.fragment.bean;

/**
 * 训练计划接口的外层
 */
public class PlanWaiBean {
    public PlanedBean.RootBean root;
}
