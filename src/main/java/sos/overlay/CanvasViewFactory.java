/*
 * Dagger factory for CanvasView: each get() takes a Context and a Path from their Providers,
 * passes both to the constructor, then runs the MembersInjector on the new view. The Path given
 * here becomes the view's final path field, so whatever the Path Provider returns is the surface
 * that clear() resets and onDraw paints.
 */
package sos.overlay;

import android.content.Context;
import android.graphics.Path;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CanvasViewFactory implements Factory<CanvasView> {
  private final MembersInjector<CanvasView> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Path> pathProvider;

  public CanvasViewFactory(
      MembersInjector<CanvasView> membersInjector,
      Provider<Context> contextProvider,
      Provider<Path> pathProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public CanvasView get() {
    CanvasView instance = new CanvasView(contextProvider.get(), pathProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CanvasView> create(
      MembersInjector<CanvasView> membersInjector,
      Provider<Context> contextProvider,
      Provider<Path> pathProvider) {
    return new CanvasViewFactory(membersInjector, contextProvider, pathProvider);
  }
}
