/*
 * Pixel layouts a frame can carry, each with a format id and a channel count; the NV21 id comes
 * from ImageFormat.
 */
package app.capture;

import android.graphics.ImageFormat;

import lombok.Getter;

@Getter
public enum PixelFormat {
	ARGB(5, 2), NV21(ImageFormat.NV21, 1);

	private final int formatId;
	private final int channels;

	PixelFormat(int formatId, int channels) {
		this.formatId = formatId;
		this.channels = channels;
	}
}
