/*
 * Returns a new array of the four levels 0 through 3 on every call.
 */
package sdk.sos.session;

public class QualityLevels {
    public static int[] levels() {
        return new int[] {
            0, 1, 2, 3
        };
    }
}
