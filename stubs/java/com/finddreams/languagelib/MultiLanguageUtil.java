// Replacement for the finddreams languagelib: keeps the chosen LanguageType and applies its Locale.
package com.finddreams.languagelib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class MultiLanguageUtil {

    private static final String SP_NAME = "language_setting";
    private static final String KEY_TYPE = "language_type";
    private static MultiLanguageUtil instance;
    private final Context context;

    private MultiLanguageUtil(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new MultiLanguageUtil(context.getApplicationContext());
        if (instance.getLanguageType() != LanguageType.LANGUAGE_FOLLOW_SYSTEM) {
            instance.updateLanguage(instance.getLanguageType());
        }
    }

    public static MultiLanguageUtil getInstance() {
        return instance;
    }

    public int getLanguageType() {
        return getType(context);
    }

    public void updateLanguage(int languageType) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_TYPE, languageType).apply();
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(getLocale(languageType));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** A context for an activity's attachBaseContext, with the chosen language's locale. */
    public static Context attachBaseContext(Context context) {
        if (getType(context) == LanguageType.LANGUAGE_FOLLOW_SYSTEM) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getLocale(getType(context)));
        return context.createConfigurationContext(config);
    }

    private static int getType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(KEY_TYPE, LanguageType.LANGUAGE_FOLLOW_SYSTEM);
    }

    private static Locale getLocale(int languageType) {
        switch (languageType) {
            case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            case LanguageType.LANGUAGE_CHINESE_TRADITIONAL:
                return Locale.TRADITIONAL_CHINESE;
            case LanguageType.LANGUAGE_EN:
                return Locale.ENGLISH;
            default:
                return Resources.getSystem().getConfiguration().locale;
        }
    }
}
