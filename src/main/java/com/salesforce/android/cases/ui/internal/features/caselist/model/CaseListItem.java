package com.salesforce.android.cases.ui.internal.features.caselist.model;

/**
 * One row of the case list: the case's id and subject, its last message, when that came, and
 * whether the user has read it.
 */
public class CaseListItem {
    private final String caseId;
    private final String subject;
    private final String message;
    private final String timeText;
    private final boolean unread;

    public CaseListItem(String caseId, String subject, String message, String timeText, boolean unread) {
        this.caseId = caseId;
        this.subject = subject;
        this.message = message;
        this.timeText = timeText;
        this.unread = unread;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeText() {
        return timeText;
    }

    public boolean isUnread() {
        return unread;
    }
}
