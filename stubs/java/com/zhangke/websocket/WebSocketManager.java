// Stand-in for the zhangke WebSocket library: the manager type (only declared as a field by the app).
package com.zhangke.websocket;

public class WebSocketManager {
}
