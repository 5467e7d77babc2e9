package com.telrevo.ayala.StatusPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfo;
import com.telrevo.ayala.StatusPoints.Object.PointsData;
import com.telrevo.ayala.StatusPoints.Object.PointsGraph;
import com.telrevo.ayala.StatusPoints.Object.Request.RedeemMilestoneReq;
import com.telrevo.ayala.StatusPoints.Object.Response.RedeemMilestoneResp;
import com.telrevo.ayala.StatusPoints.Presenter.PointsDataPresenter;
import com.telrevo.ayala.StatusPoints.Presenter.PointsGraphPresenter;
import com.telrevo.ayala.StatusPoints.Presenter.RedeemMilestonePresenter;
import com.telrevo.ayala.StatusPoints.View.IPointsDataView;
import com.telrevo.ayala.StatusPoints.View.IPointsGraphView;
import com.telrevo.ayala.StatusPoints.View.IRedeemMilestoneView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Points data, the points graph, and redeeming a milestone's reward. */
@RunWith(RobolectricTestRunner.class)
public class StatusPointsBackendTest extends BackendTestBase {

    static class ViewDouble implements IPointsDataView, IPointsGraphView, IRedeemMilestoneView {
        Object response;
        String error;

        @Override
        public void onPointsDataFailed(String message) {
            error = message;
        }

        @Override
        public void onPointsDataSucess(PointsData pointsData) {
            response = pointsData;
        }

        @Override
        public void onPointsGraphFailed(String message) {
            error = message;
        }

        @Override
        public void onPointsGraphSuccess(PointsGraph pointsGraph) {
            response = pointsGraph;
        }

        @Override
        public void onRedeemMilestoneFailed(String message) {
            error = message;
        }

        @Override
        public void onRedeemMilestoneSucess(RedeemMilestoneResp r) {
            response = r;
        }

        ViewDouble await() throws InterruptedException {
            BackendTestBase.await(() -> response != null || error != null);
            return this;
        }
    }

    private PointsData.PointsInfoData pointsData() throws InterruptedException {
        ViewDouble view = new ViewDouble();
        new PointsDataPresenter(view).onFetchPointsData(context, rest, token, true);
        return ((PointsData) view.await().response).getPointsData();
    }

    private ViewDouble redeem(String milestoneId, String rewardId) throws InterruptedException {
        RedeemMilestoneReq request = new RedeemMilestoneReq();
        request.setMilestoneId(milestoneId);
        request.setRewardId(rewardId);
        ViewDouble view = new ViewDouble();
        new RedeemMilestonePresenter(view).onRedeemMilestone(context, rest, token, request);
        return view.await();
    }

    @Before
    public void logInMember() throws InterruptedException {
        logIn();
    }

    @Test
    public void pointsDataShowsTheMilestonesReached() throws Exception {
        PointsData.PointsInfoData data = pointsData();
        assertEquals(1500, data.getTotalPoints(), 0);
        assertEquals(2, data.getAchievementLog().size());
        List<MilestoneInfo> milestones = data.getMilestoneInfo();
        assertTrue(milestones.get(1).isMilestoneInTrunk());
        assertFalse(milestones.get(2).isMilestoneInTrunk());
    }

    @Test
    public void graphHoldsEveryMilestoneLimit() throws Exception {
        ViewDouble view = new ViewDouble();
        new PointsGraphPresenter(view).onFetchPointsGraph(context, rest, token);
        PointsGraph.PointsGraphData graph = ((PointsGraph) view.await().response).getPointsGraphData();
        assertEquals(4, graph.getMilestones().size());
        assertEquals(1500, graph.getTotalPoints(), 0);
    }

    @Test
    public void reachedRewardIsRedeemedForItsPoints() throws Exception {
        ViewDouble view = redeem("M1", "R1");
        assertNull(view.error);
        RedeemMilestoneResp resp = (RedeemMilestoneResp) view.response;
        assertEquals("QSTR0001", resp.getMessage());
        assertEquals(10, resp.getRedeemMilestoneData().getRedemptionCode().length());
        assertEquals(1300, pointsData().getTotalPoints(), 0);
        // R1 may be redeemed once.
        assertEquals("QSTR0004", redeem("M1", "R1").error);
    }

    @Test
    public void rewardOfAMilestoneNotReachedIsRefused() throws Exception {
        assertEquals("QSTR0003", redeem("M3", "R3").error);
        assertEquals(1500, pointsData().getTotalPoints(), 0);
    }
}
