/*
 * Collects string constants shared across the app: key names for a web page's address and title,
 * for account, mobile, school, grade and class values, three settings for the instant-messaging
 * service, and a key for a crash-log flag.
 */
package com.tellarix.yuanqi.config;

public class AppConfig {
    
    public final static String WV_URL = "WV_URL";
    public final static String WV_TITLE = "WV_TITLE";
    public final static String ACCOUNT_ID = "account_id";
    public final static String MOBILE = "mobile";
    public final static String SCHOOL_ID = "school_id";
    public final static String SCHOOL_NAME = "school_name";
    public final static String GRADE_ID = "grade_id";
    public final static String GRADE_NAME = "grade_name";
    public final static String CLASS_ID = "class_id";
    public final static String CLASS_NAME = "class_name";

    public final static String HX_APP_KEY = "YOUR_HX_APP_KEY"; //环信IM-APPKEY
    public final static String HX_TENANT_ID = "YOUR_HX_TENANT_ID"; //环信IM租户id
    public final static String HX_IM_NUMBER = "YOUR_HX_IM_NUMBER";

    public final static String HAS_CRASH_LOG="has_crash_log";
}
