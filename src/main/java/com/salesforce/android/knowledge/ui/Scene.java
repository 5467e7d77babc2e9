package com.salesforce.android.knowledge.ui;

/**
 * Identifies which knowledge screen is shown. SCENE_NONE stands for no particular screen.
 */
public enum Scene {
    /* Unspecified Scene */
    SCENE_NONE,

    /* Knowledge Home Screen */
    SCENE_HOME,

    /* Knowledge Article List Screen */
    SCENE_ARTICLE_LIST,

    /* Knowledge Category Detail Screen */
    SCENE_CATEGORY_DETAIL,

    /* Knowledge Article Detail Screen */
    SCENE_ARTICLE_DETAIL,

    /* Knowledge Article Search Screen */
    SCENE_SEARCH
}
