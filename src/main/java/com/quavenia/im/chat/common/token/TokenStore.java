/*
 * Base for storing login tokens per user in a table named token, with subclasses supplying save
 * and load, while deletion is a shared static operation on the database helper from BaseStore.
 */
package com.quavenia.im.chat.common.token;

import android.database.sqlite.SQLiteOpenHelper;

import com.quavenia.im.chat.common.entity.TokenInfo;
import com.quavenia.im.util.log.JXLog;

public abstract class TokenStore extends BaseStore {

    protected final String tableName;

    public TokenStore() {
        tableName = "token";
    }

    public abstract void saveToken(String username, TokenInfo token);

    public abstract TokenInfo getToken(String username);

    /**
     * Deletes the tokens of the given user; returns the number of removed rows, 0 on failure.
     */
    static public int deleteToken(String username) {
        int num = 0;
        SQLiteOpenHelper dbHelper;
        try {
            dbHelper = getDbHelper();
            if (dbHelper == null) {
                // With no database helper nothing is deleted, so 0 is returned.
                return 0;
            }
            // The table name is a literal because a static method cannot read the tableName field;
            // username is passed as a bound argument.
            num = dbHelper.getWritableDatabase().delete("token", "username=?", new String[] { username });
        } catch (Exception e) {
            JXLog.e(JXLog.Module.config, "token", "delete", e.getMessage(), e);
        }
        return num;
    }
}
