/*
 * Receives the combined result on the main thread: both bodies after two 200 replies, or a failure
 * message that may be null.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.View;

import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;

public interface IMyRedeemView {
    void onMyRedeemFetchSuccessul(MyRedeemResponse result, MyEventsResponse eventsResponse);
    void onMyRedeemFetchFailed(String error);
}
