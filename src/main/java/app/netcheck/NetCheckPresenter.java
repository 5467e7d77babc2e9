package app.netcheck;

import app.lifecycle.Listener;
import e.a.a.c_2;
import g.a.Provider;

public class NetCheckPresenter implements Listener, NetCheckContract.View2 {

  Provider<NetCheckContract> view;
  c_2 eventBus;

  NetCheckPresenter() { }

  @Override
  public void onUpdate() {
    eventBus.c(this);
  }

  @Override
  public void showProgress(int current, int max) {
    final NetCheckEvent.Progress event = new NetCheckEvent.Progress(current, max);
    eventBus.b(event);
  }

  @Override
  public void showResult(NetCheckContract.Result result) {
    // Callback goes to the bus before Finished, so a receiver of Finished has already been given
    // the result.
    boolean passed = result.isPassed();
    eventBus.b(new NetCheckEvent.Callback(result));
    eventBus.b(new NetCheckEvent.Finished(passed, false));
  }
}
