/*
 * Kept at runtime so reflection can read it. It applies only to fields and carries the name in
 * value.
 */
package com.tellarix.requestlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求参数名，BaseRequest 通过反射读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldName {
    String value();
}
