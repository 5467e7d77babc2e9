/*
 * Immutable integer width and height. Each helper returns a new Size, whether it grows, scales
 * with rounding, or swaps the axes.
 */
package app.geometry;

import android.graphics.Rect;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public final class Size implements Serializable {

    @SerializedName("width")
    private final int mWidth;
    @SerializedName("height")
    private final int mHeight;

    private Size(int width, int height){
        this.mWidth = width;
        this.mHeight = height;
    }

    public Size inflate(int width, int height){
        return of(this.mWidth + width, this.mHeight + height);
    }

    /**
     * Math.round rounds half up, so width 5 at scale 0.5 gives 2.5 and then 3.
     */
    public Size scale(Scale scale){
        return of(
                Math.round(this.mWidth * scale.getXScale()),
                Math.round(this.mHeight * scale.getYScale())
        );
    }

    public Size transpose(){
        return of(this.mHeight, this.mWidth);
    }

    public boolean isLandscape(){
        // A square is not landscape.
        return this.mWidth > this.mHeight;
    }

    public float getAspectRatio(){
        // Uses float division, so height 0 gives infinity, or NaN if width is also 0, instead of
        // throwing.
        return (float) this.mWidth / this.mHeight;
    }

    public static Size of(Rect rect){
        return of(rect.width(), rect.height());
    }

    public static Size of(int width, int height){
        return new Size(width, height);
    }

}
