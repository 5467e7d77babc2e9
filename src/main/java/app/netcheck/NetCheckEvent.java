package app.netcheck;

/** events posted on the event bus during a network check */
public abstract class NetCheckEvent {

  public static class Callback extends NetCheckEvent {
    public Callback(NetCheckContract.Result result) { }
  }

  public static class Progress extends NetCheckEvent {
    public Progress(int progress, int max) { }
  }

  /**
   * NetCheckPresenter builds this with cancelled false, and passed taken from the result's
   * isPassed.
   */
  public static class Finished extends NetCheckEvent {
    public Finished(boolean passed, boolean cancelled) { }
  }

}
