package com.salesforce.android.knowledge.ui.flow.lifecycle;

import com.salesforce.android.knowledge.ui.article.ArticleScreen;

/**
 * Receives {@link ArticleScreen.ArticleScreenListener} events.
 */
class SceneBinder implements ArticleScreen.ArticleScreenListener {}
