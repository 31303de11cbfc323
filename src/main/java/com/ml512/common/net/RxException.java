/*
 * Checked exception holding a string error code and message. The constructor also passes msg on as
 * the Throwable message.
 */
package com.ml512.common.net;

/**
 * A failed request: the server's error code and message. Also read by Gson from an error body,
 * whose keys are code and msg.
 */
public class RxException extends Exception {

    private String code;
    private String msg;

    public RxException(Throwable cause, String code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
