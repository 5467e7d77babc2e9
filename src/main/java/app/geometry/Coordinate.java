/*
 * Immutable integer x/y point, created only through the of factories, with Gson names x and y.
 */
package app.geometry;

import android.graphics.Point;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public final class Coordinate implements Serializable {

    @SerializedName("x")
    private final int mX;
    @SerializedName("y")
    private final int mY;

    private Coordinate(int x, int y){
        this.mX = x;
        this.mY = y;
    }

    public static Coordinate of(int x, int y) {
        return new Coordinate(x, y);
    }

    /**
     * Copies the Point's fields, so later changes to the Point do not affect the coordinate.
     */
    public static Coordinate of(Point point){
        return of(point.x, point.y);
    }

}
