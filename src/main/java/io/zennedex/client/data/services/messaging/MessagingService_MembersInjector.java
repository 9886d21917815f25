/*
 * Dagger members injector that fills five fields of MessagingService. The constructor and create
 * store one Provider per dependency. injectMembers asks each provider for an instance and passes
 * it to the matching static inject method, which assigns the field directly. The static methods
 * can also be called on their own to set a single field.
 */
package io.zennedex.client.data.services.messaging;

import dagger.MembersInjector;

import io.zennedex.client.AnalyticsManager;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  /**
   * Providers are kept rather than instances, so each injectMembers call fetches again; whether
   * that yields a new object depends on how the dependency is bound.
   */
  private final javax.inject.Provider<IncomingCallHandler> incomingCallHandlerProvider;

  private final javax.inject.Provider<MissedCallHandler> missedCallHandlerProvider;

  private final javax.inject.Provider<IncomingMessageHandler> incomingMessageHandlerProvider;

  private final javax.inject.Provider<MessageStatusUpdateHandler> messageStatusUpdateHandlerProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  public MessagingService_MembersInjector(
      javax.inject.Provider<IncomingCallHandler> incomingCallHandlerProvider,
      javax.inject.Provider<MissedCallHandler> missedCallHandlerProvider,
      javax.inject.Provider<IncomingMessageHandler> incomingMessageHandlerProvider,
      javax.inject.Provider<MessageStatusUpdateHandler> messageStatusUpdateHandlerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    this.incomingCallHandlerProvider = incomingCallHandlerProvider;
    this.missedCallHandlerProvider = missedCallHandlerProvider;
    this.incomingMessageHandlerProvider = incomingMessageHandlerProvider;
    this.messageStatusUpdateHandlerProvider = messageStatusUpdateHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory equal to the constructor. Arguments are stored without null checks, so a null
   * provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<MessagingService> create(
      javax.inject.Provider<IncomingCallHandler> incomingCallHandlerProvider,
      javax.inject.Provider<MissedCallHandler> missedCallHandlerProvider,
      javax.inject.Provider<IncomingMessageHandler> incomingMessageHandlerProvider,
      javax.inject.Provider<MessageStatusUpdateHandler> messageStatusUpdateHandlerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MessagingService_MembersInjector(incomingCallHandlerProvider, missedCallHandlerProvider, incomingMessageHandlerProvider, messageStatusUpdateHandlerProvider, analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(MessagingService instance,
      AnalyticsManager analyticsManager) {
    // Direct field assignment needs the field to be visible to this class, which shares
    // MessagingService's package.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectIncomingCallHandler(MessagingService instance,
      IncomingCallHandler incomingCallHandler) {
    instance.incomingCallHandler = incomingCallHandler;
  }

  public static void injectIncomingMessageHandler(MessagingService instance,
      IncomingMessageHandler incomingMessageHandler) {
    instance.incomingMessageHandler = incomingMessageHandler;
  }

  public static void injectMessageStatusUpdateHandler(MessagingService instance,
      MessageStatusUpdateHandler messageStatusUpdateHandler) {
    instance.messageStatusUpdateHandler = messageStatusUpdateHandler;
  }

  public static void injectMissedCallHandler(MessagingService instance,
      MissedCallHandler missedCallHandler) {
    instance.missedCallHandler = missedCallHandler;
  }

  /**
   * Fields are set in a fixed order, handlers first and the analytics manager last, so a provider
   * that throws leaves the later fields unset.
   */
  public void injectMembers(MessagingService instance) {
    injectIncomingCallHandler(instance, incomingCallHandlerProvider.get());
    injectMissedCallHandler(instance, missedCallHandlerProvider.get());
    injectIncomingMessageHandler(instance, incomingMessageHandlerProvider.get());
    injectMessageStatusUpdateHandler(instance, messageStatusUpdateHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
