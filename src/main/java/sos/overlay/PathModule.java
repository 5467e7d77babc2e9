/*
 * Supplies a new, empty Path on each request.
 */
package sos.overlay;

import android.graphics.Path;

public class PathModule {

    Path createPath() {
        return new Path();
    }

}
