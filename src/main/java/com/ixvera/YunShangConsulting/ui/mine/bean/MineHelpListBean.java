/*
 * Holds one help centre entry: a title, shown by MineHelpAdapter, and help_content.
 */
package com.ixvera.YunShangConsulting.ui.mine.bean;

/**
 * A help centre entry; help_content is HTML.
 */
public class MineHelpListBean {

    /**
     * The only field that MineHelpAdapter shows in the list.
     */
    private String title;
    private String help_content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHelp_content() {
        return help_content;
    }

    public void setHelp_content(String help_content) {
        this.help_content = help_content;
    }
}
