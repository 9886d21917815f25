/*
 * Assembles a MessageRepository from a MessagesApi, a MessagesDb and a Context: get() passes the
 * stored module and three providers to provideInstance, which resolves them in argument order and
 * hands the values to proxyProvidesMessageRepository. That static method calls
 * DataModule.providesMessageRepository and throws a NullPointerException when it returns null. No
 * result is stored, so each get() goes through the providers and the module method again.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.repository.message.MessagesApi;
import io.zennedex.client.data.repository.message.MessagesDb;
import io.zennedex.client.domain.repository.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesMessageRepositoryFactory implements Factory<MessageRepository> {
  private final DataModule module;

  /**
   * Yields MessagesApi, the type DataModule_ProvidesMessagesApiFactory supplies.
   */
  private final Provider<MessagesApi> messagesApiProvider;

  /**
   * Yields MessagesDb, the type DataModule_ProvidesConversationDbFactory supplies.
   */
  private final Provider<MessagesDb> messagesDbProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesMessageRepositoryFactory(DataModule module,
      Provider<MessagesApi> messagesApiProvider, Provider<MessagesDb> messagesDbProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.messagesApiProvider = messagesApiProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvidesMessageRepositoryFactory create(DataModule module,
      Provider<MessagesApi> messagesApiProvider, Provider<MessagesDb> messagesDbProvider,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesMessageRepositoryFactory(module, messagesApiProvider, messagesDbProvider, contextProvider);
  }

  public static MessageRepository proxyProvidesMessageRepository(DataModule instance,
      MessagesApi messagesApi, MessagesDb messagesDb, Context context) {
    return Objects.requireNonNull(instance.providesMessageRepository(messagesApi, messagesDb, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageRepository provideInstance(DataModule module,
      Provider<MessagesApi> messagesApiProvider, Provider<MessagesDb> messagesDbProvider,
      Provider<Context> contextProvider) {
    // Resolution order is messagesApiProvider, then messagesDbProvider, then contextProvider; if
    // one throws, the later providers and the module method are not reached.
    return proxyProvidesMessageRepository(module, messagesApiProvider.get(), messagesDbProvider.get(), contextProvider.get());
  }

  @Override
  public MessageRepository get() {
    return provideInstance(module, messagesApiProvider, messagesDbProvider, contextProvider);
  }
}
