/*
 * Immutable pair of x and y scale factors, applied to sizes by Size.scale.
 */
package app.geometry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public final class Scale implements Serializable {

    @SerializedName("xScale")
    private final float mXScale;
    @SerializedName("yScale")
    private final float mYScale;

    private Scale(float xScale, float yScale){
        this.mXScale = xScale;
        this.mYScale = yScale;
    }

    /**
     * Takes the reciprocal on each axis, so (2, 0.5) becomes (0.5, 2). A zero factor yields float
     * infinity rather than an exception.
     */
    public Scale invert(){
        return of(1 / mXScale, 1 / mYScale);
    }

    public static Scale uniform(float scale){
        return of(scale, scale);
    }

    public static Scale of(float xScale, float yScale){
        return new Scale(xScale, yScale);
    }

}
