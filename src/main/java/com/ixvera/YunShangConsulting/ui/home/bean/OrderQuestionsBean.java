/*
 * Holds a question's title, content and id as plain strings and is Serializable, so the whole
 * object can be written out and read back; with no serialVersionUID declared, Java derives one
 * from the class shape, so field changes can break reading older saved copies.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.io.Serializable;

/**
 * The last consult question entered, kept with SpUtil.putList.
 */
public class OrderQuestionsBean implements Serializable {

    private String title;
    private String content;
    private String questionsID;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestionsID() {
        return questionsID;
    }

    public void setQuestionsID(String questionsID) {
        this.questionsID = questionsID;
    }
}
