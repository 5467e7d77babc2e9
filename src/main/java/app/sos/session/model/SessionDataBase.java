/*
 * Declares an empty public class with no members.
 */
package app.sos.session.model;

public class SessionDataBase {
}
