/*
 * Holds one captured frame: a payload of any type, its pixel format and size, and a rotation that
 * defaults to PORTRAIT. The rotation is the only field with a setter.
 */
package app.capture;

import app.geometry.Rotation;
import app.geometry.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok adds getters for every field and equals/hashCode over all four fields. The payload is
 * compared with its own equals.
 */
@Getter
@EqualsAndHashCode
public class CaptureData<T> {

	private T data;
	private PixelFormat format;
	private Size dimensions;
	@Setter
	private Rotation orientationShift;

	public CaptureData(T data, PixelFormat format, Size dimensions) {
		this(data, format, dimensions, Rotation.PORTRAIT);
	}

	public CaptureData(T data, PixelFormat format, Size dimensions, Rotation orientationShift) {
		this.data = data;
		this.format = format;
		this.dimensions = dimensions;
		this.orientationShift = orientationShift;
	}

	@Override
	public String toString() {
		return "CaptureData(mData=" + getData() + ", mFormat=" + getFormat() + ", mDimensions=" + getDimensions() + ", mOrientationShift=" + getOrientationShift() + ")";
	}

}
