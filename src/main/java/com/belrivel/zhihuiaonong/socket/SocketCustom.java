/*
 * Holds socket settings as constants: a server host and port, a UDP URL, a connect timeout, a
 * heartbeat interval and message-type codes.
 */
package com.belrivel.zhihuiaonong.socket;

public class SocketCustom {
    public static final String SERVER_HOST = "203.0.113.1";
    public static final int SERVER_PORT = 58150;
    public static final String WEB_SOCKET_URL = "udp://203.0.113.2:9000";
    public static final int SOCKET_CONNECT_TIMEOUT = 15; //socket连接超时
    public static final int SOCKET_ACTIVE_TIME = 1; //socket心跳时间

    //socket消息类型
    public static final int MESSAGE_ACTIVE = 0;  //心跳
    public static final int MESSAGE_EVENT = 1;  //消息
    public static final int MESSAGE_CLOSE = 3;  //关闭


}
