/*
 * Builds androidx CursorLoader objects from an instance method, passing the context, URI,
 * projection, selection, arguments and sort order through unchanged.
 */
package app.android.platform;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * Non-static factory for cursor loaders.
 */
public class CursorLoaderFactory {
	public CursorLoader createCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return new CursorLoader(context, uri, projection, selection, selectionArgs, sortOrder);
	}
}
