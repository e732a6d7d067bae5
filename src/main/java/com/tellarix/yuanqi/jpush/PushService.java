/*
 * Inherits all push-service behaviour from JPush's JCommonService unchanged.
 */
package com.tellarix.yuanqi.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
