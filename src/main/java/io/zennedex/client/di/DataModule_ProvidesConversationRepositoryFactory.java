/*
 * Builds a ConversationRepository on demand. get() takes a ConversationDb from the stored
 * conversationDbProvider and passes it to DataModule.providesConversationRepository. The static
 * create, provideInstance and proxy methods form one chain, so the same path can be used without
 * holding a factory instance. A null result from the module is rejected with a
 * NullPointerException carrying the fixed message.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.conversation.ConversationDb;
import io.zennedex.client.domain.repository.ConversationRepository;

import java.util.Objects;

import k.a.a;

public final class DataModule_ProvidesConversationRepositoryFactory implements a {
  private final DataModule module;

  private final a<ConversationDb> conversationDbProvider;

  public DataModule_ProvidesConversationRepositoryFactory(
      DataModule module, 
      a<ConversationDb> conversationDbProvider) {  
    this.module = module;
    this.conversationDbProvider = conversationDbProvider;
  }

  @Override
  public ConversationRepository get() {    return provideInstance(module, conversationDbProvider);  }

  public static DataModule_ProvidesConversationRepositoryFactory create(
      DataModule module, 
      a<ConversationDb> conversationDbProvider) {  
    return new DataModule_ProvidesConversationRepositoryFactory(module, conversationDbProvider);
  }

  /**
   * This factory keeps nothing between calls. Each call runs conversationDbProvider.get() again,
   * so whether the database is shared depends on that supplier.
   */
  public static ConversationRepository provideInstance(
      DataModule module, 
      a<ConversationDb> conversationDbProvider) {
    return proxyProvidesConversationRepository(module, conversationDbProvider.get());
  }

  public static ConversationRepository proxyProvidesConversationRepository(DataModule instance, ConversationDb conversationDb) {
    ConversationRepository repository = instance.providesConversationRepository(conversationDb);
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

}
