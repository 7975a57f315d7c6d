/*
 * Event payload carrying a tab position in tab_pos.
 */
package com.belrivel.zhihuiaonong.eventbus;

public class MainTabChangeEvent {
    public int tab_pos;

    public MainTabChangeEvent(int tab_pos) {
        this.tab_pos = tab_pos;
    }
}
