/*
 * Empty configuration type that ArticleWebView holds and returns unchanged.
 */
package com.salesforce.android.knowledge.ui;

public class ArticleConfiguration {}
