/*
 * Lets a presenter report any failed request to its screen.
 */
package com.tellarix.yuanqi.base;

import com.tellarix.requestlib.BaseResponse;

public interface BaseViewer {

    void onError(BaseResponse response);
}
