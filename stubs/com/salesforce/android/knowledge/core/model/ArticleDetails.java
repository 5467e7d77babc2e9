/*
 * Stand-in for the knowledge client's article model (the article service client is not served by
 * any registry).
 */
package com.salesforce.android.knowledge.core.model;

/** One knowledge article as the article service returns it. */
public class ArticleDetails {
    private final String id;
    private final String title;
    private final String body;

    public ArticleDetails(String id, String title, String body) {
        this.id = id;
        this.title = title;
        this.body = body;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
