package com.ml512.common.event;

/**
 * 退出登录事件，用于收到10203、21508时，通知重新登录
 * <p>
 * 参考 {@link com.ml512.common.net.interceptor.ReLoginInterceptor}
 */
public class LogoutEvent {
}
