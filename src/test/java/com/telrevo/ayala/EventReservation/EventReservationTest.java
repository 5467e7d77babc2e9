/*
 * Drives the event reservation flow for deal 201 through its real screens under Robolectric, with
 * the member logged in before every test and the seeded event adjusted to each test's method name.
 * Most flows open the deal screen, wait for the button label that shows the reservation's current
 * state, and tap it. They then build whichever activity or dialog that tap started and return its
 * result to the deal screen with receiveResult. Outcomes are checked through the next started
 * activity and its reservationMode extra, and by reading the reservation or the member's events
 * back from the server with the session token.
 */
package com.telrevo.ayala.EventReservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Dialogs.EventInfoReserveDialog;
import com.telrevo.ayala.Dialogs.EventInfoWaitlistDialog;
import com.telrevo.ayala.Dialogs.EventTimeupDialog;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.EventReservation.ResponseModels.EventReservationResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.SaveEventReservationRequest;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.R;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reserving the seeded event (deal 201) from its deal screen: the queue, the reservation screen's
 * save, the waitlist when no seat is left (alone or with companions), cancelling the waitlist, and
 * changing a reservation.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReservationTest extends BackendTestBase {

    /**
     * Gives seed() the running test's name, so the name decides how the seeded event is set up.
     */
    @Rule
    public TestName name = new TestName();

    /**
     * The member comes alone with no meal options, except in the "Companion" tests, which keep the
     * seeded options; the "full" tests find no seat left.
     */
    @Override
    protected Path seed() {
        // Edits the first event of the seed data before it is served; the two checks are
        // independent, so a name may match either, both or neither.
        return seedWith(db -> {
            JsonObject event = db.getAsJsonArray("events").get(0).getAsJsonObject();
            JsonObject options = event.getAsJsonObject("options");
            // A case-sensitive substring test on the method name, so renaming a test changes its
            // data: eventFullWaitlistsTheMemberWithCompanions contains both words, keeps the
            // companion options and has zero seats.
            if (!name.getMethodName().contains("Companion")) {
                options.addProperty("maximumCompanions", 0);
                options.addProperty("isWithPreference", false);
                options.addProperty("isWithRestriction", false);
            }
            if (name.getMethodName().contains("Full")) event.addProperty("seats", 0);
        });
    }

    @Before
    public void logInMember() throws InterruptedException {
        // Runs before each test, so every flow below starts with a member session.
        logIn();
    }

    /**
     * status is the label the button should show for this reservation state; waiting for it also
     * means the deal's details have arrived before any tap.
     */
    private DealsInfoActivity openEvent(String status) throws InterruptedException {
        Intent intent = new Intent(context, DealsInfoActivity.class)
                .putExtra(Utils.KEY_DEALS_ID, 201).putExtra(Utils.KEY_DEST, "HOME");
        DealsInfoActivity deal = Robolectric.buildActivity(DealsInfoActivity.class, intent).setup().get();
        Button reserve = deal.findViewById(R.id.deals_btn_redeem);
        await(() -> status.contentEquals(reserve.getText()));
        return deal;
    }

    /** Taps the button (a second after the screen opened: it ignores quicker taps). */
    private static void tap(DealsInfoActivity deal) {
        // idleFor moves Robolectric's clock instead of sleeping, so the one second costs no real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        deal.findViewById(R.id.deals_btn_redeem).performClick();
    }

    /** Taps the button, then runs the reservation screen it opens until it returns its result. */
    private void reserve(DealsInfoActivity deal) throws InterruptedException {
        tap(deal);
        ShadowActivity shadow = shadowOf(deal);
        // The reservation screen is started for a result, so the pending intent is checked with
        // peek before it is taken.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(SaveEventReservationActivity.class.getName(), started.intent.getComponent().getClassName());
        // Robolectric does not launch started activities by itself, so the test builds the screen
        // from the captured intent.
        Activity screen = Robolectric.buildActivity(SaveEventReservationActivity.class, started.intent).setup().get();
        await(screen::isFinishing);
        // Hands the finished screen's result code and intent back to the deal screen, which reacts
        // by starting ReservationSuccessfulActivity.
        shadow.receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(ReservationSuccessfulActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the member's events straight from the server with the session token.
     */
    private List<MyEventsResponse.Data> myEvents() {
        return rest.FETCH_EVENTS_LIST(token).blockingFirst().body().getData();
    }

    @Test
    public void memberReservesASeatAndCancelsIt() throws Exception {
        reserve(openEvent("Reserve Now"));
        // The new reservation is the first event listed.
        assertEquals("RESERVED", myEvents().get(0).getStatus());

        // Alone and with no meal options, the reservation can only be cancelled.
        DealsInfoActivity deal = openEvent("Cancel Reservation");
        ShadowActivity shadow = shadowOf(deal);
        // Drops activities queued by earlier steps, so the next one found is the one this tap
        // starts.
        shadow.clearNextStartedActivities();
        tap(deal);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(UpdateEventReservationActivity.class.getName(), started.intent.getComponent().getClassName());
        UpdateEventReservationActivity update = Robolectric.buildActivity(UpdateEventReservationActivity.class, started.intent).setup().get();
        // Drains the main looper so the cancel confirmation is in place before its yes button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        update.findViewById(R.id.confirm_cancel_btn_yes).performClick();
        await(update::isFinishing);
        // Cancelling removes the event from the member's list instead of leaving it under another
        // status.
        assertTrue(myEvents().isEmpty());
    }

    @Test
    public void eventFullPutsTheMemberOnTheWaitlistWhoMayCancel() throws Exception {
        reserve(openEvent("Waitlist"));
        assertEquals("WAITLISTED", myEvents().get(0).getStatus());

        DealsInfoActivity deal = openEvent("Cancel Waitlist");
        // Clears queued intents so the wait below sees only the one the confirmation starts.
        shadowOf(deal).clearNextStartedActivities();
        tap(deal);
        // Leaving the waitlist asks for confirmation in a dialog, which is already showing when
        // the tap returns.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dlg_event_confirm_btn_yes).performClick();
        await(() -> shadowOf(deal).peekNextStartedActivity() != null);
        Intent done = shadowOf(deal).getNextStartedActivity();
        assertEquals(102, done.getIntExtra("reservationMode", 0));
        assertTrue(myEvents().isEmpty());
        // The member alone left the waitlist: the screen says so, not that a reservation was cancelled.
        Activity shown = Robolectric.buildActivity(ReservationSuccessfulActivity.class, done).setup().get();
        assertEquals(shown.getString(R.string.delete_reservation_waitlist_member_only),
                ((TextView) shown.findViewById(R.id.event_successful_tv_title)).getText().toString());
    }

    @Test
    public void surveyAnsweringAfterTheMemberTappedNextOpensNoDialog() throws Exception {
        // Built directly from an intent with only the mode and data extras, without going through
        // a reservation.
        Intent done = new Intent(context, ReservationSuccessfulActivity.class).putExtra("reservationMode", 101).putExtra("data", 1);
        // Stopped at resume so the test can tear the screen down while its survey request is still
        // out.
        ActivityController<ReservationSuccessfulActivity> screen = Robolectric.buildActivity(ReservationSuccessfulActivity.class, done).create().start().resume();
        // Next is tapped before the survey fetch that the screen started answers.
        assertFalse(ShadowDialog.getLatestDialog() instanceof WebViewDialog);
        screen.get().findViewById(R.id.event_successful_btn_next).performClick();
        // The activity is destroyed before the survey answer comes back.
        screen.pause().stop().destroy();
        // About a second of polling with the looper drained lets the late survey answer be
        // delivered; no WebViewDialog may follow it.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof WebViewDialog);
    }

    @Test
    public void queueUpdateRefusedShowsTheServersMessageAndNoForm() throws Exception {
        // The reservation screen opens for the event, but the server holds no place in its queue for her.
        Intent intent = new Intent(context, SaveEventReservationActivity.class).putExtra("requestCode", 701).putExtra("dealsId", 201);
        // Opened straight from an intent, skipping the deal screen and its tap.
        SaveEventReservationActivity screen = Robolectric.buildActivity(SaveEventReservationActivity.class, intent).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        // No form fragment was added after the refusal, so only the message is left.
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void eventDetailsRefusedLeaveNoSpinnerUnderTheMessage() throws Exception {
        // The event is gone from the server by the time the reservation or its edit screen opens.
        Intent intent = new Intent(context, SaveEventReservationActivity.class).putExtra("requestCode", 701).putExtra("dealsId", 999);
        Robolectric.buildActivity(SaveEventReservationActivity.class, intent).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        // Every other dialog shown so far, a loading spinner included, must be dismissed by the
        // time the error is up.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertTrue(shown instanceof ErrorDialog || !shown.isShowing());
        // Clears Robolectric's dialog record so the second screen's checks see only its own
        // dialogs.
        ShadowDialog.reset();
        // Reuses the same intent with its target switched to the edit screen; setClass returns the
        // intent itself.
        Robolectric.buildActivity(UpdateEventReservationActivity.class, intent.setClass(context, UpdateEventReservationActivity.class)).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertTrue(shown instanceof ErrorDialog || !shown.isShowing());
    }

    @Test
    public void eventFullWaitlistsTheMemberWithCompanions() throws Exception {
        DealsInfoActivity deal = openEvent("Waitlist");
        ShadowActivity shadow = shadowOf(deal);
        shadow.clearNextStartedActivities();
        tap(deal);
        await(() -> ShadowDialog.getLatestDialog() instanceof EventInfoReserveDialog);
        // The count starts one below the two allowed; one more brings both companions.
        Dialog count = ShadowDialog.getLatestDialog();
        count.findViewById(R.id.dlg_event_reserve_btn_add).performClick();
        count.findViewById(R.id.dlg_event_reserve_btn_proceed).performClick();
        // With no seats left, proceeding offers the waitlist confirmation instead of going
        // straight to the form.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof EventInfoWaitlistDialog);
        confirm.findViewById(R.id.dlg_event_waitlist_btn_proceed).performClick();

        // Not awaited, because the confirmation's click has already started the reservation
        // screen.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(SaveEventReservationActivity.class, started.intent).setup().get();
        await(screen::isFinishing);
        shadow.receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(104, shadow.getNextStartedActivity().getIntExtra("reservationMode", 0));

        // Reads the stored reservation back to check its status and that both companions were
        // saved.
        EventReservationResponse.Data stored = rest.getEventReservation(token, 201).blockingFirst().getData();
        assertEquals("WAITLISTED", stored.getStatus());
        assertEquals(2, stored.getCompanions().size());
    }

    @Test
    public void reservationWithCompanionsLeftPastItsTimeShowsTimeUp() throws Exception {
        DealsInfoActivity deal = openEvent("Reserve Now");
        ShadowActivity shadow = shadowOf(deal);
        shadow.clearNextStartedActivities();
        tap(deal);
        await(() -> ShadowDialog.getLatestDialog() instanceof EventInfoReserveDialog);
        // Proceeding with the count as first offered starts the reservation form.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_event_reserve_btn_proceed).performClick();
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        SaveEventReservationActivity screen = Robolectric.buildActivity(SaveEventReservationActivity.class, started.intent).setup().get();
        // The countdown starts with the first form.
        await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        // Eleven simulated minutes pass with no input, and by then the screen has finished on its
        // own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(screen.isFinishing());
        // Returning the timed-out result makes the deal screen show EventTimeupDialog.
        shadow.receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertTrue(timeUp instanceof EventTimeupDialog);
        // The title is read as the second child of the close icon's parent layout, since the test
        // reaches it through no id of its own.
        assertEquals("Time's up!", ((TextView) ((android.view.ViewGroup) timeUp.findViewById(R.id.dlg_event_timeup_iv_close).getParent()).getChildAt(1)).getText().toString());
    }

    /** Reserves with one companion, then opens the edit screen from the event's button. */
    private ActivityController<UpdateEventReservationActivity> editReservationWithOneCompanion(DealsInfoActivity[] deal,
            ShadowActivity.IntentForResult[] started) throws Exception {
        // Sets up the reservation through the API instead of the screens: the queue place first,
        // then the save with one companion.
        rest.saveEventQueue(token, 201).blockingFirst();
        SaveEventReservationRequest request = new SaveEventReservationRequest();
        request.setFoodPreference("Regular");
        request.setCompanions(new ArrayList<>(Collections.singletonList(
                new SaveEventReservationRequest.Companion("Jose Santos", "Regular", "", "Brother"))));
        rest.saveEventReservation(token, 201, request).blockingFirst();

        // deal and started are one-element arrays used as out-parameters, because the caller needs
        // the deal screen and its started intent as well as the returned controller.
        deal[0] = openEvent("Edit Reservation");
        ShadowActivity shadow = shadowOf(deal[0]);
        shadow.clearNextStartedActivities();
        tap(deal[0]);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        started[0] = shadow.getNextStartedActivityForResult();
        assertEquals(UpdateEventReservationActivity.class.getName(), started[0].intent.getComponent().getClassName());
        ActivityController<UpdateEventReservationActivity> controller =
                Robolectric.buildActivity(UpdateEventReservationActivity.class, started[0].intent).setup();
        UpdateEventReservationActivity update = controller.get();
        // Waits until the list exists and shows exactly one row, the single companion saved above.
        await(() -> update.findViewById(R.id.edit_reservation_list) != null
                && ((RecyclerView) update.findViewById(R.id.edit_reservation_list)).getChildCount() == 1);
        return controller;
    }

    /**
     * Only the first row is used, which holds the one companion; position is an index into the
     * meal spinner's entries.
     */
    private static void chooseCompanionsMeal(UpdateEventReservationActivity update, int position) {
        RecyclerView guests = update.findViewById(R.id.edit_reservation_list);
        Spinner meal = guests.getChildAt(0).findViewById(R.id.edit_guest_item_spinner_meal_preference);
        meal.setSelection(position);
        // Draining the looper lets the spinner's selection listener run before anything reads the
        // choice.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberChangesACompanionsMeal() throws Exception {
        // Reserved earlier with one companion.
        DealsInfoActivity[] deals = new DealsInfoActivity[1];
        ShadowActivity.IntentForResult[] starts = new ShadowActivity.IntentForResult[1];
        UpdateEventReservationActivity update = editReservationWithOneCompanion(deals, starts).get();
        ShadowActivity shadow = shadowOf(deals[0]);
        ShadowActivity.IntentForResult started = starts[0];
        // The companion's id is read before the edit so the test can show the edit kept the same
        // companion instead of replacing it.
        String companionId = rest.getEventReservation(token, 201).blockingFirst().getData().getCompanions().get(0).getSfId();
        // Position 2 is the entry asserted below as Halal.
        chooseCompanionsMeal(update, 2);
        update.findViewById(R.id.edit_reservation_btn_next).performClick();
        await(update::isFinishing);
        shadow.receiveResult(started.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertEquals(102, shadow.getNextStartedActivity().getIntExtra("reservationMode", 0));

        EventReservationResponse.Data stored = rest.getEventReservation(token, 201).blockingFirst().getData();
        assertEquals("RESERVED", stored.getStatus());
        assertEquals(1, stored.getCompanions().size());
        // Same id and name as before, with only the meal changed.
        assertEquals(companionId, stored.getCompanions().get(0).getSfId());
        assertEquals("Jose Santos", stored.getCompanions().get(0).getName());
        assertEquals("Halal", stored.getCompanions().get(0).getFoodPreference());
    }

    @Test
    public void mealOfACompanionChosenBeforeLeavingTheAppIsSaved() throws Exception {
        ActivityController<UpdateEventReservationActivity> controller =
                editReservationWithOneCompanion(new DealsInfoActivity[1], new ShadowActivity.IntentForResult[1]);
        UpdateEventReservationActivity update = controller.get();
        chooseCompanionsMeal(update, 2);
        // The member switches to another app and back.
        controller.pause().stop().restart().start().resume();
        // Gives any work started on resume time to run, so if it overwrote the chosen meal that
        // would happen before Next.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        update.findViewById(R.id.edit_reservation_btn_next).performClick();
        await(update::isFinishing);
        // The saved companion keeps the meal picked before leaving.
        assertEquals("Halal", rest.getEventReservation(token, 201).blockingFirst().getData().getCompanions().get(0).getFoodPreference());
    }
}
