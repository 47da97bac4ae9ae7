/*
 * A question and its answer for the self-help Q&A, both set once by the constructor and never
 * changed.
 */
package com.quarolix.zlhApp.entity;

/**
 * 自助问答：问题和答案
 */
public class SelfHelpQuestion {
    private String title;
    private String content;

    public SelfHelpQuestion(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
