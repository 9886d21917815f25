package io.zennedex.client.data.services.messaging;

import h.a;

import io.zennedex.client.AnalyticsManager;

/**
 * Sets the five handler and analytics fields of a MessagingService from their providers. Each
 * provider's get() is called once per injection.
 */
public final class MessagingService_MembersInjector implements a<MessagingService> {
  private final j.a.a<IncomingCallHandler> incomingCallHandlerProvider;

  private final j.a.a<MissedCallHandler> missedCallHandlerProvider;

  private final j.a.a<IncomingMessageHandler> incomingMessageHandlerProvider;

  private final j.a.a<MessageStatusUpdateHandler> messageStatusUpdateHandlerProvider;

  private final j.a.a<AnalyticsManager> analyticsManagerProvider;

  public MessagingService_MembersInjector(
      j.a.a<IncomingCallHandler> incomingCallHandlerProvider,
      j.a.a<MissedCallHandler> missedCallHandlerProvider,
      j.a.a<IncomingMessageHandler> incomingMessageHandlerProvider,
      j.a.a<MessageStatusUpdateHandler> messageStatusUpdateHandlerProvider,
      j.a.a<AnalyticsManager> analyticsManagerProvider) {
    this.incomingCallHandlerProvider = incomingCallHandlerProvider;
    this.missedCallHandlerProvider = missedCallHandlerProvider;
    this.incomingMessageHandlerProvider = incomingMessageHandlerProvider;
    this.messageStatusUpdateHandlerProvider = messageStatusUpdateHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Same as the constructor. The providers must be passed in the same order.
   */
  public static a<MessagingService> create(
      j.a.a<IncomingCallHandler> incomingCallHandlerProvider,
      j.a.a<MissedCallHandler> missedCallHandlerProvider,
      j.a.a<IncomingMessageHandler> incomingMessageHandlerProvider,
      j.a.a<MessageStatusUpdateHandler> messageStatusUpdateHandlerProvider,
      j.a.a<AnalyticsManager> analyticsManagerProvider) {
    return new MessagingService_MembersInjector(incomingCallHandlerProvider, missedCallHandlerProvider, incomingMessageHandlerProvider, messageStatusUpdateHandlerProvider, analyticsManagerProvider);
  }

  /**
   * These static setters assign the fields directly, so MessagingService must keep them accessible
   * from this package.
   */
  public static void injectAnalyticsManager(MessagingService instance,
      AnalyticsManager analyticsManager) {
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
   * Fields are set in a fixed order: the three handlers, then the status update handler, then
   * analytics.
   */
  public void injectMembers(MessagingService instance) {
    injectIncomingCallHandler(instance, incomingCallHandlerProvider.get());
    injectMissedCallHandler(instance, missedCallHandlerProvider.get());
    injectIncomingMessageHandler(instance, incomingMessageHandlerProvider.get());
    injectMessageStatusUpdateHandler(instance, messageStatusUpdateHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
