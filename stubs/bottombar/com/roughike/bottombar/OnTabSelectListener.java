/*
 * Stand-in for roughike's BottomBar (com.roughike:bottom-bar): the tab selection listener.
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
