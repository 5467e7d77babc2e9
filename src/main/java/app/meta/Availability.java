/*
 * Abstract base whose subclasses decide what isAvailable reports.
 */
package app.meta;

public abstract class Availability {
  public abstract boolean isAvailable();
}
