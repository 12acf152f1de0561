/*
 * Data one tab needs: its title and its two icon resource ids.
 */
package com.example.framwork.widget.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
