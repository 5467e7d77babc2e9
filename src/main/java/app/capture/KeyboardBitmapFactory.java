/*
 * Supplies the keyboard Bitmap by fetching a Context from its provider and decoding the resource
 * through CaptureModule on every get(), so each call decodes again.
 */
package app.capture;

import android.content.Context;
import android.graphics.Bitmap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardBitmapFactory implements Factory<Bitmap> {
	private final CaptureModule module;
	private final Provider<Context> contextProvider;

	public KeyboardBitmapFactory(CaptureModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Bitmap get() {
		Bitmap provided = module.decodeKeyboardBitmap(contextProvider.get());
		// The module returns null when decoding throws, so a failed decode surfaces here as a
		// NullPointerException.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<Bitmap> create(CaptureModule module, Provider<Context> contextProvider) {
		return new KeyboardBitmapFactory(module, contextProvider);
	}
}
