/*
 * Dagger members injector that gives a PhoneCallService that already exists its connection
 * handler. Each injectMembers call takes one value from the provider and passes it to the static
 * setter. The setter writes the field directly and can also be called with a ready handler.
 */
package io.zennedex.client.features.phonecalls.data;

import dagger.MembersInjector;

public final class PhoneCallService_MembersInjector implements MembersInjector<PhoneCallService> {
  private final javax.inject.Provider<ZennedexConnectionHandler> connectionHandlerProvider;

  public PhoneCallService_MembersInjector(javax.inject.Provider<ZennedexConnectionHandler> connectionHandlerProvider) {
    this.connectionHandlerProvider = connectionHandlerProvider;
  }

  public static MembersInjector<PhoneCallService> create(
      javax.inject.Provider<ZennedexConnectionHandler> connectionHandlerProvider) {
    return new PhoneCallService_MembersInjector(connectionHandlerProvider);
  }

  @Override
  public void injectMembers(PhoneCallService instance) {
    injectConnectionHandler(instance, connectionHandlerProvider.get());
  }

  public static void injectConnectionHandler(PhoneCallService instance,
      ZennedexConnectionHandler connectionHandler) {
    instance.connectionHandler = connectionHandler;
  }
}
