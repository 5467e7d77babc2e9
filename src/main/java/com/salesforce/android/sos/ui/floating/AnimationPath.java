/*
 * Value holder for one fling: start and end points plus the Path between; Lombok's m prefix
 * handling gives getEndPosition.
 */
package com.salesforce.android.sos.ui.floating;

import android.graphics.Path;
import android.graphics.Point;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class AnimationPath {

    private final Point mStartPosition;
    private final Point mEndPosition;
    private final Path mPath;
}
