package com.salesforce.android.cases.ui.internal.features.caselist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.ui.presenter.base.PresenterActivityDelegate;
import com.salesforce.android.cases.ui.internal.features.caselist.model.CaseListItem;

/** The case list screen launched by intent, with the host's presenter registered for it. */
@RunWith(RobolectricTestRunner.class)
public class CaseListActivityTest {

  /** The host's presenter: attaches itself to the view and records what the screen tells it. */
  static class HostPresenter implements CaseListPresenter {
    final List<String> calls = new ArrayList<>();
    CaseListContract view;

    @Override public void attachView(CaseListContract view) {
      this.view = view;
      ((CaseListView) view).setPresenter(this);
      calls.add("attach");
    }

    @Override public void setData(Void data) {
    }

    @Override public void setListener(CaseListListener listener) {
      calls.add("listener");
    }

    @Override public void onItemSwiped(CaseListItem caseListItem) {
    }

    @Override public void onViewDestroyed() {
      calls.add("destroyed");
    }

    @Override public void onItemTapped(CaseListItem caseListItem) {
    }

    @Override public void onBackPressed() {
      calls.add("back");
    }

    @Override public void onViewFinished() {
      calls.add("refresh");
    }

    @Override public void onCreateCaseRequested() {
      calls.add("create");
    }

    @Override public void resume() {
      calls.add("resume");
    }
  }

  private final List<HostPresenter> made = new ArrayList<>();

  private ActivityController<CaseListActivity> launch() {
    PresenterActivityDelegate.registerFactory(CaseListPresenter.class, () -> {
      HostPresenter presenter = new HostPresenter();
      made.add(presenter);
      return presenter;
    });
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseListActivity.class);
    return Robolectric.buildActivity(CaseListActivity.class, intent).setup();
  }

  @Test
  public void screenWiresItsViewAndForwardsButtonsAndBack() {
    ActivityController<CaseListActivity> controller = launch();
    CaseListActivity activity = controller.get();
    HostPresenter presenter = made.get(0);
    assertSame(activity.findViewById(R.id.case_list_view), presenter.view);

    activity.findViewById(R.id.create_case_button).performClick();
    ((CaseListView) presenter.view).onRefresh();
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    controller.pause().stop().destroy();

    assertEquals(List.of("listener", "attach", "resume", "create", "refresh", "back", "destroyed"),
        presenter.calls);
  }

  /** A configuration change keeps the presenter; a finished screen gives the next one a new one. */
  @Test
  public void presenterOutlivesRecreationButNotFinishing() {
    ActivityController<CaseListActivity> controller = launch();
    controller.recreate();
    assertEquals(1, made.size());
    assertSame(controller.get().findViewById(R.id.case_list_view), made.get(0).view);

    controller.get().finish();
    controller.pause().stop().destroy();
    launch();
    assertEquals(2, made.size());
    assertNotSame(made.get(0), made.get(1));
  }
}
