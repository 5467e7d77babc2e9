/*
 * Turns view calls from a network check into event bus posts, and onUpdate posts the presenter
 * itself as a sticky event. The eventBus field must be injected before any call.
 */
package app.netcheck;

import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public class NetCheckPresenter implements Listener, NetCheckContract.View {

  Provider<NetCheckContract> view;
  EventBus eventBus;

  NetCheckPresenter() { }

  @Override
  public void onUpdate() {
    eventBus.postSticky(this);
  }

  @Override
  public void showProgress(int current, int max) {
    final NetCheckEvent.Progress event = new NetCheckEvent.Progress(current, max);
    eventBus.post(event);
  }

  @Override
  public void showResult(NetCheckContract.Result result) {
    boolean passed = result.isPassed();
    eventBus.post(new NetCheckEvent.Callback(result));
    // Callback is always posted before Finished, and cancelled is always false here.
    eventBus.post(new NetCheckEvent.Finished(passed, false));
  }
}
