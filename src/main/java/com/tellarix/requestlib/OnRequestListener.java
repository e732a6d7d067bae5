/*
 * Receives each request's outcome from RequestManager, either success or error.
 */
package com.tellarix.requestlib;

public interface OnRequestListener {

    void onRequestSuccessful(BaseRequest request, BaseResponse response);

    void onRequestError(BaseRequest request, BaseResponse response);
}
