// Stand-in for SmartRefreshLayout 1.x: the RefreshLayout type (nothing here calls its members).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
