/*
 * Typed wrapper for a response's return code, message and result. It offers only getters, so
 * callers read it and never build it.
 */
package com.weldedex.drive.data.base;

/**
 * Envelope of the endpoints that answer a return code, a message and a result.
 */
public class HttpResult<T> {

    private String returncode;
    private String message;
    private T result;

    public String getReturnCode() {
        return returncode;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
