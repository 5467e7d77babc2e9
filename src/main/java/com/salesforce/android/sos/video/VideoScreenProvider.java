/*
 * Creates VideoPresenter instances. Each get() constructs a new presenter with its no-argument
 * constructor, then runs the stored members injector on it. The presenter is returned only after
 * its fields are filled.
 */
package com.salesforce.android.sos.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoScreenProvider implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> membersInjector;

  public VideoScreenProvider(MembersInjector<VideoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoPresenter get() {
    VideoPresenter instance = new VideoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoPresenter> create(MembersInjector<VideoPresenter> membersInjector) {
    return new VideoScreenProvider(membersInjector);
  }
}
