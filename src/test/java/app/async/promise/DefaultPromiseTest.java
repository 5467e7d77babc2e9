/*
 * Checks DefaultPromise through a Recorder listener that logs each callback as a string, so each
 * test compares the exact order of calls against an expected list. The tests cover the three
 * terminal states, namely complete, failed and cancelled, as well as values set before and after
 * termination and listeners added late. They also check the map, flatMap and forwardTo chains,
 * including how cancel travels back to the source and inner promises.
 */
package app.async.promise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.async.function.Function;

/** The rules DefaultPromise's comments state for its terminal states and listener dispatch. */
public class DefaultPromiseTest {

  /** Records every callback it gets, in order. */
  static class Recorder implements Promise.FullListener<Object> {
    /**
     * Entries read result:<value>, error:<message> or complete, and the List.of comparisons depend
     * on this exact text.
     */
    final List<String> calls = new ArrayList<>();

    @Override public void handleResult(Promise<?> source, Object value) {
      // String concatenation turns a null value into the text null, so a null result that reached
      // a listener would show up as result:null.
      calls.add("result:" + value);
    }

    @Override public void handleError(Promise<?> source, Throwable error) {
      // Only the message is kept, so two errors with the same message cannot be told apart.
      calls.add("error:" + error.getMessage());
    }

    @Override public void handleComplete(Promise<?> sourcePromise) {
      calls.add("complete");
    }
  }

  @Test
  public void resultsRepeatWhilePendingAndCompletionEndsThem() {
    DefaultPromise<Object> promise = DefaultPromise.pending();
    Recorder recorder = new Recorder();
    promise.addListener(recorder);
    promise.addListener(recorder); // the same listener added twice is notified once

    // Trace: a is delivered, null is dropped, b is delivered, complete ends the promise, and both
    // c and the late rejection are then ignored, which gives result:a, result:b, complete.
    promise.setResult("a");
    promise.setResult(null); // null results are dropped
    promise.setResult("b");
    promise.complete();
    promise.setResult("c");
    promise.reject(new RuntimeException("late"));

    assertEquals(List.of("result:a", "result:b", "complete"), recorder.calls);
    assertTrue(promise.isComplete());
    // Rejecting after completion does not turn the promise into a failed one.
    assertFalse(promise.isFailed());
  }

  @Test
  public void lateListenersGetHeldValueBeforeImmediateCompletion() {
    Recorder recorder = new Recorder();
    // A listener added after resolution gets the held value and then complete, both inside the
    // addListener call.
    DefaultPromise.<Object>resolved("v").addListener(recorder);
    assertEquals(List.of("result:v", "complete"), recorder.calls);

    // resolved(null) is complete with no value.
    Recorder empty = new Recorder();
    DefaultPromise<Object> none = DefaultPromise.resolved(null);
    none.addListener(empty);
    assertTrue(none.isComplete());
    // There is no result:null entry, so a null value is not replayed to late listeners.
    assertEquals(List.of("complete"), empty.calls);
  }

  @Test
  public void failureIsTerminalNotCompleteAndReachesLateErrorListeners() {
    Recorder early = new Recorder();
    DefaultPromise<Object> promise = DefaultPromise.pending();
    promise.addListener(early);
    promise.reject(new RuntimeException("boom"));
    // After the rejection, the later result and complete are both ignored, so the early listener
    // sees only the error.
    promise.setResult("after");
    promise.complete();

    assertEquals(List.of("error:boom"), early.calls);
    assertTrue(promise.isFailed());
    // Failure and completion are separate terminal states: a failed promise is neither complete
    // nor pending.
    assertFalse(promise.isComplete());
    assertFalse(promise.isPending());

    Recorder late = new Recorder();
    // Late listeners on a failed promise get the error replayed, just as a held result is
    // replayed.
    DefaultPromise.failed(new RuntimeException("old")).addListener(late);
    assertEquals(List.of("error:old"), late.calls);
  }

