/*
 * Version-check reply: the latest version code and whether updating is forced.
 */
package com.tellarix.yuanqi.ui.config.bean;

public class VersionInfo {
    public int newversion;
    public int is_update;
}
