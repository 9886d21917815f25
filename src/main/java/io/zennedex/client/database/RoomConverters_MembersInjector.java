/*
 * Fills the `gson` field of a `RoomConverters` instance. Each `injectMembers` call takes one Gson
 * from the provider and hands it to `injectGson`, which assigns the field directly; `create` is
 * only a static factory for the injector.
 */
package io.zennedex.client.database;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RoomConverters_MembersInjector implements MembersInjector<RoomConverters> {
  private final javax.inject.Provider<Gson> gsonProvider;

  public RoomConverters_MembersInjector(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RoomConverters> create(javax.inject.Provider<Gson> gsonProvider) {
    return new RoomConverters_MembersInjector(gsonProvider);
  }

  public static void injectGson(RoomConverters instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(RoomConverters instance) {
    injectGson(instance, gsonProvider.get());
  }
}