  @Test
  public void cancelOnlyAppliesWhilePendingAndSilencesEverythingAfter() {
    DefaultPromise<Object> done = DefaultPromise.completed();
    // Cancel on a completed promise changes nothing.
    done.cancel();
    assertFalse(done.isCancelled());

    Recorder recorder = new Recorder();
    DefaultPromise<Object> promise = DefaultPromise.pending();
    promise.addListener(recorder);
    promise.cancel();
    // Once the promise is cancelled, this result, the rejection, the completion and the listener
    // added afterwards all produce no callbacks.
    promise.setResult("x");
    promise.reject(new RuntimeException("e"));
    promise.complete();
    promise.addListener(recorder);

    assertTrue(promise.isCancelled());
    assertFalse(promise.isComplete());
    // Empty also shows that cancellation itself triggers none of the three callbacks.
    assertTrue(recorder.calls.isEmpty());
  }

  @Test
  public void mapTransformsResultsTurnsMapperFaultsIntoErrorsAndCancelsSource() {
    DefaultPromise<Integer> source = DefaultPromise.pending();
    Recorder recorder = new Recorder();
    // The mapper multiplies by ten and throws for negatives.
    DefaultPromise<Object> mapped = source.map(new Function<Integer, Object>() {
      @Override public Object apply(Integer value) {
        if (value < 0) {
          throw new IllegalArgumentException("negative");
        }
        return value * 10;
      }
    });
    mapped.addListener(recorder);
    // Trace: 2 maps to 20; -1 makes the mapper throw, which fails mapped with the message
    // negative; 3 is then not delivered because mapped is failed.
    source.setResult(2);
    source.setResult(-1);
    source.setResult(3);

    assertEquals(List.of("result:20", "error:negative"), recorder.calls);
    assertTrue(mapped.isFailed());
    // The source is untouched by the mapper's fault.
    assertTrue(source.isPending());

    DefaultPromise<Integer> other = DefaultPromise.pending();
    // Cancelling the mapped promise reaches back and cancels its source.
    other.map(new Function<Integer, Object>() {
      @Override public Object apply(Integer value) {
        return value;
      }
    }).cancel();
    assertTrue(other.isCancelled());
  }

  @Test
  public void flatMapFollowsInnerPromiseAndCancelsIt() {
    final DefaultPromise<Object> inner = DefaultPromise.pending();
    DefaultPromise<Integer> source = DefaultPromise.pending();
    // The function ignores its argument and always returns inner, so flat follows inner once the
    // source has a result.
    DefaultPromise<Object> flat = source.flatMap(new Function<Integer, Promise<Object>>() {
      @Override public Promise<Object> apply(Integer value) {
        return inner;
      }
    });
    Recorder recorder = new Recorder();
    flat.addListener(recorder);

    source.setResult(1);
    source.complete(); // the source's completion does not complete the flat-mapped promise
    // flat stays pending until inner finishes.
    assertTrue(flat.isPending());

    inner.setResult("in");
    inner.complete();
    // Only inner's result and completion reach flat's listener, and the source's value 1 never
    // appears.
    assertEquals(List.of("result:in", "complete"), recorder.calls);
    assertTrue(flat.isComplete());

    final DefaultPromise<Object> inner2 = DefaultPromise.pending();
    DefaultPromise<Integer> source2 = DefaultPromise.pending();
    DefaultPromise<Object> flat2 = source2.flatMap(new Function<Integer, Promise<Object>>() {
      @Override public Promise<Object> apply(Integer value) {
        return inner2;
      }
    });
    source2.setResult(1);
    // Once source2 has a result and flat2 follows inner2, cancelling flat2 cancels both inner2 and
    // source2.
    flat2.cancel();
    assertTrue(inner2.isCancelled());
    assertTrue(source2.isCancelled());
  }

  @Test
  public void forwardToItselfIsSkipped() {
    DefaultPromise<Object> promise = DefaultPromise.pending();
    // Forwarding a promise to itself returns that same promise and does not stop it from
    // completing normally afterwards.
    assertSame(promise, promise.forwardTo(promise));
    promise.setResult("once");
    promise.complete();
    assertTrue(promise.isComplete());
  }
}
