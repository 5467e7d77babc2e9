package common.logging;

/**
 * Hands out loggers tagged with the simple name of the class they are made for.
 */
public final class LoggerFactory {

  private LoggerFactory() {
  }

  public static Logger getLogger(Class<?> owner) {
    return new Logger(owner.getSimpleName());
  }
}
