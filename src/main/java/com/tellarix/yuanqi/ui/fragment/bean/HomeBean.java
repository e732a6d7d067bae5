/*
 * Read-only holder for the home screen reply: a carousel list, a health list and one qiye entry,
 * each a small string-only bean exposed through getters.
 */
package com.tellarix.yuanqi.ui.fragment.bean;

import java.util.List;

/**
 * 首页数据：轮播图、健康知识列表、头条
 */
public class HomeBean {
    /**
     * The getters return these lists themselves, not copies.
     */
    private List<CarouselBean> carousel;
    private List<HealthBean> health;
    private QiyeBean qiye;

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public List<HealthBean> getHealth() {
        return health;
    }

    public QiyeBean getQiye() {
        return qiye;
    }

    public static class CarouselBean {
        private String image;
        // "1" 头条，其它为健康知识
        private String type;
        private String data_id;
        private String title;

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getData_id() {
            return data_id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * CollectActivity lists these rows and opens KnowInfosActivity with the health_id and title of
     * the tapped one.
     */
    public static class HealthBean {
        private String health_id;
        private String title;
        private String image;
        private String catename;
        private String createtime;
        /**
         * read_count and zan_num are strings, so any arithmetic on them needs parsing first.
         */
        private String read_count;
        private String zan_num;

        public String getHealth_id() {
            return health_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCatename() {
            return catename;
        }

        /**
         * createtime is kept as text; no date parsing happens here.
         */
        public String getCreatetime() {
            return createtime;
        }

        public String getRead_count() {
            return read_count;
        }

        public String getZan_num() {
            return zan_num;
        }
    }

    /**
     * Shares health_id, title and createtime with HealthBean but is a separate class, so one
     * cannot stand in for the other.
     */
    public static class QiyeBean {
        private String health_id;
        private String title;
        private String createtime;

        public String getHealth_id() {
            return health_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
