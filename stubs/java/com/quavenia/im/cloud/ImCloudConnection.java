// A stand-in for the vendor's IM cloud connection: it reaches no server and only records each connection attempt.
package com.quavenia.im.cloud;

import java.util.ArrayList;
import java.util.List;

public final class ImCloudConnection {

    private static final List<String> attempts = new ArrayList<>();

    private ImCloudConnection() {
    }

    /** Records the attempt as "appKey/cid". */
    public static synchronized void connect(String appKey, String cid) {
        attempts.add(appKey + "/" + cid);
    }

    /** The attempts recorded so far, oldest first. */
    public static synchronized List<String> attempts() {
        return attempts;
    }
}
