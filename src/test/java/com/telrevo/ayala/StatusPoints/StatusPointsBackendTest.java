/*
 * Exercises the points presenters and the points screens against the backend prepared by
 * BackendTestBase. The database is seeded so that the first account has an unopened bonus
 * notification, and the first reward of each of the first two milestones points to a small
 * single-colour PNG on disk. Presenter tests pass a ViewDouble, which records whichever success or
 * failure callback arrives, then poll until one does. Screen tests build activities with
 * Robolectric, click through them and read text from their views. A member is logged in before
 * each test, so the inherited context, rest and token are ready for every request.
 */
package com.telrevo.ayala.StatusPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.PointsExchange.Dialog.PromptDialog;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Activity.BlueUserInfoProfileActivity;
import com.telrevo.ayala.StatusPoints.Activity.DashboardActivity;
import com.telrevo.ayala.StatusPoints.Activity.QuestInfoActivity;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Points data, the points graph, and redeeming a milestone's reward; the points screens. */
@RunWith(RobolectricTestRunner.class)
public class StatusPointsBackendTest extends BackendTestBase {

    /** The colours of the pictures of the rewards of the milestones Maria reached, M1 and M2. */
    private static final int[] PICTURES = {0xFFC62828, 0xFF2E7D32};

    /** Maria's newest notification, unopened, tells of a bonus; the rewards she reached have pictures. */
    @Override
    protected Path seed() {
        // The seed edit runs over the parsed JSON database. The picture test expects milestone
        // index i to have the id M(i+1) and to show PICTURES[i].
        return seedWith(db -> {
            JsonArray milestones = db.getAsJsonObject("quest").getAsJsonArray("milestones");
            for (int i = 0; i < PICTURES.length; i++) {
                BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                // All 64 pixels of the 8 by 8 image get one colour. The column is p % 8 and the
                // row is p / 8, so p = 9 fills pixel (1, 1).
                for (int p = 0; p < 64; p++) picture.setRGB(p % 8, p / 8, PICTURES[i]);
                try {
                    // The picture is written to a temporary file, and its file: URI becomes the
                    // reward's image URL, so loading it needs no network.
                    File file = File.createTempFile("reward", ".png");
                    ImageIO.write(picture, "png", file);
                    milestones.get(i).getAsJsonObject().getAsJsonArray("rewards").get(0).getAsJsonObject()
                            .addProperty("reward_imageURL", file.toURI().toString());
                } catch (IOException e) {
                    // A failed write ends the seeding with an unchecked exception instead of
                    // leaving a milestone without a picture.
                    throw new IllegalStateException(e);
                }
            }
            // The first seeded account is the one logIn uses, going by the texts asserted below.
            JsonObject maria = db.getAsJsonArray("accounts").get(0).getAsJsonObject();
            JsonArray notifications = new JsonArray();
            notifications.add(JsonParser.parseString("{\"id\": 9, \"heading\": \"Bonus Points received!\", \"imageUrl\": \"\","
                    + " \"sentAt\": \"2026-12-10T09:00:00.000Z\", \"isOpened\": false, \"content\": \"You received 100 bonus points.\","
                    + " \"notification_type\": \"BONUS_AWARD\", \"notifcation_data\": []}"));
            // The existing notifications are appended after the new one, which leaves the bonus
            // notification first in the array.
            notifications.addAll(maria.getAsJsonArray("notifications"));
            maria.add("notifications", notifications);
        });
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * One class serves all three presenters. Every failure callback writes error and every success
     * callback writes response, so the first callback to run decides what await returns.
     */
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
            // Returns once either field is set. The caller then checks which one it was.
            BackendTestBase.await(() -> response != null || error != null);
            return this;
        }
    }

    /**
     * Unwraps the points data from a successful fetch. The cast assumes the success callback ran.
     */
    private PointsData.PointsInfoData pointsData() throws InterruptedException {
        ViewDouble view = new ViewDouble();
        new PointsDataPresenter(view).onFetchPointsData(context, rest, token, true);
        return ((PointsData) view.await().response).getPointsData();
    }

    /**
     * Builds a redeem request from the two ids and waits for its answer. An empty milestone id
     * stands for a reward granted without a milestone.
     */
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
        // A delta of 0 makes the comparison of the numeric total exact.
        assertEquals(1500, data.getTotalPoints(), 0);
        assertEquals(2, data.getAchievementLog().size());
        List<MilestoneInfo> milestones = data.getMilestoneInfo();
        // At 1,500 points the second milestone (index 1) is in the trunk and the third (index 2)
        // is not, matching the limits 500, 1,000 and 3,000 named below.
        assertTrue(milestones.get(1).isMilestoneInTrunk());
        assertFalse(milestones.get(2).isMilestoneInTrunk());
    }

    @Test
    public void graphHoldsEveryMilestoneLimit() throws Exception {
        ViewDouble view = new ViewDouble();
        new PointsGraphPresenter(view).onFetchPointsGraph(context, rest, token);
        PointsGraph.PointsGraphData graph = ((PointsGraph) view.await().response).getPointsGraphData();
        // The graph lists all five milestones, whatever the member has reached.
        assertEquals(5, graph.getMilestones().size());
        assertEquals(1500, graph.getTotalPoints(), 0);
    }

    @Test
    public void bonusPromptOpensTheMembersDashboardAndQuests() throws Exception {
        // The main screen loads the member's points with the account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.home_ll_recent);
        // The banner becomes visible only once the main screen has loaded the notifications, so
        // the test waits for it before clicking.
        await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        // The prompt's action button starts the dashboard, whose intent is read back without
        // starting it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_action).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), opened.getComponent().getClassName());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, opened).setup().get();
        assertEquals("Maria's Quest Points", text(dashboard, R.id.db_blue_user));
        assertEquals("1,500", text(dashboard, R.id.home_txt_cur_points));
        // The next limit, 3,000, minus the 1,500 points gives 1,500 to go.
        assertEquals("1,500 Meridian steps until the next gate", text(dashboard, R.id.tv_goal_points));
        // The card screen counts the points still to go to the last milestone (10,000).
        dashboard.findViewById(R.id.rl_dashboard_arc_card).performClick();
        Activity card = Robolectric.buildActivity(BlueUserInfoProfileActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The last limit, 10,000, minus 1,500 gives 8,500.
        assertEquals("8,500 points remaining", text(card, R.id.tv_remain_points));

        // 1,500 points pass Explorer (500) and Regular (1,000), on the way to Insider (3,000).
        dashboard.findViewById(R.id.rl_db_quest).performClick();
        QuestActivity quests = Robolectric.buildActivity(QuestActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The denominator is the next milestone not yet reached, 3,000.
        assertEquals("/3,000", text(quests, R.id.txt_slash));
        androidx.recyclerview.widget.RecyclerView rows = quests.findViewById(R.id.rv_milestone_details);
        assertEquals(5, rows.getAdapter().getItemCount());
        // Dot 5 brings the last milestones into view; each row names its reward.
        quests.findViewById(R.id.iv_s_dot_5).performClick();
        // Idling lets the list scroll and bind the rows that have come into view.
        shadowOf(Looper.getMainLooper()).idle();
        // Adapter position 3 is the fourth milestone, whose row joins the reward name and its
        // points.
        assertEquals("Shopping voucher - 6000 pts", ((TextView) rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_points_mil)).getText().toString());
    }

    @Test
    public void reachedRewardIsRedeemedForItsPoints() throws Exception {
        ViewDouble view = redeem("M1", "R1");
        assertNull(view.error);
        RedeemMilestoneResp resp = (RedeemMilestoneResp) view.response;
        // QSTR0001 is the success code, carried in the message field.
        assertEquals("QSTR0001", resp.getMessage());
        assertEquals(10, resp.getRedeemMilestoneData().getRedemptionCode().length());
        // The total falls from 1,500 to 1,300, so redeeming R1 cost 200 points.
        assertEquals(1300, pointsData().getTotalPoints(), 0);
        // R1 may be redeemed once, also as the birthday bonus that grants it (no milestone).
        assertEquals("QSTR0004", redeem("M1", "R1").error);
        // The empty milestone id reaches the same refusal code as the repeat with M1.
        assertEquals("QSTR0004", redeem("", "R1").error);
    }

    @Test
    public void pointsDataOfAnEndedSessionReachesTheFailure() throws Exception {
        // The member logged out elsewhere; the points screen still sends the old token.
        rest.logoutURL(token).blockingFirst();
        ViewDouble view = new ViewDouble();
        new PointsDataPresenter(view).onFetchPointsData(context, rest, token, true);
        // The ended session comes back through the failure callback as AUTH0008, not as a success.
        assertEquals("AUTH0008", view.await().error);
    }

    @Test
    public void rewardOfAMilestoneNotReachedIsRefused() throws Exception {
        // M3 lies beyond 1,500 points, so the redemption is refused with QSTR0003 and the total
        // stays unchanged.
        assertEquals("QSTR0003", redeem("M3", "R3").error);
        assertEquals(1500, pointsData().getTotalPoints(), 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void questInfoShowsThePictureOfItsMilestone() throws Exception {
        // The main screen stores the milestones reached with the member's points.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the main screen has stored milestone M2, which QuestInfoActivity reads by
        // id.
        await(() -> RealmUtils.fetchMilestoneById("M2") != null);
        for (int i = 0; i < PICTURES.length; i++) {
            // The milestone id goes in the "milestoneId" extra, M1 for i = 0 and M2 for i = 1.
            Intent intent = new Intent(context, QuestInfoActivity.class).putExtra("milestoneId", "M" + (i + 1));
            ImageView image = Robolectric.buildActivity(QuestInfoActivity.class, intent).setup().get().findViewById(R.id.trunk_iv_image);
            // Picasso hands on what it decoded after a short delay.
            for (int k = 0; k < 40 && !(image.getDrawable() instanceof BitmapDrawable); k++) {
                // Each round sleeps 25 ms for Picasso's worker threads, then advances the main
                // looper by 100 ms of virtual time, for up to 40 rounds.
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // Every pixel of the source picture has the same colour, so the centre pixel keeps
            // that colour whatever scaling was applied.
            assertEquals(PICTURES[i], shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }
}
