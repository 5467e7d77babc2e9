/*
 * Extends Member with the guest's relationship to the member and carries that value in both the
 * Parcel and the JSON forms, after the inherited fields.
 */
package com.telrevo.ayala.EventReservation.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservedGuest extends Member implements Parcelable {
  public static final Creator<ReservedGuest> CREATOR = new Creator<ReservedGuest>() {
    @Override
    public ReservedGuest createFromParcel(Parcel parcel) {
      return new ReservedGuest(parcel);
    }

    @Override
    public ReservedGuest[] newArray(int i) {
      return new ReservedGuest[i];
    }
  };
  private String relationshipToMember;

  /**
   * super(parcel) runs first, so the three Member strings are consumed before relationshipToMember
   * is read. This matches the write order in writeToParcel.
   */
  public ReservedGuest(Parcel parcel) {
    super(parcel);
    this.relationshipToMember = parcel.readString();
  }

  public ReservedGuest(String name, String relationshipToMember) {
    super(name);
    this.relationshipToMember = relationshipToMember;
  }

  public ReservedGuest(String name, String mealPreference, String foodRestrictions, String relationshipToMember) {
    super(name, mealPreference, foodRestrictions);
    this.relationshipToMember = relationshipToMember;
  }

  /**
   * The superclass reads the shared keys first. If relationshipToMember is missing, that field
   * stays null, but any Member fields already read are kept.
   */
  public ReservedGuest(JSONObject joGuest) {
    super(joGuest);

    if (joGuest == null) {
      return;
    }

    try {
      this.relationshipToMember = joGuest.getString("relationshipToMember");
    } catch (JSONException e) {
    }
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Builds on the Member object, so the result has four keys. A null relationship is written as
   * "".
   */
  public JSONObject getJSONObject() {
    JSONObject joGuest = super.getJSONObject();
    try {
      joGuest.put("relationshipToMember",
          this.relationshipToMember != null ? this.relationshipToMember : "");
    } catch (JSONException e) {
    }
    return joGuest;
  }

  public String getRelationshipToMember() {
    return relationshipToMember;
  }

  public void setRelationshipToMember(String relationshipToMember) {
    this.relationshipToMember = relationshipToMember;
  }

  /**
   * Writes the relationship after the Member fields, which is the position the Parcel constructor
   * reads it from.
   */
  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeString(this.relationshipToMember);
  }
}
