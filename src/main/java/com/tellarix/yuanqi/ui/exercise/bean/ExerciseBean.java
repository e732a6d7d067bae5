/*
 * Holds an exercise set as a count and a list of items, each with a name, video, type and options
 * carrying text, an image and a bool flag.
 */
package com.tellarix.yuanqi.ui.exercise.bean;

import java.util.List;

/**
 * 评估题目：count 与题目列表 lst
 */
public class ExerciseBean {
    private int count;
    private List<LstBean> lst;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so changes made through it show in the bean.
     */
    public List<LstBean> getLst() {
        return lst;
    }

    public static class LstBean {
        private String name;
        private String video;
        // "1" 单选
        private String type;
        private List<OptionBean> option;

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }

        public String getType() {
            return type;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public static class OptionBean {
            private String cons;
            private String image;
            /**
             * Public and without a getter, unlike its siblings, so callers read and set it
             * directly.
             */
            public boolean bool;

            public String getCons() {
                return cons;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
