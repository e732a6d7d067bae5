/*
 * Read-only holder for a health record: height and weight figures, pressure, oxygen, sugar and
 * uric acid readings, three sleep and three rate values, and seven status strings. Every field is
 * a String exposed through a getter, with no setters.
 */
package com.tellarix.yuanqi.ui.fragment.bean;

/**
 * 健康档案：记录的数值与各项状态（s1 心率, s2 血压, s3 血氧, s4 血糖, s5 BMI, s6 睡眠, s7 尿酸）
 */
public class RecordBean {
    /**
     * Numbers arrive as text, so callers must parse them before any comparison or sum; an
     * unparsable value only shows up at that point.
     */
    private String height;
    private String weight;
    private String mb_weight;
    // 标准体重
    private String biao;
    private String electrocardiogramValue;
    /**
     * Systolic and diastolic stay separate strings; any combined display joins them outside this
     * class.
     */
    private String systolicPressure;
    private String diastolicPressure;
    private String oxygenSaturation;
    private String bloodSugar;
    private String uricAcid;
    /**
     * The q_, z_ and s_ sleep and rate fields come in matching triples.
     */
    private String q_sleep;
    private String z_sleep;
    private String s_sleep;
    private String q_rate;
    private String z_rate;
    private String s_rate;
    private String s1;
    private String s2;
    private String s3;
    private String s4;
    private String s5;
    private String s6;
    private String s7;

    /**
     * Getters hand back the stored strings as they are, with no trimming or defaulting.
     */
    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getMb_weight() {
        return mb_weight;
    }

    public String getBiao() {
        return biao;
    }

    public String getElectrocardiogramValue() {
        return electrocardiogramValue;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getOxygenSaturation() {
        return oxygenSaturation;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public String getUricAcid() {
        return uricAcid;
    }

    public String getQ_sleep() {
        return q_sleep;
    }

    public String getZ_sleep() {
        return z_sleep;
    }

    public String getS_sleep() {
        return s_sleep;
    }

    public String getQ_rate() {
        return q_rate;
    }

    public String getZ_rate() {
        return z_rate;
    }

    public String getS_rate() {
        return s_rate;
    }

    public String getS1() {
        return s1;
    }

    public String getS2() {
        return s2;
    }

    public String getS3() {
        return s3;
    }

    public String getS4() {
        return s4;
    }

    public String getS5() {
        return s5;
    }

    public String getS6() {
        return s6;
    }

    public String getS7() {
        return s7;
    }
}
