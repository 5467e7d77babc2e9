/*
 * Declares an empty class with no fields, methods or Realm base class.
 */
package com.telrevo.ayala.StatusPoints.Object;

public class MilestoneRealmObj
{
}
