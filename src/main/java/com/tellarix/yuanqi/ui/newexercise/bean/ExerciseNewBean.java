/*
 * Holds one option's label and a flag; false marks the chosen option.
 */
package com.tellarix.yuanqi.ui.newexercise.bean;

/**
 * 运动处方问卷的一个选项
 */
public class ExerciseNewBean {
    public String name;
    public boolean bool;
}
