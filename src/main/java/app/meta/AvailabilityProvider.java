/*
 * Contract for objects that hand out an Availability on request.
 */
package app.meta;

public interface AvailabilityProvider {
  Availability getAvailability();
}
