/*
 * Immutable float width and height, which CoordinateF.offsetBy uses as an x/y offset; it is built
 * only through of, with Gson names width and height.
 */
package app.geometry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public final class SizeF implements Serializable {

    @SerializedName("width")
    private final float mWidth;
    @SerializedName("height")
    private final float mHeight;

    private SizeF(float width, float height){
        this.mWidth = width;
        this.mHeight = height;
    }

    public static SizeF of(float width, float height){
        return new SizeF(width, height);
    }

}
