/*
 * Has no fields of its own; PlanWaiBean holds its RootBean directly, and the nested classes give
 * the reply's shape.
 */
package com.tellarix.yuanqi.ui.fragment.bean;

import java.util.List;

/**
 * 训练计划接口的返回：root.body.data.dataList
 */
public class PlanedBean {

    /**
     * Each level is a public field with no getter or null guard; PlanFragment dereferences all of
     * them in one chain.
     */
    public static class RootBean {
        public BodyBean body;

        public static class BodyBean {
            public DataBean data;

            public static class DataBean {
                /**
                 * PlanFragment hands this list straight to PlanAdapter.
                 */
                public List<DataListBean> dataList;

                /**
                 * One plan row; every value but percent is text.
                 */
                public static class DataListBean {
                    private String title;
                    private String created;
                    private String cate_name;
                    private String lday;
                    // 完成百分比
                    private int percent;
                    private String data_id;
                    private String type;

                    public String getTitle() {
                        return title;
                    }

                    public String getCreated() {
                        return created;
                    }

                    public String getCate_name() {
                        return cate_name;
                    }

                    public String getLday() {
                        return lday;
                    }

                    /**
                     * Returned as a plain int, with no clamping to 0..100 here.
                     */
                    public int getPercent() {
                        return percent;
                    }

                    public String getData_id() {
                        return data_id;
                    }

                    public String getType() {
                        return type;
                    }
                }
            }
        }
    }
}
