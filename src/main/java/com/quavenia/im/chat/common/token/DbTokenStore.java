package com.quavenia.im.chat.common.token;

import android.database.Cursor;

import com.quavenia.im.chat.common.entity.TokenInfo;

/**
 * token 表上的 TokenStore，每个用户保存最新的 token
 */
public class DbTokenStore extends TokenStore {

    @Override
    public void saveToken(String username, TokenInfo token) {
        getDbHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO " + tableName + " (username, token) VALUES (?, ?)",
                new Object[] { username, token.getToken() });
    }

    @Override
    public TokenInfo getToken(String username) {
        Cursor cursor = getDbHelper().getReadableDatabase().rawQuery("SELECT token FROM " + tableName + " WHERE username=?",
                new String[] { username });
        try {
            return cursor.moveToFirst() ? new TokenInfo(cursor.getString(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
