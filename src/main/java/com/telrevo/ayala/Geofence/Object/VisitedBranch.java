/*
 * Records a branch the user visited for a given deal, as a Realm-persisted object with a getter
 * and setter for each field. Dates are stored as strings with no parsing or checks here.
 */
package com.telrevo.ayala.Geofence.Object;

import io.realm.RealmObject;

/**
 * As a RealmObject it relies on the implicit no-argument constructor. On a managed instance each
 * setter writes to the database, so setters must run inside a Realm write transaction.
 */
public class VisitedBranch extends RealmObject
{
    /**
     * No primary key is declared, so Realm does not stop several records from sharing the same
     * dealId.
     */
    private int dealId;

    private boolean isVisited;

    private String code;

    private String visitedDate;

    private String location;

    private String name;

    private String nextAvalableNotifDate;

    public boolean isVisited ()
    {
        return isVisited;
    }

    public void setVisited (boolean visited)
    {
        isVisited = visited;
    }

    public String getCode ()
    {
        return code;
    }

    public void setCode (String code)
    {
        this.code = code;
    }

    public String getVisitedDate ()
    {
        return visitedDate;
    }

    public void setVisitedDate (String visitedDate)
    {
        this.visitedDate = visitedDate;
    }

    public String getLocation ()
    {
        return location;
    }

    public void setLocation (String location)
    {
        this.location = location;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getNextAvalableNotifDate ()
    {
        return nextAvalableNotifDate;
    }

    public void setNextAvalableNotifDate (String nextAvalableNotifDate)
    {
        this.nextAvalableNotifDate = nextAvalableNotifDate;
    }

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }
}
