// Stand-in for the iFlytek speech SDK: the error type handed to onCompleted (null on success).
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
