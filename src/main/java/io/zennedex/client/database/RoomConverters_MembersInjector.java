package io.zennedex.client.database;

import g.d.d.i_2;

import h.a;

/**
 * Fills RoomConverters.gson from the provider by writing the public field directly, not through
 * setGson.
 */
public final class RoomConverters_MembersInjector implements a<RoomConverters> {
  private final j.a.a<i_2> gsonProvider;

  public RoomConverters_MembersInjector(j.a.a<i_2> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static a<RoomConverters> create(j.a.a<i_2> gsonProvider) {
    return new RoomConverters_MembersInjector(gsonProvider);
  }

  public static void injectGson(RoomConverters instance, i_2 gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(RoomConverters instance) {
    // A gson is fetched from the provider on every injection call.
    injectGson(instance, gsonProvider.get());
  }
}
