package com.ixvera.YunShangConsulting.ui.mine.bean;

/**
 * An agreement document: name is its title, content its HTML.
 */
public class AgreementBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
