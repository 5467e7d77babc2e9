/*
 * Empty interface that KnowledgeLifecycleObserver implements alongside the activity lifecycle
 * listeners.
 */
package com.salesforce.android.knowledge.ui;

public interface KnowledgeLifecycleCallbacks {}
