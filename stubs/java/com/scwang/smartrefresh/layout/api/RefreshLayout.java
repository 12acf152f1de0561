// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which is not served.
package com.scwang.smartrefresh.layout.api;

/**
 * The type the refresh and load-more listeners receive; the app calls nothing on it.
 */
public interface RefreshLayout {
}
