/*
 * Immutable float point with Euclidean distance, translation by a SizeF and conversion from polar
 * form; each operation returns a new instance.
 */
package app.geometry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public final class CoordinateF implements Serializable {

    @SerializedName("x")
    private final float mX;
    @SerializedName("y")
    private final float mY;

    private CoordinateF(float x, float y){
        this.mX = x;
        this.mY = y;
    }

    public double distanceTo(CoordinateF coordinate){
        float xDelta = this.mX - coordinate.getX();
        float yDelta = this.mY - coordinate.getY();

        // The deltas are squared as floats before widening. For example, (0,0) to (3,4) gives
        // sqrt(25) = 5.0.
        return Math.sqrt(xDelta * xDelta + yDelta * yDelta);
    }

    public CoordinateF offsetBy(SizeF offset){
        return of(mX + offset.getWidth(), mY + offset.getHeight());
    }

    /**
     * The angle is in degrees from the positive x axis. For example, angle 90 with distance 2
     * gives y = 2 and an x of about 1.2e-16 rather than exactly 0.
     */
    public static CoordinateF fromPolar(float angle, float distance){
        float x = (float) (Math.cos(Math.toRadians(angle)) * distance);
        float y = (float) (Math.sin(Math.toRadians(angle)) * distance);
        return of(x, y);
    }

    public static CoordinateF of(float x, float y){
        return new CoordinateF(x, y);
    }

}
