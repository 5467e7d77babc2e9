package common.logging;

import android.util.Log;

/**
 * Writes to android.util.Log under one tag. Each {} in a message is replaced by the next argument
 * in order; a Throwable left over as the last argument is written with its stack trace.
 */
public class Logger {

  private final String tag;

  Logger(String tag) {
    this.tag = tag;
  }

  public void trace(String message, Object... args) {
    print(Log.VERBOSE, message, args);
  }

  public void debug(String message, Object... args) {
    print(Log.DEBUG, message, args);
  }

  public void d(String message, Object... args) {
    print(Log.DEBUG, message, args);
  }

  /**
   * Writes at debug level, the level the callers' button and flow messages belong to.
   */
  public void log(String message, Object... args) {
    print(Log.DEBUG, message, args);
  }

  public void info(String message, Object... args) {
    print(Log.INFO, message, args);
  }

  public void warn(String message, Object... args) {
    print(Log.WARN, message, args);
  }

  public void error(String message, Object... args) {
    print(Log.ERROR, message, args);
  }

  public void e(String message, Object... args) {
    print(Log.ERROR, message, args);
  }

  private void print(int priority, String message, Object[] args) {
    StringBuilder text = new StringBuilder();
    int from = 0;
    int used = 0;
    while (used < args.length) {
      int at = message.indexOf("{}", from);
      if (at < 0) {
        break;
      }
      text.append(message, from, at).append(args[used++]);
      from = at + 2;
    }
    text.append(message.substring(from));
    // Only an argument that no placeholder took counts as the cause.
    if (used < args.length && args[args.length - 1] instanceof Throwable) {
      text.append('\n').append(Log.getStackTraceString((Throwable) args[args.length - 1]));
    }
    Log.println(priority, tag, text.toString());
  }
}
