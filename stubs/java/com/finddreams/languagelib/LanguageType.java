// Replacement for the finddreams languagelib: the language types MultiLanguageUtil keeps.
package com.finddreams.languagelib;

public class LanguageType {
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 1;
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 2;
    public static final int LANGUAGE_EN = 3;
}
