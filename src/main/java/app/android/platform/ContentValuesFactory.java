package app.android.platform;

import android.content.ContentValues;

/**
 * This is a non-static factory for ContentValues.
 */
public class ContentValuesFactory {
	/**
	 * Each call returns a new, empty instance. Being an instance method, it can be overridden by a
	 * subclass passed in place of this factory.
	 */
	public ContentValues newContentValues() {
		return new ContentValues();
	}
}
