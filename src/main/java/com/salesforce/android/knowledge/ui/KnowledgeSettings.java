/*
 * Holds a label string that is set once in the constructor and returned unchanged.
 */
package com.salesforce.android.knowledge.ui;

public class KnowledgeSettings {
    private final String label;

    public KnowledgeSettings(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }
}
