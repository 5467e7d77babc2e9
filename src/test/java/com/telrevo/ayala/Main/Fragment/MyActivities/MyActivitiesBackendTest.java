package com.telrevo.ayala.Main.Fragment.MyActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Presenter.MyRedeemPresenter;
import com.telrevo.ayala.Main.Fragment.MyActivities.View.IMyRedeemView;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Activities: the member's redemptions and reserved events, fetched one after the other. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesBackendTest extends BackendTestBase {

    static class MyRedeemViewDouble implements IMyRedeemView {
        MyRedeemResponse redeems;
        MyEventsResponse events;
        String error;

        @Override
        public void onMyRedeemFetchSuccessul(MyRedeemResponse result, MyEventsResponse eventsResponse) {
            redeems = result;
            events = eventsResponse;
        }

        @Override
        public void onMyRedeemFetchFailed(String message) {
            error = message;
        }
    }

    private MyRedeemViewDouble fetch(String deviceToken) throws InterruptedException {
        MyRedeemViewDouble view = new MyRedeemViewDouble();
        new MyRedeemPresenter(view).fetchMyRedeem(context, rest, deviceToken);
        await(() -> view.redeems != null || view.error != null);
        return view;
    }

    @Test
    public void redemptionsAndEventsArriveTogether() throws Exception {
        logIn();
        QrRequest code = new QrRequest();
        code.setRedemptionCode("1020401");
        rest.redeemCode(token, code, 102).blockingFirst();

        MyRedeemViewDouble view = fetch(token);
        assertNull(view.error);
        assertEquals(1, view.redeems.data.size());
        assertEquals(102, view.redeems.data.get(0).getDealId());
        assertEquals(0, view.events.getData().size());
    }

    @Test
    public void endedSessionReachesTheViewAsTheServersCode() throws Exception {
        assertEquals("AUTH0008", fetch("not-a-session").error);
    }
}
