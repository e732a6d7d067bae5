/*
 * Keeps server base addresses, complete page links and relative API paths in one place; the
 * relative paths below are meant to be appended to a base address, while the agreement, privacy
 * and download entries are already full links.
 */
package com.tellarix.yuanqi.config;

public class UrlConfig {
    /**
     * RegisterActivity both compares link hosts against this address and builds its registration
     * page from it, so changing it moves both at once.
     */
    public final static String BASE_URLS = "http://news.content.example";

    public static final String BASE_URLSD =  "https://api.service.example/webapi";

    /**
     * Holds the same address as BASE_URLS for now, but the fields are separate, so updating one
     * leaves the other unchanged.
     */
    public static final String BASE_URL =  "http://news.content.example";


    /**
     * 网页路径
     */
    public static final String WEB_PATH =  "/m";

    /**
     * 网页路径
     */
    public static final String WEB_PATH_NEW =  "/uploads/test/m";

    /**
     * 用户协议
     */
    public static final String USER_AGGREMENT =  "http://www.service.example/user.html";

    /**
     * 隐私协议
     */
    public static final String PRIVACY =  "http://www.service.example/privacy.html";

    /**
     * 版本更新
     */
    public static final String NEW_VERSION_APP =  "https://news.content.example/version/yunjiyi.apk";
    /**
     * Relative path to be joined to a base address, unlike NEW_VERSION_APP above, which is a
     * complete download link.
     */
    public static final String GET_NEW_VERSION =  "/api/student/version_sj";


    /**
     * 登录相关
     */
    //获取登录验证码
    public static final String LOGIN_CODE =  "/api/login/message_new";
    //账号密码登入
    public static final String LOGIN_ACC_PASS_LOGIN =  "/api/login/acc_pass_login";
    //首页数据
    public static final String LOGIN_HOME =  "/api/login/home";
    //添加健康信息
    public static final String LOGIN_ADD_HEALTHINFO =  "/api/login/add_healthinfo";
    //健康信息情况
    public static final String LOGIN_SHOW_HEALTHINFO =  "/api/login/show_healthinfo";
    //返回登入准备的数据
    public static final String LOGIN_GET_DEVICE_DATA =  "/api/login/get_device_data";
    //完成方案的数据提交
    public static final String LOGIN_ADD_COMPLETE =  "/api/login/add_complete";
    //收藏/取消收藏
    public static final String LOGIN_COLLENT =  "/api/login/my_collection";
    //今日康复方案
    public static final String LOGIN_X_PLAN =  "/api/login/x_plan";
    //今日康复方案详情
    public static final String LOGIN_X_DETAIL =  "/api/login/x_detail";
    //可选方案列表
    public static final String LOGIN_MIYLI_LST =  "/api/login/miyili_lst";
    //可选方案详情
    public static final String LOGIN_MIYLI_DETAIL =  "/api/login/tuijian_detail";
    //康复历史
    public static final String LOGIN_HEALTH_LST =  "/api/login/health_lst";
    //个人中心领取的处方
    public static final String LOGIN_TUIJIAN_LST =  "/api/login/tuijian_lst";
    //根据播课记录获取教师评价内容
    public static final String LOGIN_T_ASSESS =  "/api/login/t_assess";
    public static final String LOGIN_R_ASSESS =  "/api/login/r_assess";
    //修改密码
    public static final String LOGIN_UPDATE_PWD =  "/api/login/update_pwd";
    //忘记/找回密码
    public static final String LOGIN_FIND_PWD =  "/api/login/find_pass";

    /**
     * 其它
     */
    public static final String ADD_PROPOSAL =  "/api/teacher/add_proposal";
    /**
     * Both teacher paths sit under /api/teacher, apart from the login and student paths, so they
     * need the matching base address.
     */
    public static final String ABOUT_ME =  "/api/teacher/about_me";
    //学校信息
    public static final String GET_SCHOOL_INFO =  "/api/student/get_school_class";

}
