/*
 * Stand-in for the knowledge client's article model (the article service client is not served by
 * any registry).
 */
package com.salesforce.android.knowledge.core.model;

/** One knowledge article as the article service returns it. */
public class ArticleDetails {
}
