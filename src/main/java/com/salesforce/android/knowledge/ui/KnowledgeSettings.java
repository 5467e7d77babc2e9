package com.salesforce.android.knowledge.ui;

/**
 * KnowledgeLifecycleObserver reads the label from here when a KnowledgeActivity resumes.
 */
public class KnowledgeSettings {
    public String getLabel()
    {
        throw null;
    }
}
