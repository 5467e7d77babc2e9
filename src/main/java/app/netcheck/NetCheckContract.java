package app.netcheck;

/**
 * The runner implements this contract and the presenter implements View.
 */
public interface NetCheckContract {

  /** receives the progress and the result of a network check */
  interface View {
    /**
     * NetCheckRunner always passes 80 as max, including on the final call.
     */
    void showProgress(int current, int max);

    void showResult(Result result);
  }

  interface Result {
    boolean isPassed();
  }

}
