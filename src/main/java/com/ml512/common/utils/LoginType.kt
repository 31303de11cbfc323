/*
 * A closed set of login methods. Each is a singleton whose value is the text naming the method;
 * for example, VerificationCode carries vercode.
 */
package com.ml512.common.utils

sealed class LoginType(val value: String) {
  object Account : LoginType("account")
  object PassWord : LoginType("password") // 密码登录
  object FORGET: LoginType("forget") // 忘记密码
  object REGISTER: LoginType("register") // 注册
  object WeChat : LoginType("wechat") // 微信登录
  object Alipay : LoginType("alipay") // 支付宝登录
  object QQ : LoginType("qq") // QQ登录

  object VerificationCode :
    LoginType("vercode") // 验证码登录

}
