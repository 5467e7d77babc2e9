/*
 * Declares a package-private class constructed with a trace name.
 */
package app.sos.chat;

class LatencyTrace {
    public LatencyTrace(String testName) {
    }
}
