/*
 * Base for presenters. Both methods forward to the RequestManager singleton, and the shorter one
 * passes isList false so data parses as a single clazz.
 */
package com.tellarix.yuanqi.base;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.requestlib.RequestManager;

public class BasePresenter {

    protected void sendRequest(BaseRequest request, Class<?> clazz, OnRequestListener listener) {
        sendRequest(request, clazz, false, listener);
    }

    protected void sendRequest(BaseRequest request, Class<?> clazz, boolean isList, OnRequestListener listener) {
        RequestManager.getInstance().sendRequest(request, clazz, isList, listener);
    }
}
