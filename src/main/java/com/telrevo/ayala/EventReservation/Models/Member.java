/*
 * Holds one person's name, meal preference and food restrictions, and converts them to and from an
 * Android Parcel and an org.json JSONObject. The Parcel constructor and writeToParcel must handle
 * the three strings in the same order. ReservedGuest depends on that order, because it appends its
 * own field after them.
 */
package com.telrevo.ayala.EventReservation.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Member implements Parcelable {
  /**
   * Rebuilds a Member from a Parcel that writeToParcel filled. newArray only allocates an array of
   * the requested size, with every slot null.
   */
  public static final Creator<Member> CREATOR = new Creator<Member>() {
    @Override
    public Member createFromParcel(Parcel parcel) {
      return new Member(parcel);
    }

    @Override
    public Member[] newArray(int i) {
      return new Member[i];
    }
  };
  private String name;
  private String mealPreference;
  private String foodRestrictions;

  /**
   * Reads the fields in the same order writeToParcel writes them. Changing one side without the
   * other shifts values into the wrong fields.
   */
  public Member(Parcel parcel) {
    this.name = parcel.readString();
    this.mealPreference = parcel.readString();
    this.foodRestrictions = parcel.readString();
  }

  public Member(String name) {
    this.name = name;
  }

  public Member(String name, String mealPreference, String foodRestrictions) {
    this.name = name;
    this.mealPreference = mealPreference;
    this.foodRestrictions = foodRestrictions;
  }

  /**
   * A null object leaves all three fields null. Keys are read in order, and getString throws on a
   * missing key. For example, an object with only "name" keeps the name and leaves mealPreference
   * and foodRestrictions null.
   */
  public Member(JSONObject joMember) {
    if (joMember == null) {
      return;
    }

    try {
      this.name = joMember.getString("name");
      this.mealPreference = joMember.getString("mealPreference");
      this.foodRestrictions = joMember.getString("foodRestrictions");
    } catch (JSONException e) {
    }
  }

  public int describeContents() {
    return 0;
  }

  public String getFoodRestrictions() {
    return foodRestrictions;
  }

  /**
   * Each null field is written as "", so a Member rebuilt from this object holds empty strings
   * where it had nulls.
   */
  public JSONObject getJSONObject() {
    JSONObject _member = new JSONObject();
    try {
      _member.put("name", this.name != null ? this.name : "");
      _member.put("mealPreference", this.mealPreference != null ? this.mealPreference : "");
      _member.put("foodRestrictions", this.foodRestrictions != null ? this.foodRestrictions : "");
    } catch (JSONException e) {
    }
    return _member;
  }

  public String getMealPreference() {
    return mealPreference;
  }

  public String getName() {
    return name;
  }

  public void setFoodRestrictions(String foodRestrictions) {
    this.foodRestrictions = foodRestrictions;
  }

  public void setMealPreference(String mealPreference) {
    this.mealPreference = mealPreference;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.name);
    parcel.writeString(this.mealPreference);
    parcel.writeString(this.foodRestrictions);
  }
}
