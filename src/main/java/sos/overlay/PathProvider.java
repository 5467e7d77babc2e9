/*
 * Dagger factory that returns module.createPath() on each get() and refuses a null result.
 */
package sos.overlay;

import android.graphics.Path;

import dagger.internal.Factory;

public final class PathProvider implements Factory<Path> {
  private final PathModule module;

  public PathProvider(PathModule module) {
    this.module = module;
  }

  @Override
  public Path get() {
    Path path = module.createPath();
    // A null from the module becomes an immediate NullPointerException here instead of a later
    // failure.
    if (path == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return path;
  }

  public static Factory<Path> create(PathModule module) {
    return new PathProvider(module);
  }
}
