/*
 * Holds the custom push-message permission name as a string constant.
 */
package com.tellarix.yuanqi;

public final class Manifest {
    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.tellarix.yuanqi.permission.JPUSH_MESSAGE";
    }
}
