/*
 * Builds IncomingCallHandler instances for the injection graph by resolving five providers and
 * passing their values to MessagingServiceModule.providesIncomingCallListener. get() delegates to
 * the static provideInstance, which resolves the providers in order and hands them to the static
 * proxy. The proxy calls the module method and rejects a null result, so callers of get() never
 * receive null. Nothing is cached, so each get() call produces a new handler.
 */
package io.zennedex.client.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.data.services.messaging.IncomingCallHandler;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Keeps only the module and providers it was given; it holds no built handler, so repeated get()
 * calls do not share a result.
 */
public final class MessagingServiceModule_ProvidesIncomingCallListenerFactory implements Factory<IncomingCallHandler> {
  private final MessagingServiceModule module;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<ZennedexPhoneCallManager> zennedexPhoneCallManagerProvider;

  private final Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider;

  /**
   * Feeds the scope parameter of the module method, which the module labels
   * nonCancellableCoroutineScope in its null check.
   */
  private final Provider<CoroutineScope> nonCancellableCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MessagingServiceModule_ProvidesIncomingCallListenerFactory(MessagingServiceModule module,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<ZennedexPhoneCallManager> zennedexPhoneCallManagerProvider,
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.zennedexPhoneCallManagerProvider = zennedexPhoneCallManagerProvider;
    this.getSystemPermissionStateUseCaseProvider = getSystemPermissionStateUseCaseProvider;
    this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves every provider again on each call, so a provider that itself creates new objects
   * yields new ones each time.
   */
  @Override
  public IncomingCallHandler get() {
    return provideInstance(module, getContactUseCaseProvider, zennedexPhoneCallManagerProvider, getSystemPermissionStateUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that lets callers obtain the factory without calling the constructor
   * directly; it adds nothing beyond that.
   */
  public static MessagingServiceModule_ProvidesIncomingCallListenerFactory create(
      MessagingServiceModule module, Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<ZennedexPhoneCallManager> zennedexPhoneCallManagerProvider,
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MessagingServiceModule_ProvidesIncomingCallListenerFactory(module, getContactUseCaseProvider, zennedexPhoneCallManagerProvider, getSystemPermissionStateUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider);
  }

  public static IncomingCallHandler provideInstance(MessagingServiceModule module,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<ZennedexPhoneCallManager> zennedexPhoneCallManagerProvider,
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Provider values are fetched in argument order, from contact use case to dispatcher, before
    // the module method runs, so a provider that throws stops the build before any handler exists.
    return proxyProvidesIncomingCallListener(module, getContactUseCaseProvider.get(), zennedexPhoneCallManagerProvider.get(), getSystemPermissionStateUseCaseProvider.get(), nonCancellableCoroutineScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static IncomingCallHandler proxyProvidesIncomingCallListener(
      MessagingServiceModule instance, GetContactUseCase getContactUseCase,
      ZennedexPhoneCallManager zennedexPhoneCallManager,
      GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
      CoroutineScope nonCancellableCoroutineScope, CoroutineDispatcher ioDispatcher) {
    // Turns a null return from the module method into a NullPointerException with this message
    // instead of letting null reach the handler's users.
    return Objects.requireNonNull(instance.providesIncomingCallListener(getContactUseCase, zennedexPhoneCallManager, getSystemPermissionStateUseCase, nonCancellableCoroutineScope, ioDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
