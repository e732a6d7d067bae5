/*
 * Carries one submission of health readings: the current account id plus thirteen string values,
 * each tagged with the name in its FieldName annotation, with getUrl supplying the API path. The
 * constructor copies its arguments into the fields of the same name. account_id is not a
 * parameter; it is read from the application instance as each request is created.
 */
package com.tellarix.yuanqi.ui.essential.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.yuanqi.CmApplication;

public class EssentialRequest extends BaseRequest {


    // 账户id
    @FieldName("account_id")
    public String account_id = CmApplication.getInstance().getAccountId();

    @FieldName("dq_length")
    public String dq_length;

    @FieldName("dq_weight")
    public String dq_weight;

    @FieldName("mb_weight")
    public String mb_weight;

    @FieldName("g_rate")
    public String g_rate;

    @FieldName("d_rate")
    public String d_rate;

    // 收缩压
    @FieldName("shousuo_ya")
    public String shousuo_ya;

    // 舒张压
    @FieldName("shuzhang_ya")
    public String shuzhang_ya;

    // 起床时间
    @FieldName("q_sleep")
    public String q_sleep;

    @FieldName("z_sleep")
    public String z_sleep;

    // 睡眠时长
    @FieldName("s_sleep")
    public String s_sleep;

    // 血氧
    @FieldName("oxygenSaturation")
    public String oxygenSaturation;

    // 血糖
    @FieldName("bloodSugar")
    public String bloodSugar;

    // 尿酸
    @FieldName("uricAcid")
    public String uricAcid;

    /**
     * Every parameter is a String, so callers must keep this exact order; swapped arguments
     * compile without error and end up in the wrong fields.
     */
    public EssentialRequest(String dq_length,String dq_weight,String mb_weight,String g_rate,String d_rate,String shousuo_ya,String shuzhang_ya,
                            String q_sleep,String z_sleep,String s_sleep,String oxygenSaturation,String bloodSugar,String uricAcid)
    {
        this.dq_length = dq_length;
        this.dq_weight = dq_weight;
        this.mb_weight = mb_weight;

        this.g_rate = g_rate;
        this.d_rate = d_rate;
        this.shousuo_ya = shousuo_ya;
        this.shuzhang_ya = shuzhang_ya;

        this.q_sleep = q_sleep;
        this.z_sleep = z_sleep;
        this.s_sleep = s_sleep;

        this.oxygenSaturation = oxygenSaturation;
        this.bloodSugar = bloodSugar;
        this.uricAcid = uricAcid;
    }

    @Override
    public String getUrl() {
        return "/api/login/add_healthinfo";
    }

}
