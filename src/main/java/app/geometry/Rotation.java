/*
 * Rotation in whole degrees. add, subtract and inverse normalize their result into 0..359, while
 * of keeps the given value as is.
 */
package app.geometry;

public class Rotation {

    public static Rotation PORTRAIT = Rotation.of(0);
    public static Rotation DEGREES_90 = Rotation.of(90);
    public static Rotation DEGREES_180 = Rotation.of(180);
    public static Rotation DEGREES_270 = Rotation.of(270);

    public static Rotation PORTRAIT_ALIAS = PORTRAIT;
    public static Rotation LANDSCAPE = DEGREES_90;

    private final int degrees;

    private Rotation(int degrees){
        this.degrees = degrees;
    }

    public static Rotation of(int degrees){
        return new Rotation(degrees);
    }

    public static Rotation ofNormalized(int degrees){
        // Java's % keeps the sign, so -90 gives -90 here and the next step lifts it to 270; 450
        // becomes 90.
        degrees %= 360;
        if (degrees < 0){
            degrees += 360;
        }
        return new Rotation(degrees);
    }

    public int getDegrees(){
        return this.degrees;
    }

    public Rotation add(Rotation rotation){
        return ofNormalized(this.degrees + rotation.getDegrees());
    }

    public Rotation subtract(Rotation rotation){
        return ofNormalized(this.degrees - rotation.getDegrees());
    }

    /**
     * 90 gives 270. 0 gives 360, which normalizes back to 0.
     */
    public Rotation inverse(){
        return ofNormalized(360 - this.degrees);
    }

    /**
     * Compares the raw value, so a rotation made with of(360) or of(-180) does not count as
     * axis-aligned.
     */
    public boolean isAxisAligned(){
        return this.degrees == 0 || this.degrees == 180;
    }

}
