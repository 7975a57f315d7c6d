package com.belrivel.zhihuiaonong.eventbus;

//微信支付成功通知
public class WxPayEvent {
}
