/*
 * Gives subclasses one shared SQLiteOpenHelper for jxim.db. The helper is built lazily from the
 * SDK context and rebuilt when that context object changes. Version 1 creates a single token table
 * keyed by username.
 */
package com.quavenia.im.chat.common.token;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavenia.im.chat.JXApplication;

/**
 * SDK 的 SQLite 存储
 */
public abstract class BaseStore {

    private static SQLiteOpenHelper dbHelper;
    private static Context dbContext;

    /**
     * 未初始化（没有上下文）时返回 null
     */
    protected static synchronized SQLiteOpenHelper getDbHelper() {
        Context context = JXApplication.getInstance().getContext();
        // A new helper is made only when the context is non-null and differs from the one last
        // used. A null context keeps any earlier helper, or null if none was ever built.
        if (context != null && context != dbContext) {
            dbContext = context;
            dbHelper = new DbHelper(context);
        }
        return dbHelper;
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, "jxim.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE token (username TEXT PRIMARY KEY, token TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
