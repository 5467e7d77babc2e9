/*
 * Declares an interface constant initialized by a static method returning true.
 */
package app.sos.chat;

public interface StartupGuard {
    boolean begin$ = begin$();

    static boolean begin$() {
        Integer.valueOf(0);
        Integer.valueOf(1);
        Integer.valueOf(2);
        return true;
    }
}
