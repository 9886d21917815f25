/*
 * Builds the app's object graph and hands it out. A Builder gathers six module objects, initialize
 * turns them into provider fields, and the inject methods push the results into the application,
 * activities, fragments and services. Most providers pass through DoubleCheck, so each keeps one
 * instance per component. Use cases and view-model factories are assembled again on each call from
 * those shared pieces. Every provider field must be created after the fields it takes, so
 * initialize runs in dependency order. Five inner classes serve the init flow, call history,
 * message list, voice mail and phone call screens, and they read the outer fields directly.
 */
package io.zennedex.client.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.ConfigManager;
import io.zennedex.client.MainActivity;
import io.zennedex.client.MainActivity_MembersInjector;
import io.zennedex.client.MainApplication;
import io.zennedex.client.MainApplication_MembersInjector;
import io.zennedex.client.MainNavigator;
import io.zennedex.client.MainViewModelFactory;
import io.zennedex.client.data.BranchIO;
import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.availability.UserAvailabilityApi;
import io.zennedex.client.data.repository.availability.UserAvailabilityDb;
import io.zennedex.client.data.repository.contact.ContactsApi;
import io.zennedex.client.data.repository.contact.ContactsDb;
import io.zennedex.client.data.repository.contact.DevicePhoneBook;
import io.zennedex.client.data.repository.message.MessagesApi;
import io.zennedex.client.data.repository.message.MessagesDb;
import io.zennedex.client.data.repository.onboarding.OnBoardingStateDb;
import io.zennedex.client.data.repository.phonecall.PhoneCallApi;
import io.zennedex.client.data.repository.phonecall.PhoneCallCache;
import io.zennedex.client.data.repository.registration.RegistrationApi;
import io.zennedex.client.data.repository.registration.RegistrationDb;
import io.zennedex.client.data.repository.registrationstate.RegistrationStateApi;
import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource;
import io.zennedex.client.data.repository.subscriptions.type.IAPSubscriptionTypeApi;
import io.zennedex.client.data.repository.twilio.TwilioZennedexApi;
import io.zennedex.client.data.services.messaging.IncomingCallHandler;
import io.zennedex.client.data.services.messaging.IncomingMessageHandler;
import io.zennedex.client.data.services.messaging.MessageStatusUpdateHandler;
import io.zennedex.client.data.services.messaging.MessagingService;
import io.zennedex.client.data.services.messaging.MessagingService_MembersInjector;
import io.zennedex.client.data.services.messaging.MissedCallHandler;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.database.RoomConverters;
import io.zennedex.client.database.RoomConverters_MembersInjector;
import io.zennedex.client.domain.repository.BuildInfoRepository;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.DataUsageRepository;
import io.zennedex.client.domain.repository.FirebaseRepository;
import io.zennedex.client.domain.repository.IAPSubscriptionRepository;
import io.zennedex.client.domain.repository.IAPSubscriptionTypeRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.repository.OnBoardingStateRepository;
import io.zennedex.client.domain.repository.PermissionsRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.repository.PurchaseRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.repository.RegistrationStatusRepository;
import io.zennedex.client.domain.repository.TwilioRepository;
import io.zennedex.client.domain.repository.UserAvailabilityRepository;
import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.DeleteMessagesUseCase;
import io.zennedex.client.domain.usecase.GetConversationUseCase;
import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.GetDataUsageUseCase;
import io.zennedex.client.domain.usecase.GetRegistrationStatusUseCase;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase;
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase;
import io.zennedex.client.domain.usecase.RegisterRedeemUserUseCase;
import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.SendMessageUseCase;
import io.zennedex.client.domain.usecase.UnregisterUserUseCase;
import io.zennedex.client.domain.usecase.UpdatePermissionsStateUseCase;
import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase;
import io.zennedex.client.domain.usecase.availability.GetUserAvailabilityUseCase;
import io.zennedex.client.domain.usecase.availability.SyncAvailabilityUseCase;
import io.zennedex.client.domain.usecase.availability.UpdateAvailabilityUseCase;
import io.zennedex.client.domain.usecase.buildinfo.GetBuildInfoUseCase;
import io.zennedex.client.domain.usecase.contacts.DeleteContactUseCase;
import io.zennedex.client.domain.usecase.contacts.FilterContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetAllContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.contacts.GetZennedexContactUseCase;
import io.zennedex.client.domain.usecase.messages.DeleteConversationsUseCase;
import io.zennedex.client.domain.usecase.messages.GetAllConversationsUseCase;
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase;
import io.zennedex.client.domain.usecase.phonecalls.CanStartPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.DeletePhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.DeleteVoiceMailsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallUseCase;
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase;
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase;
import io.zennedex.client.domain.usecase.user.RefreshAppDataUseCase;
import io.zennedex.client.domain.usecase.user.UpdateCallHistorySeenUseCase;
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase;
import io.zennedex.client.features.callhistory.CallHistoryFragment;
import io.zennedex.client.features.callhistory.CallHistoryFragment_MembersInjector;
import io.zennedex.client.features.callhistory.CallHistoryNavigator;
import io.zennedex.client.features.callhistory.CallHistorySubModule;
import io.zennedex.client.features.callhistory.CallHistoryViewModelFactory;
import io.zennedex.client.features.callhistory.details.CallDetailsFragment;
import io.zennedex.client.features.callhistory.details.CallDetailsFragment_MembersInjector;
import io.zennedex.client.features.callhistory.details.CallDetailsNavigator;
import io.zennedex.client.features.callhistory.details.CallDetailsViewModelFactory;
import io.zennedex.client.features.callhistory.dial.DialFragment;
import io.zennedex.client.features.callhistory.dial.DialFragment_MembersInjector;
import io.zennedex.client.features.callhistory.dial.DialNavigator;
import io.zennedex.client.features.callhistory.dial.DialViewModelFactory;
import io.zennedex.client.features.contacts.create.NewContactFragment;
import io.zennedex.client.features.contacts.create.NewContactFragment_MembersInjector;
import io.zennedex.client.features.contacts.create.NewContactViewModelFactory;
import io.zennedex.client.features.contacts.details.ContactDetailsFragment;
import io.zennedex.client.features.contacts.details.ContactDetailsFragment_MembersInjector;
import io.zennedex.client.features.contacts.details.ContactDetailsNavigator;
import io.zennedex.client.features.contacts.details.ContactDetailsViewModelFactory;
import io.zennedex.client.features.contacts.edit.EditContactFragment;
import io.zennedex.client.features.contacts.edit.EditContactFragment_MembersInjector;
import io.zennedex.client.features.contacts.edit.EditContactNavigator;
import io.zennedex.client.features.contacts.edit.EditContactViewModelFactory;
import io.zennedex.client.features.contacts.list.ContactListFragment;
import io.zennedex.client.features.contacts.list.ContactListFragment_MembersInjector;
import io.zennedex.client.features.contacts.list.ContactListNavigator;
import io.zennedex.client.features.contacts.list.ContactListViewModelFactory;
import io.zennedex.client.features.contacts.phonenumbers.ChoosePhoneNumberDialogFragment;
import io.zennedex.client.features.contacts.phonenumbers.ChoosePhoneNumberDialogFragment_MembersInjector;
import io.zennedex.client.features.contacts.phonenumbers.ChoosePhoneNumberViewModelFactory;
import io.zennedex.client.features.deactivate.DeactivateDialogFragment;
import io.zennedex.client.features.deactivate.DeactivateDialogFragment_MembersInjector;
import io.zennedex.client.features.deactivate.DeactivateViewModelFactory;
import io.zennedex.client.features.init.InitActivity;
import io.zennedex.client.features.init.InitActivity_MembersInjector;
import io.zennedex.client.features.init.InitNavigator;
import io.zennedex.client.features.init.completed.InitCompletedDialogFragment;
import io.zennedex.client.features.init.completed.InitCompletedDialogFragment_MembersInjector;
import io.zennedex.client.features.init.completed.InitCompletedViewModelFactory;
import io.zennedex.client.features.init.di.InitFlowComponent;
import io.zennedex.client.features.init.di.InitFlowModule;
import io.zennedex.client.features.init.di.InitFlowModule_ProvidesNavigatorFactory;
import io.zennedex.client.features.init.di.InitFlowModule_ProvidesSplashNavigatorFactory;
import io.zennedex.client.features.init.permissions.RequestPermissionDialogFragment;
import io.zennedex.client.features.init.permissions.RequestPermissionDialogFragment_MembersInjector;
import io.zennedex.client.features.init.permissions.RequestPermissionViewModelFactory;
import io.zennedex.client.features.init.redeem.RedeemFragment;
import io.zennedex.client.features.init.redeem.RedeemFragment_MembersInjector;
import io.zennedex.client.features.init.redeem.RedeemViewModelFactory;
import io.zennedex.client.features.init.welcome.WelcomeFragment;
import io.zennedex.client.features.init.welcome.WelcomeFragment_MembersInjector;
import io.zennedex.client.features.init.welcome.WelcomeNavigator;
import io.zennedex.client.features.init.welcome.WelcomeViewModelFactory;
import io.zennedex.client.features.messages.conversation.ConversationFragment;
import io.zennedex.client.features.messages.conversation.ConversationFragment_MembersInjector;
import io.zennedex.client.features.messages.conversation.ConversationNavigator;
import io.zennedex.client.features.messages.conversation.ConversationViewModelFactory;
import io.zennedex.client.features.messages.list.MessageListFragment;
import io.zennedex.client.features.messages.list.MessageListFragment_MembersInjector;
import io.zennedex.client.features.messages.list.MessageListNavigator;
import io.zennedex.client.features.messages.list.MessageListSubModule;
import io.zennedex.client.features.messages.list.MessageListViewModelFactory;
import io.zennedex.client.features.phonecalls.PhoneCallActivity;
import io.zennedex.client.features.phonecalls.PhoneCallActivity_MembersInjector;
import io.zennedex.client.features.phonecalls.PhoneCallNavigator;
import io.zennedex.client.features.phonecalls.PhoneCallViewModelFactory;
import io.zennedex.client.features.phonecalls.data.AcceptService;
import io.zennedex.client.features.phonecalls.data.AcceptService_MembersInjector;
import io.zennedex.client.features.phonecalls.data.AudioManagerWrapper;
import io.zennedex.client.features.phonecalls.data.DeclineService;
import io.zennedex.client.features.phonecalls.data.DeclineService_MembersInjector;
import io.zennedex.client.features.phonecalls.data.ZennedexConnectionHandler;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManagerImpl;
import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager;
import io.zennedex.client.features.phonecalls.data.OngoingService;
import io.zennedex.client.features.phonecalls.data.PhoneCallService;
import io.zennedex.client.features.phonecalls.data.PhoneCallService_MembersInjector;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimer;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimerImpl;
import io.zennedex.client.features.phonecalls.data.SoundPoolManager;
import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallManager;
import io.zennedex.client.features.phonecalls.di.PhoneCallComponent;
import io.zennedex.client.features.phonecalls.di.PhoneCallModule;
import io.zennedex.client.features.phonecalls.di.PhoneCallModule_ProvidesIncomingNavigatorFactory;
import io.zennedex.client.features.phonecalls.di.PhoneCallModule_ProvidesOnGoingNavigatorFactory;
import io.zennedex.client.features.phonecalls.di.PhoneCallModule_ProvidesPhoneCallNavigatorFactory;
import io.zennedex.client.features.phonecalls.di.PhoneCallModule_ProvidesRingingNavigatorFactory;
import io.zennedex.client.features.phonecalls.incoming.IncomingNavigator;
import io.zennedex.client.features.phonecalls.incoming.PhoneCallIncomingFragment;
import io.zennedex.client.features.phonecalls.incoming.PhoneCallIncomingFragment_MembersInjector;
import io.zennedex.client.features.phonecalls.incoming.PhoneCallIncomingViewModelFactory;
import io.zennedex.client.features.phonecalls.ongoing.OnGoingNavigator;
import io.zennedex.client.features.phonecalls.ongoing.PhoneCallOnGoingFragment;
import io.zennedex.client.features.phonecalls.ongoing.PhoneCallOnGoingFragment_MembersInjector;
import io.zennedex.client.features.phonecalls.ongoing.PhoneCallOnGoingViewModelFactory;
import io.zennedex.client.features.phonecalls.ringing.PhoneCallRingingFragment;
import io.zennedex.client.features.phonecalls.ringing.PhoneCallRingingFragment_MembersInjector;
import io.zennedex.client.features.phonecalls.ringing.PhoneCallRingingViewModelFactory;
import io.zennedex.client.features.phonecalls.ringing.RingingNavigator;
import io.zennedex.client.features.settings.SettingsFragment;
import io.zennedex.client.features.settings.SettingsFragment_MembersInjector;
import io.zennedex.client.features.settings.SettingsViewModelFactory;
import io.zennedex.client.features.voicemail.VoiceMailFragment;
import io.zennedex.client.features.voicemail.VoiceMailFragment_MembersInjector;
import io.zennedex.client.features.voicemail.VoiceMailNavigator;
import io.zennedex.client.features.voicemail.VoiceMailSubModule;
import io.zennedex.client.features.voicemail.VoiceMailViewModelFactory;
import io.zennedex.client.navigation.Navigator;
import io.zennedex.client.util.IdentifierGenerator;

import javax.inject.Provider;

import java.util.Objects;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Taken from the builder partway through initialize, then passed to every proxyProvides call in
   * the private get methods. Those methods run only from inject paths, which begin after
   * construction, so the field is set by the time they read it.
   */
  private DomainModule domainModule;

  /**
   * Plays the same role as domainModule, but for the dispatcher. Each view-model factory calls
   * proxyProvidesDispatcher on this module directly instead of going through
   * providesDispatcherProvider.
   */
  private MainModule mainModule;

  /**
   * One identifier generator is shared by the send message use case, the new contact view model
   * and the incoming message handler.
   */
  private Provider<IdentifierGenerator> providesIdentifierGeneratorProvider;

  private Provider<AudioManagerWrapper> providesAudioManagerWrapperProvider;

  /**
   * The interface view of the phone call manager, built from
   * providesZennedexPhoneCallManagerImplProvider. The application, the accept and decline
   * services, the incoming call handler, the main view model and every call screen view model
   * receive this one provider's object.
   */
  private Provider<ZennedexPhoneCallManager> providesZennedexPhoneCallManagerProvider;

  private Provider<ConfigManager> provideConfigProvider;

  /**
   * The application context singleton, taken by most data sources and by the call history, voice
   * mail and conversation view-model factories. It is created second in initialize because so many
   * later providers capture it.
   */
  private Provider<Context> providesAppContextProvider;

  /**
   * The root navigator. MainActivity receives it directly, and the main, conversation, contact
   * list, contact details, edit contact, call details, dial, call history, message list and voice
   * mail navigators are each built on top of it.
   */
  private Provider<Navigator> providesNavigatorProvider;

  private Provider<AnalyticsManager> provideAnalyticsProvider;

  /**
   * Typed as UserRepository. The get user, contact data disclaimer, new contact disclaimer,
   * phonebook setting, call history seen and refresh app data use cases all read it.
   */
  private Provider<UserRepository> providesPhoneNumberRepositoryProvider;

  private Provider<ContactRepository> providesContactRepositoryProvider;

  private Provider<DataUsageRepository> providesDataUsageRepositoryProvider;

  private Provider<IdentityRepository> providesIdentityRepositoryProvider;

  private Provider<MessageRepository> providesMessageRepositoryProvider;

  private Provider<PhoneCallRepository> providesPhoneCallRepositoryProvider;

  private Provider<RegistrationRepository> providesRegistrationRepositoryProvider;

  private Provider<ZennedexClipboardManager> providesZennedexClipboardManagerProvider;

  private Provider<BuildInfoRepository> providesBuildInfoRepositoryProvider;

  private Provider<BranchIO> providesBranchIoProvider;

  private Provider<PurchaseRepository> providesPurchaseRepositoryProvider;

  private Provider<IAPSubscriptionRepository> providesIAPSubscriptionRepositoryProvider;

  /**
   * Kept as the concrete factory and not wrapped by DoubleCheck. It is handed to the phone call
   * manager impl and to the incoming call, missed call and incoming message handlers. The
   * view-model path builds the same use case type through getGetContactUseCase instead.
   */
  private DomainModule_ProvidesGetContactUseCaseFactory providesGetContactUseCaseProvider;

  private Provider<UserAvailabilityRepository> providesUserAvailabilityRepositoryProvider;

  private Provider<MainNavigator> providesMainNavigatorProvider;

  private Provider<PreferencesManager> providePreferencesProvider;

  private Provider<PermissionsRepository> providesPermissionRepositoryProvider;

  /**
   * Only the incoming call handler takes this factory. Screens get the same use case type from
   * getGetSystemPermissionStateUseCase.
   */
  private DomainModule_ProvidesGetSystemPermissionStateUseCaseFactory providesGetSystemPermissionStateUseCaseProvider;

  private Provider<ZennedexTelecomManager> providesZennedexTelecomManagerProvider;

  private Provider<OnBoardingStateRepository> providesOnBoardingStateRepositoryProvider;

  private Provider<ConnectivityRepository> providesConnectivityRepositoryProvider;

  /**
   * A single coroutine scope, shared by the call timer, the phone call manager impl and all four
   * messaging handlers.
   */
  private Provider<CoroutineScope> providesNonCancellableCoroutineScopeProvider;

  private DomainModule_ProvidesReceiveMessageUseCaseFactory providesReceiveMessageUseCaseProvider;

  /**
   * The concrete timer. The phone call manager impl takes it directly, and
   * providesPhoneCallDurationProvider is built from it to expose a PhoneCallTimer to the ongoing
   * call view model.
   */
  private Provider<PhoneCallTimerImpl> providesPhoneCallDurationControllerProvider;

  /**
   * A bare dispatcher factory, read only inside initialize by the phone call manager impl and the
   * four messaging handlers. View-model factories call the module method directly instead.
   */
  private MainModule_ProvidesDispatcherFactory providesDispatcherProvider;

  private Provider<ZennedexPhoneCallManagerImpl> providesZennedexPhoneCallManagerImplProvider;

  /**
   * One database instance backs the phone call repository and the contacts, conversation and
   * registration stores.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<PhoneCallCache> providesPhoneCallCacheProvider;

  private Provider<RegistrationDb> providesRegistrationDbProvider;

  /**
   * One billing data source feeds the subscription and purchase repositories. It is also injected
   * into the settings and welcome fragments.
   */
  private Provider<GoogleBillingDataSource> providesBillingDataSourceProvider;

  private Provider<MessagesDb> providesConversationDbProvider;

  private Provider<MessagesApi> providesMessagesApiProvider;

  private Provider<DevicePhoneBook> providesDevicePhoneBookProvider;

  /**
   * One curator is shared by the contacts store, the device phone book, the contact repository,
   * the conversation store and the user repository.
   */
  private Provider<PhoneNumberCurator> providesPhoneNumberCuratorProvider;

  private Provider<FirebaseRepository> providesFirebaseRepositoryProvider;

  private Provider<TwilioRepository> providesTwilioRepositoryProvider;

  private Provider<UserAvailabilityApi> providesUserAvailabilityApiProvider;

  private Provider<UserAvailabilityDb> providesUserAvailabilityDbProvider;

  private Provider<OnBoardingStateDb> providesOnBoardingStateDbProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ContactsDb> providesContactsDbProvider;

  /**
   * Left unwrapped like the other DomainModule factory fields. The phone call manager impl is its
   * only consumer.
   */
  private DomainModule_ProvidesNotifyIncomingPhoneCallUseCaseFactory providesNotifyIncomingPhoneCallUseCaseProvider;

  /**
   * An unwrapped factory taken by both the phone call manager impl and the missed call handler.
   */
  private DomainModule_ProvidesSavePhoneCallUseCaseFactory providesSavePhoneCallUseCaseProvider;

  /**
   * An unwrapped factory that feeds only the message status update handler.
   */
  private DomainModule_ProvidesUpdateMessageStatusUseCaseFactory providesUpdateMessageStatusUseCaseProvider;

  private Provider<IncomingCallHandler> providesIncomingCallListenerProvider;

  private Provider<MissedCallHandler> providesMissedCallHandlerProvider;

  private Provider<MessageStatusUpdateHandler> providesMessageStatusUpdateHandlerProvider;

  private Provider<PhoneCallApi> providesPhoneCallApiProvider;

  private Provider<ContactsApi> providesContactsApiProvider;

  private Provider<RegistrationApi> providesRegistrationApiProvider;

  private Provider<RegistrationStateApi> providesRegistrationStateApiProvider;

  private Provider<IncomingMessageHandler> providesIncomingMessageHandlerProvider;

  /**
   * Built from the impl provider. Every PhoneCallService receives this one handler, whether this
   * component or a PhoneCallComponentImpl injects it.
   */
  private Provider<ZennedexConnectionHandler> providesZennedexConnectionHandlerProvider;

  private Provider<IAPSubscriptionTypeRepository> providesIAPSubscriptionTypeRepositoryProvider;

  private Provider<TwilioZennedexApi> providesTwilioZennedexApiProvider;

  /**
   * The base API singleton. The phone call, contacts, messages, registration, registration state,
   * Twilio, availability and subscription type APIs are all built from it. It takes no other
   * provider.
   */
  private Provider<ZennedexApi> providesZennedexApiProvider;

  private Provider<IAPSubscriptionTypeApi> providesIAPSubscriptionTypeApiProvider;

  /**
   * Typed as RegistrationStatusRepository and built only from the registration state API. It is
   * read by getGetRegistrationStatusUseCase.
   */
  private Provider<RegistrationStatusRepository> providesRegistrationStateRepositoryProvider;

  private Provider<SoundPoolManager> providesSoundPoolManagerProvider;

  private Provider<TwilioPhoneCallManager> providesTwilioPhoneCallManagerProvider;

  /**
   * The timer interface singleton. Only the ongoing call view model reads it.
   */
  private Provider<PhoneCallTimer> providesPhoneCallDurationProvider;

  private Provider<ContactListNavigator> providesContactListNavigatorProvider;

  private Provider<ContactDetailsNavigator> providesContactDetailsNavigatorProvider;

  private Provider<EditContactNavigator> providesEditContactNavigatorProvider;

  private Provider<CallDetailsNavigator> providesCallDetailsNavigatorProvider;

  private Provider<DialNavigator> providesDialNavigatorProvider;

  private Provider<ConversationNavigator> providesConversationNavigatorProvider;

  private Provider<CallHistoryNavigator> providesCallHistoryNavigatorProvider;

  private Provider<MessageListNavigator> providesMessageListNavigatorProvider;

  private Provider<VoiceMailNavigator> providesVoiceMailNavigatorProvider;

  /**
   * Private, so construction goes through Builder.build. By that point build has checked
   * mainModule and filled in defaults for the other five modules, and all wiring then happens in
   * initialize.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to construct the component, since Builder's constructor is private. Set at least
   * mainModule before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like the other get methods here, this calls the module's provider method directly, with
   * singletons drawn from the providers. Nothing in this class caches the resulting use case; each
   * call returns whatever the module method returns, while the repositories inside stay shared.
   * Only the permission request dialog uses it.
   */
  private UpdatePermissionsStateUseCase getUpdatePermissionsStateUseCase() {
    return DomainModule_ProvidesUpdatePermissionsStateUseCaseFactory
        .proxyProvidesUpdatePermissionsStateUseCase(domainModule,
            providesOnBoardingStateRepositoryProvider.get());
  }

  /**
   * Used by the main, contact list, permission request and ringing view models. The incoming call
   * handler gets the same use case type through providesGetSystemPermissionStateUseCaseProvider.
   * Both paths read the same permission repository singleton.
   */
  private GetSystemPermissionStateUseCase getGetSystemPermissionStateUseCase() {
    return DomainModule_ProvidesGetSystemPermissionStateUseCaseFactory
        .proxyProvidesGetSystemPermissionStateUseCase(domainModule,
            providesPermissionRepositoryProvider.get());
  }

  /**
   * Combines the identity, availability and connectivity repositories. Only the settings view
   * model takes it.
   */
  private GetUserAvailabilityUseCase getGetUserAvailabilityUseCase() {
    return DomainModule_ProvidesGetUserAvailabilityUseCaseFactory
        .proxyProvidesGetUserAvailabilityUseCase(domainModule,
            providesIdentityRepositoryProvider.get(),
            providesUserAvailabilityRepositoryProvider.get(),
            providesConnectivityRepositoryProvider.get());
  }

  /**
   * Takes seven singletons, including analytics. The main view model and the deactivate dialog
   * each call this method separately, so this class never shares one use case object between them.
   */
  private UnregisterUserUseCase getUnregisterUserUseCase() {
    return DomainModule_ProvidesUnregisterUserUseCaseFactory
        .proxyProvidesUnregisterUserUseCase(domainModule,
            providesRegistrationRepositoryProvider.get(), providesTwilioRepositoryProvider.get(),
            providesFirebaseRepositoryProvider.get(), providesIdentityRepositoryProvider.get(),
            providesOnBoardingStateRepositoryProvider.get(),
            providesConnectivityRepositoryProvider.get(), provideAnalyticsProvider.get());
  }

  /**
   * Only the init completed dialog uses this. It pairs the onboarding state repository with the
   * BranchIO singleton.
   */
  private UpdateSuccessStepShownUseCase getUpdateSuccessStepShownUseCase() {
    return DomainModule_ProvidesUpdateSuccessStepShownUseCaseFactory
        .proxyProvidesUpdateSuccessStepShownUseCase(domainModule,
            providesOnBoardingStateRepositoryProvider.get(), providesBranchIoProvider.get());
  }

  /**
   * Reads five repositories: onboarding, registration, subscription, purchase and subscription
   * type. Only the welcome view model takes it.
   */
  private GetOnBoardingStateUseCase getGetOnBoardingStateUseCase() {
    return DomainModule_ProvidesGetOnBoardingStateUseCaseFactory
        .proxyProvidesGetOnBoardingStateUseCase(domainModule,
            providesOnBoardingStateRepositoryProvider.get(),
            providesRegistrationRepositoryProvider.get(),
            providesIAPSubscriptionRepositoryProvider.get(),
            providesPurchaseRepositoryProvider.get(),
            providesIAPSubscriptionTypeRepositoryProvider.get());
  }

  /**
   * Used by the welcome screen only. The subscription repository passed here wraps the shared
   * billing data source.
   */
  private PurchaseSubscriptionUseCase getPurchaseSubscriptionUseCase() {
    return DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory
        .proxyProvidesPurchaseSubscriptionUseCase(domainModule,
            providesIAPSubscriptionRepositoryProvider.get(),
            providesConnectivityRepositoryProvider.get(), providesBranchIoProvider.get());
  }

  /**
   * Used by the welcome screen only. The subscription and purchase repositories both sit on the
   * same billing data source singleton.
   */
  private GetPurchaseUseCase getGetPurchaseUseCase() {
    return DomainModule_ProvidesGetPurchaseUseCaseFactory.proxyProvidesGetPurchaseUseCase(
        domainModule, providesIAPSubscriptionRepositoryProvider.get(),
        providesPurchaseRepositoryProvider.get(), providesConnectivityRepositoryProvider.get());
  }

  /**
   * Used by the welcome screen only. The six singletons go in the order registration, Twilio,
   * Firebase, purchase, connectivity, BranchIO, matching the module method's parameters.
   */
  private RegisterUserWithPurchaseUseCase getRegisterUserWithPurchaseUseCase() {
    return DomainModule_ProvidesRegisterUserWithPurchaseUseCaseFactory
        .proxyProvidesRegisterUserWithPurchaseUseCase(domainModule,
            providesRegistrationRepositoryProvider.get(), providesTwilioRepositoryProvider.get(),
            providesFirebaseRepositoryProvider.get(), providesPurchaseRepositoryProvider.get(),
            providesConnectivityRepositoryProvider.get(), providesBranchIoProvider.get());
  }

  /**
   * Used by both the welcome and the ringing view models.
   */
  private GetCurrentRegistrationUseCase getGetCurrentRegistrationUseCase() {
    return DomainModule_ProvidesGetCurrentRegistrationUseCaseFactory
        .proxyProvidesGetCurrentRegistrationUseCase(domainModule,
            providesRegistrationRepositoryProvider.get());
  }

  /**
   * Used by the redeem screen only. Compared with the purchase registration path, it takes
   * analytics and drops the purchase and BranchIO arguments.
   */
  private RegisterRedeemUserUseCase getRegisterRedeemUserUseCase() {
    return DomainModule_ProvidesRegisterRedeemUserUseCaseFactory
        .proxyProvidesRegisterRedeemUserUseCase(domainModule,
            providesRegistrationRepositoryProvider.get(), providesTwilioRepositoryProvider.get(),
            providesFirebaseRepositoryProvider.get(), providesConnectivityRepositoryProvider.get(),
            provideAnalyticsProvider.get());
  }

  /**
   * Used by the contact list only. Arguments go identity first, then contact, which is the reverse
   * of the delete and get-all contact use cases below; match each module method's own parameter
   * order when editing.
   */
  private FilterContactsUseCase getFilterContactsUseCase() {
    return DomainModule_ProvidesFilterContactsUseCaseFactory.proxyProvidesFilterContactsUseCase(
        domainModule, providesIdentityRepositoryProvider.get(),
        providesContactRepositoryProvider.get());
  }

  private DeleteContactUseCase getDeleteContactUseCase() {
    return DomainModule_ProvidesDeleteContactUseCaseFactory.proxyProvidesDeleteContactUseCase(
        domainModule, providesContactRepositoryProvider.get(),
        providesIdentityRepositoryProvider.get());
  }

  private GetAllContactsUseCase getGetAllContactsUseCase() {
    return DomainModule_ProvidesGetAllContactsUseCaseFactory.proxyProvidesGetAllContactsUseCase(
        domainModule, providesContactRepositoryProvider.get(),
        providesIdentityRepositoryProvider.get());
  }

  /**
   * Called by the contact list, contact details, new contact, settings and call history view
   * models. Each call goes back to the module method.
   */
  private GetUserUseCase getGetUserUseCase() {
    return DomainModule_ProvidesGetUserUseCaseFactory.proxyProvidesGetUserUseCase(domainModule,
        providesPhoneNumberRepositoryProvider.get());
  }

  /**
   * Used by the contact list and contact details view models.
   */
  private UpdateShowContactDataDisclaimerUseCase getUpdateShowContactDataDisclaimerUseCase() {
    return DomainModule_ProvidesUpdateShowContactDataDisclaimerUseCaseFactory
        .proxyProvidesUpdateShowContactDataDisclaimerUseCase(domainModule,
            providesPhoneNumberRepositoryProvider.get());
  }

  /**
   * Used by the contact list only.
   */
  private UpdateLoadPhonebookUserSetting getUpdateLoadPhonebookUserSetting() {
    return DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory
        .proxyProvidesUpdateLoadPhonebookUserSetting(domainModule,
            providesPhoneNumberRepositoryProvider.get());
  }

  /**
   * Used by the choose phone number and message list view models. The messaging handlers use
   * providesGetContactUseCaseProvider instead.
   */
  private GetContactUseCase getGetContactUseCase() {
    return DomainModule_ProvidesGetContactUseCaseFactory.proxyProvidesGetContactUseCase(domainModule,
        providesContactRepositoryProvider.get());
  }

  /**
   * Used by the contact list and contact details view models.
   */
  private GetContactByIdUseCase getGetContactByIdUseCase() {
    return DomainModule_ProvidesGetContactByIdUseCaseFactory.proxyProvidesGetContactByIdUseCase(
        domainModule, providesContactRepositoryProvider.get());
  }

  /**
   * Used by call details only. It reads both the phone call and contact repositories, so a call
   * can be shown with its contact.
   */
  private FindPhoneCallUseCase getFindPhoneCallUseCase() {
    return DomainModule_ProvidesFindPhoneCallUseCaseFactory.proxyProvidesFindPhoneCallUseCase(
        domainModule, providesPhoneCallRepositoryProvider.get(),
        providesContactRepositoryProvider.get());
  }

  /**
   * Built anew each time a CallDetailsFragment is injected. Only the navigator inside is a
   * singleton; the dispatcher comes straight from the module.
   */
  private CallDetailsViewModelFactory getCallDetailsViewModelFactory() {
    return new CallDetailsViewModelFactory(getFindPhoneCallUseCase(),
        providesCallDetailsNavigatorProvider.get(), MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Used by call history only.
   */
  private UpdateCallHistorySeenUseCase getUpdateCallHistorySeenUseCase() {
    return DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory
        .proxyProvidesUpdateCallHistorySeenUseCase(domainModule,
            providesPhoneNumberRepositoryProvider.get());
  }

  /**
   * Used by the new contact screen only.
   */
  private UpdateShowNewContactDisclaimerUseCase getUpdateShowNewContactDisclaimerUseCase() {
    return DomainModule_ProvidesUpdateShowNewContactDisclaimerUseCaseFactory
        .proxyProvidesUpdateShowNewContactDisclaimerUseCase(domainModule,
            providesPhoneNumberRepositoryProvider.get());
  }

  /**
   * Used by call history only. It refreshes through the user, contact, message and phone call
   * repositories, in that argument order.
   */
  private RefreshAppDataUseCase getRefreshAppDataUseCase() {
    return DomainModule_ProvidesRefreshAppDataUseCaseFactory.proxyProvidesRefreshAppDataUseCase(
        domainModule, providesPhoneNumberRepositoryProvider.get(),
        providesContactRepositoryProvider.get(), providesMessageRepositoryProvider.get(),
        providesPhoneCallRepositoryProvider.get());
  }

  /**
   * Shared by the call history and voice mail view models.
   */
  private GetPhoneCallHistoryUseCase getGetPhoneCallHistoryUseCase() {
    return DomainModule_ProvidesGetPhoneCallHistoryUseCaseFactory
        .proxyProvidesGetPhoneCallHistoryUseCase(domainModule,
            providesPhoneCallRepositoryProvider.get(), providesIdentityRepositoryProvider.get(),
            providesContactRepositoryProvider.get());
  }

  /**
   * Used by call history only. Same three repositories and order as the history use case above.
   */
  private GetPhoneCallUseCase getGetPhoneCallUseCase() {
    return DomainModule_ProvidesGetPhoneCallUseCaseFactory.proxyProvidesGetPhoneCallUseCase(
        domainModule, providesPhoneCallRepositoryProvider.get(),
        providesIdentityRepositoryProvider.get(), providesContactRepositoryProvider.get());
  }

  /**
   * Used by call history only.
   */
  private DeletePhoneCallsUseCase getDeletePhoneCallsUseCase() {
    return DomainModule_ProvidesDeletePhoneCallsUseCaseFactory
        .proxyProvidesDeletePhoneCallsUseCase(domainModule,
            providesPhoneCallRepositoryProvider.get(), providesIdentityRepositoryProvider.get());
  }

  /**
   * Shared by the call history and voice mail view models.
   */
  private FilterPhoneCallsUseCase getFilterPhoneCallsUseCase() {
    return DomainModule_ProvidesFilterPhoneCallsUseCaseFactory
        .proxyProvidesFilterPhoneCallsUseCase(domainModule,
            providesPhoneCallRepositoryProvider.get(), providesIdentityRepositoryProvider.get(),
            providesContactRepositoryProvider.get());
  }

  /**
   * Used by voice mail only. Same repositories as the phone call delete use case above.
   */
  private DeleteVoiceMailsUseCase getDeleteVoiceMailsUseCase() {
    return DomainModule_ProvidesDeleteVoiceMailsUseCaseFactory
        .proxyProvidesDeleteVoiceMailsUseCase(domainModule,
            providesPhoneCallRepositoryProvider.get(), providesIdentityRepositoryProvider.get());
  }

  /**
   * Used by settings only. The data usage repository is built from the app context.
   */
  private GetDataUsageUseCase getGetDataUsageUseCase() {
    return DomainModule_ProvidesGetDataUsageUseCaseFactory
        .proxyProvidesGetDataUsageUseCase(domainModule, providesDataUsageRepositoryProvider.get());
  }

  /**
   * Used by the main view model only.
   */
  private SyncAvailabilityUseCase getSyncAvailabilityUseCase() {
    return DomainModule_ProvidesSyncAvailabilityUseCaseFactory.proxyProvidesSyncAvailabilityUseCase(
        domainModule, providesUserAvailabilityRepositoryProvider.get(),
        providesIdentityRepositoryProvider.get(), providesConnectivityRepositoryProvider.get());
  }

  /**
   * Takes eight arguments in constructor order: the registration status, unregister, sync
   * availability and permission use cases, then the telecom manager, phone call manager and main
   * navigator singletons, then the dispatcher. MainActivity gets a new factory on each injection.
   */
  private MainViewModelFactory getMainViewModelFactory() {
    return new MainViewModelFactory(getGetRegistrationStatusUseCase(), getUnregisterUserUseCase(),
        getSyncAvailabilityUseCase(), getGetSystemPermissionStateUseCase(),
        providesZennedexTelecomManagerProvider.get(), providesZennedexPhoneCallManagerProvider.get(),
        providesMainNavigatorProvider.get(), MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Used by the conversation screen only.
   */
  private DeleteMessagesUseCase getDeleteMessagesUseCase() {
    return DomainModule_ProvidesDeleteMessagesUseCaseFactory.proxyProvidesDeleteMessagesUseCase(
        domainModule, providesMessageRepositoryProvider.get(),
        providesIdentityRepositoryProvider.get(), providesConnectivityRepositoryProvider.get());
  }

  /**
   * Used by the conversation screen only.
   */
  private MarkConversationAsReadUseCase getMarkConversationAsReadUseCase() {
    return DomainModule_ProvidesMarkConversationAsReadUseCaseFactory
        .proxyProvidesMarkConversationAsReadUseCase(domainModule,
            providesMessageRepositoryProvider.get(), providesIdentityRepositoryProvider.get(),
            providesConnectivityRepositoryProvider.get());
  }

  /**
   * Used by the conversation view model only. It takes the identifier generator singleton that the
   * new contact screen and the incoming message handler also hold.
   */
  private SendMessageUseCase getSendMessageUseCase() {
    return DomainModule_ProvidesSendMessageUseCaseFactory.proxyProvidesSendMessageUseCase(domainModule,
        providesMessageRepositoryProvider.get(), providesIdentityRepositoryProvider.get(),
        providesIdentifierGeneratorProvider.get(), providesConnectivityRepositoryProvider.get());
  }

  /**
   * Used by the conversation screen only. It joins the message and contact repositories.
   */
  private GetConversationUseCase getGetConversationUseCase() {
    return DomainModule_ProvidesGetConversationUseCaseFactory.proxyProvidesGetConversationUseCase(
        domainModule, providesMessageRepositoryProvider.get(),
        providesContactRepositoryProvider.get());
  }

  /**
   * Used by the message list only.
   */
  private GetAllConversationsUseCase getGetAllConversationsUseCase() {
    return DomainModule_ProvidesGetAllConversationsUseCaseFactory
        .proxyProvidesGetAllConversationsUseCase(domainModule,
            providesMessageRepositoryProvider.get(), providesIdentityRepositoryProvider.get());
  }

  /**
   * Used by the message list only. The factory and proxy names are singular, DeleteConversation,
   * while the type is DeleteConversationsUseCase.
   */
  private DeleteConversationsUseCase getDeleteConversationsUseCase() {
    return DomainModule_ProvidesDeleteConversationUseCaseFactory
        .proxyProvidesDeleteConversationUseCase(domainModule,
            providesMessageRepositoryProvider.get(), providesIdentityRepositoryProvider.get());
  }

  /**
   * Takes eight arguments, with the clipboard manager sixth and the app context last. A new
   * factory is built for each injection of ConversationFragment.
   */
  private ConversationViewModelFactory getConversationViewModelFactory() {
    return new ConversationViewModelFactory(getGetConversationUseCase(),
        getMarkConversationAsReadUseCase(), getDeleteMessagesUseCase(), getSendMessageUseCase(),
        providesZennedexClipboardManagerProvider.get(), providesConversationNavigatorProvider.get(),
        MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule), providesAppContextProvider.get());
  }

  /**
   * The edit contact screen gets its own save contact use case from a separate
   * getSaveContactUseCase call.
   */
  private EditContactViewModelFactory getEditContactViewModelFactory() {
    return new EditContactViewModelFactory(getGetZennedexContactUseCase(), getSaveContactUseCase(),
        providesEditContactNavigatorProvider.get(), MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Takes only two arguments: the get contact use case and the dispatcher.
   */
  private ChoosePhoneNumberViewModelFactory getChoosePhoneNumberViewModelFactory() {
    return new ChoosePhoneNumberViewModelFactory(getGetContactUseCase(),
        MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Receives the identifier generator singleton, which the send message use case also uses.
   */
  private NewContactViewModelFactory getNewContactViewModelFactory() {
    return new NewContactViewModelFactory(getSaveContactUseCase(), getGetUserUseCase(),
        getUpdateShowNewContactDisclaimerUseCase(), providesIdentifierGeneratorProvider.get(),
        MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Used by the ringing screen only. It reads Twilio, registration, identity, permission and
   * connectivity state.
   */
  private CanStartPhoneCallUseCase getCanStartPhoneCallUseCase() {
    return DomainModule_ProvidesCanStartPhoneCallUseCaseFactory
        .proxyProvidesCanStartPhoneCallUseCase(domainModule,
            providesTwilioRepositoryProvider.get(), providesRegistrationRepositoryProvider.get(),
            providesIdentityRepositoryProvider.get(), providesPermissionRepositoryProvider.get(),
            providesConnectivityRepositoryProvider.get());
  }

  /**
   * Takes no use case and no dispatcher, only the dial navigator and clipboard manager singletons.
   */
  private DialViewModelFactory getDialViewModelFactory() {
    return new DialViewModelFactory(providesDialNavigatorProvider.get(),
        providesZennedexClipboardManagerProvider.get());
  }

  /**
   * Builds GetRegistrationStatusUseCase through the factory and proxy named GetRegistrationState.
   * Its first argument is the RegistrationStatusRepository held in
   * providesRegistrationStateRepositoryProvider. Only the main view model uses it.
   */
  private GetRegistrationStatusUseCase getGetRegistrationStatusUseCase() {
    return DomainModule_ProvidesGetRegistrationStateUseCaseFactory
        .proxyProvidesGetRegistrationStateUseCase(domainModule,
            providesRegistrationStateRepositoryProvider.get(),
            providesRegistrationRepositoryProvider.get(), providesConnectivityRepositoryProvider.get(),
            providesBranchIoProvider.get());
  }

  /**
   * Used by the edit contact screen only.
   */
  private GetZennedexContactUseCase getGetZennedexContactUseCase() {
    return DomainModule_ProvidesGetZennedexContactUseCaseFactory
        .proxyProvidesGetZennedexContactUseCase(domainModule, providesContactRepositoryProvider.get());
  }

  /**
   * Shared by the edit contact and new contact view models. Each caller gets its own call to the
   * module method.
   */
  private SaveContactUseCase getSaveContactUseCase() {
    return DomainModule_ProvidesSaveContactUseCaseFactory.proxyProvidesSaveContactUseCase(domainModule,
        providesContactRepositoryProvider.get(), providesIdentityRepositoryProvider.get(),
        providesConnectivityRepositoryProvider.get());
  }

  /**
   * Takes nine arguments: seven use cases, then the contact list navigator singleton, then the
   * dispatcher.
   */
  private ContactListViewModelFactory getContactListViewModelFactory() {
    return new ContactListViewModelFactory(getGetAllContactsUseCase(), getFilterContactsUseCase(),
        getGetContactByIdUseCase(), getGetSystemPermissionStateUseCase(), getGetUserUseCase(),
        getUpdateLoadPhonebookUserSetting(), getUpdateShowContactDataDisclaimerUseCase(),
        providesContactListNavigatorProvider.get(), MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Takes six arguments. The user and disclaimer use cases here are also used by the contact list.
   */
  private ContactDetailsViewModelFactory getContactDetailsViewModelFactory() {
    return new ContactDetailsViewModelFactory(getGetContactByIdUseCase(), getDeleteContactUseCase(),
        getGetUserUseCase(), getUpdateShowContactDataDisclaimerUseCase(),
        providesContactDetailsNavigatorProvider.get(), MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Shares its unregister use case type with the main view model, though each gets a separate
   * call.
   */
  private DeactivateViewModelFactory getDeactivateViewModelFactory() {
    return new DeactivateViewModelFactory(getUnregisterUserUseCase(),
        MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Used by settings only.
   */
  private GetBuildInfoUseCase getGetBuildInfoUseCase() {
    return DomainModule_ProvidesGetBuildInfoUseCaseFactory.proxyProvidesGetBuildInfoUseCase(domainModule,
        providesBuildInfoRepositoryProvider.get());
  }

  /**
   * Takes six arguments: five use cases, then the dispatcher.
   */
  private SettingsViewModelFactory getSettingsViewModelFactory() {
    return new SettingsViewModelFactory(getGetUserUseCase(), getGetDataUsageUseCase(),
        getGetUserAvailabilityUseCase(), getUpdateAvailabilityUseCase(), getGetBuildInfoUseCase(),
        MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
  }

  /**
   * Used by settings only.
   */
  private UpdateAvailabilityUseCase getUpdateAvailabilityUseCase() {
    return DomainModule_ProvidesUpdateAvailabilityUseCaseFactory
        .proxyProvidesUpdateAvailabilityUseCase(domainModule,
            providesUserAvailabilityRepositoryProvider.get());
  }

  /**
   * Creates every provider field in dependency order. Each factory captures the provider fields
   * passed to create, so a field read before its own assignment line would be captured as null.
   * DoubleCheck.provider makes the wrapped factory run once and return that object on every later
   * get(). Fields assigned without it keep the bare factory. No object is built here; building
   * starts when an inject or get method first calls get().
   */
  private void initialize(final Builder builder) {
    // Config depends only on MainModule, so it can come first.
    this.provideConfigProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvideConfigFactory.create(builder.mainModule));
    this.providesAppContextProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvidesAppContextFactory.create(builder.mainModule));
    // Preferences need the app context, so they must follow it.
    this.providePreferencesProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidePreferencesFactory.create(builder.dataModule, providesAppContextProvider));
    // Analytics is built over preferences. It is later handed to the application,
    // MessagingService, DeclineService, the phone call manager impl and the unregister and redeem
    // use cases.
    this.provideAnalyticsProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvideAnalyticsFactory.create(builder.mainModule, providePreferencesProvider));
    // The telecom manager, Twilio call manager, sound pool and audio manager each need only the
    // app context. The phone call manager impl below takes all four.
    this.providesZennedexTelecomManagerProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesZennedexTelecomManagerFactory.create(builder.phoneCallDataModule, providesAppContextProvider));
    this.providesTwilioPhoneCallManagerProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory.create(builder.phoneCallDataModule, providesAppContextProvider));
    this.providesSoundPoolManagerProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesSoundPoolManagerFactory.create(builder.phoneCallDataModule, providesAppContextProvider));
    this.providesAudioManagerWrapperProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesAudioManagerWrapperFactory.create(builder.phoneCallDataModule, providesAppContextProvider));
    // The base API needs no other provider. Every API field built below wraps it.
    this.providesZennedexApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesZennedexApiFactory.create(builder.dataModule));
    this.providesPhoneCallApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesPhoneCallApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    // The database is created here, before the contacts, conversation and registration stores that
    // also take it.
    this.provideDatabaseProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideDatabaseFactory.create(builder.dataModule, providesAppContextProvider));
    this.providesPhoneCallCacheProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesPhoneCallCacheFactory.create(builder.dataModule, providesAppContextProvider));
    // The phone call repository takes the API (733), the database (734) and the cache (735). The
    // API in turn needs providesZennedexApiProvider from 732, so this chain must keep its order.
    this.providesPhoneCallRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesPhoneCallRepositoryFactory.create(builder.dataModule, providesPhoneCallApiProvider, provideDatabaseProvider, providesPhoneCallCacheProvider));
    // The identity repository reads preferences. Many use cases take it later.
    this.providesIdentityRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesIdentityRepositoryFactory.create(builder.dataModule, providePreferencesProvider));
    // The connectivity repository depends only on the app context. Most use cases that reach the
    // server take it.
    this.providesConnectivityRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesConnectivityRepositoryFactory.create(builder.dataModule, providesAppContextProvider));
    // These use case fields keep the factory returned by create without passing it through
    // DoubleCheck.provider, unlike most fields here. Their declared types name the concrete factory classes.
    this.providesNotifyIncomingPhoneCallUseCaseProvider = DomainModule_ProvidesNotifyIncomingPhoneCallUseCaseFactory.create(builder.domainModule, providesPhoneCallRepositoryProvider, providesIdentityRepositoryProvider, providesConnectivityRepositoryProvider);
    // Left unwrapped, like the field just before it, and it needs the phone call repository
    // assigned above.
    this.providesSavePhoneCallUseCaseProvider = DomainModule_ProvidesSavePhoneCallUseCaseFactory.create(builder.domainModule, providesPhoneCallRepositoryProvider);
    this.providesContactsApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesContactsApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    this.providesPhoneNumberCuratorProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesPhoneNumberCuratorFactory.create(builder.dataModule));
    // The contacts store needs both the database and the curator, so it follows them.
    this.providesContactsDbProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesContactsDbFactory.create(builder.dataModule, provideDatabaseProvider, providesPhoneNumberCuratorProvider));
    this.providesDevicePhoneBookProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesDevicePhoneBookFactory.create(builder.dataModule, providesAppContextProvider, providesPhoneNumberCuratorProvider));
    // The contact repository combines the API, the store, the device phone book and the curator,
    // so all four must already be assigned.
    this.providesContactRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesContactRepositoryFactory.create(builder.dataModule, providesContactsApiProvider, providesContactsDbProvider, providesDevicePhoneBookProvider, providesPhoneNumberCuratorProvider));
    // Needs the contact repository just above. It is left unwrapped.
    this.providesGetContactUseCaseProvider = DomainModule_ProvidesGetContactUseCaseFactory.create(builder.domainModule, providesContactRepositoryProvider);
    // The scope must exist before the timer, the phone call manager impl and the messaging
    // handlers that capture it.
    this.providesNonCancellableCoroutineScopeProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvidesNonCancellableCoroutineScopeFactory.create(builder.mainModule));
    this.providesPhoneCallDurationControllerProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory.create(builder.phoneCallDataModule, providesNonCancellableCoroutineScopeProvider));
    // A bare factory with no DoubleCheck wrapper.
    this.providesDispatcherProvider = MainModule_ProvidesDispatcherFactory.create(builder.mainModule);
    // After the module, the phone call manager impl takes twelve providers: context, telecom,
    // Twilio, sound pool, audio, analytics, the notify, save and get contact use case factories,
    // the timer, the dispatcher and the scope. Every one of them is assigned on an earlier line.
    this.providesZennedexPhoneCallManagerImplProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesZennedexPhoneCallManagerImplFactory.create(builder.phoneCallDataModule, providesAppContextProvider, providesZennedexTelecomManagerProvider, providesTwilioPhoneCallManagerProvider, providesSoundPoolManagerProvider, providesAudioManagerWrapperProvider, provideAnalyticsProvider, providesNotifyIncomingPhoneCallUseCaseProvider, providesSavePhoneCallUseCaseProvider, providesGetContactUseCaseProvider, providesPhoneCallDurationControllerProvider, providesDispatcherProvider, providesNonCancellableCoroutineScopeProvider));
    // Both the manager interface here and the connection handler at 794 are built from
    // providesZennedexPhoneCallManagerImplProvider. Screens, services and the connection handler all
    // draw on that one field.
    this.providesZennedexPhoneCallManagerProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesZennedexPhoneCallManagerFactory.create(builder.phoneCallDataModule, providesZennedexPhoneCallManagerImplProvider));
    this.providesPermissionRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesPermissionRepositoryFactory.create(builder.dataModule, providesAppContextProvider));
    // An unwrapped permission use case factory, needed next by the incoming call handler.
    this.providesGetSystemPermissionStateUseCaseProvider = DomainModule_ProvidesGetSystemPermissionStateUseCaseFactory.create(builder.domainModule, providesPermissionRepositoryProvider);
    // This is the first of the four messaging handler singletons that MessagingService receives.
    // Each handler captures the shared scope and dispatcher.
    this.providesIncomingCallListenerProvider = dagger.internal.DoubleCheck.provider(MessagingServiceModule_ProvidesIncomingCallListenerFactory.create(builder.messagingServiceModule, providesGetContactUseCaseProvider, providesZennedexPhoneCallManagerProvider, providesGetSystemPermissionStateUseCaseProvider, providesNonCancellableCoroutineScopeProvider, providesDispatcherProvider));
    // Takes the context last. It also shares the save phone call factory with the phone call
    // manager impl.
    this.providesMissedCallHandlerProvider = dagger.internal.DoubleCheck.provider(MessagingServiceModule_ProvidesMissedCallHandlerFactory.create(builder.messagingServiceModule, providesGetContactUseCaseProvider, providesSavePhoneCallUseCaseProvider, providesNonCancellableCoroutineScopeProvider, providesDispatcherProvider, providesAppContextProvider));
    this.providesIdentifierGeneratorProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvidesIdentifierGeneratorFactory.create(builder.mainModule));
    this.providesMessagesApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesMessagesApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    this.providesConversationDbProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesConversationDbFactory.create(builder.dataModule, provideDatabaseProvider, providesPhoneNumberCuratorProvider));
    // The message repository takes the messages API, the conversation store and the app context,
    // so all three come first.
    this.providesMessageRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesMessageRepositoryFactory.create(builder.dataModule, providesMessagesApiProvider, providesConversationDbProvider, providesAppContextProvider));
    this.providesReceiveMessageUseCaseProvider = DomainModule_ProvidesReceiveMessageUseCaseFactory.create(builder.domainModule, providesMessageRepositoryProvider);
    // Takes six providers, including the identifier generator and the receive message use case
    // factory built just above.
    this.providesIncomingMessageHandlerProvider = dagger.internal.DoubleCheck.provider(MessagingServiceModule_ProvidesIncomingMessageHandlerFactory.create(builder.messagingServiceModule, providesGetContactUseCaseProvider, providesIdentifierGeneratorProvider, providesReceiveMessageUseCaseProvider, providesNonCancellableCoroutineScopeProvider, providesDispatcherProvider, providesAppContextProvider));
    this.providesUpdateMessageStatusUseCaseProvider = DomainModule_ProvidesUpdateMessageStatusUseCaseFactory.create(builder.domainModule, providesMessageRepositoryProvider);
    // The last messaging handler. It needs only the status use case, the scope and the dispatcher.
    this.providesMessageStatusUpdateHandlerProvider = dagger.internal.DoubleCheck.provider(MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory.create(builder.messagingServiceModule, providesUpdateMessageStatusUseCaseProvider, providesNonCancellableCoroutineScopeProvider, providesDispatcherProvider));
    this.provideGsonProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvideGsonFactory.create(builder.mainModule));
    this.domainModule = builder.domainModule;
    // The field name says State, but the repository it builds is typed
    // RegistrationStatusRepository. Its only dependency is the registration state API.
    this.providesRegistrationStateApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesRegistrationStateApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    this.providesRegistrationStateRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesRegistrationStateRepositoryFactory.create(builder.dataModule, providesRegistrationStateApiProvider));
    this.providesRegistrationApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesRegistrationApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    // The registration store reads both preferences and the database, and the registration
    // repository below takes it.
    this.providesRegistrationDbProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesRegistrationDbFactory.create(builder.dataModule, providePreferencesProvider, provideDatabaseProvider));
    this.providesRegistrationRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesRegistrationRepositoryFactory.create(builder.dataModule, providesRegistrationApiProvider, providesRegistrationDbProvider));
    this.providesBranchIoProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesBranchIoFactory.create(builder.dataModule, providesAppContextProvider));
    this.providesTwilioZennedexApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesTwilioZennedexApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    // The Twilio repository wraps the Twilio API created just above.
    this.providesTwilioRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesTwilioRepositoryFactory.create(builder.dataModule, providesTwilioZennedexApiProvider));
    // The Firebase repository takes no providers.
    this.providesFirebaseRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesFirebaseRepositoryFactory.create(builder.dataModule));
    this.providesOnBoardingStateDbProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesOnBoardingStateDbFactory.create(builder.dataModule, providesAppContextProvider));
    // The onboarding repository wraps the onboarding store, which reads the app context.
    this.providesOnBoardingStateRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesOnBoardingStateRepositoryFactory.create(builder.dataModule, providesOnBoardingStateDbProvider));
    this.providesUserAvailabilityApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesUserAvailabilityApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    this.providesUserAvailabilityDbProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesUserAvailabilityDbFactory.create(builder.dataModule, providesAppContextProvider));
    // The availability repository combines the availability API and store.
    this.providesUserAvailabilityRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesUserAvailabilityRepositoryFactory.create(builder.dataModule, providesUserAvailabilityApiProvider, providesUserAvailabilityDbProvider));
    // The root navigator must precede the main navigator and every screen navigator, since all of
    // them capture it.
    this.providesNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesNavigatorFactory.create(builder.navigationModule));
    this.providesMainNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesMainNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.mainModule = builder.mainModule;
    // The user repository takes context, preferences and curator, all assigned earlier.
    this.providesPhoneNumberRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesPhoneNumberRepositoryFactory.create(builder.dataModule, providesAppContextProvider, providePreferencesProvider, providesPhoneNumberCuratorProvider));
    this.providesZennedexClipboardManagerProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesZennedexClipboardManagerFactory.create(builder.dataModule, providesAppContextProvider));
    this.providesConversationNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesConversationNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesDataUsageRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesDataUsageRepositoryFactory.create(builder.dataModule, providesAppContextProvider));
    this.providesBuildInfoRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesBuildInfoRepositoryFactory.create(builder.dataModule, providePreferencesProvider));
    // The billing data source takes no providers. It must precede the subscription and purchase
    // repositories that capture it.
    this.providesBillingDataSourceProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesBillingDataSourceFactory.create(builder.dataModule));
    this.providesContactListNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesContactListNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesContactDetailsNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesContactDetailsNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesEditContactNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesEditContactNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesCallDetailsNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesCallDetailsNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesDialNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesDialNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesZennedexConnectionHandlerProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesZennedexConnectionHandlerFactory.create(builder.phoneCallDataModule, providesZennedexPhoneCallManagerImplProvider));
    // The subscription and purchase repositories both wrap the one billing data source.
    this.providesIAPSubscriptionRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesIAPSubscriptionRepositoryFactory.create(builder.dataModule, providesBillingDataSourceProvider));
    this.providesPurchaseRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesPurchaseRepositoryFactory.create(builder.dataModule, providesBillingDataSourceProvider));
    this.providesIAPSubscriptionTypeApiProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesIAPSubscriptionTypeApiFactory.create(builder.dataModule, providesZennedexApiProvider));
    // The subscription type repository wraps the subscription type API, which in turn wraps the
    // base API.
    this.providesIAPSubscriptionTypeRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvidesIAPSubscriptionTypeRepositoryFactory.create(builder.dataModule, providesIAPSubscriptionTypeApiProvider));
    // The timer interface is built from the concrete timer provider, which the phone call manager
    // impl also holds.
    this.providesPhoneCallDurationProvider = dagger.internal.DoubleCheck.provider(PhoneCallDataModule_ProvidesPhoneCallDurationFactory.create(builder.phoneCallDataModule, providesPhoneCallDurationControllerProvider));
    this.providesCallHistoryNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesCallHistoryNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesMessageListNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesMessageListNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
    this.providesVoiceMailNavigatorProvider = dagger.internal.DoubleCheck.provider(NavigationModule_ProvidesVoiceMailNavigatorFactory.create(builder.navigationModule, providesNavigatorProvider));
  }

  /**
   * Sets the connection handler singleton on the service. PhoneCallComponentImpl has a method with
   * the same body, and both read this component's field.
   */
  private PhoneCallService injectPhoneCallService(PhoneCallService instance) {
    PhoneCallService_MembersInjector.injectConnectionHandler(instance, providesZennedexConnectionHandlerProvider.get());
    return instance;
  }

  /**
   * Calling this twice sets the same config, analytics and phone call manager objects again, since
   * all three are DoubleCheck singletons.
   */
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Each MembersInjector call assigns one member of the application.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectConfigManager(instance, provideConfigProvider.get());
    MainApplication_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsProvider.get());
    MainApplication_MembersInjector.injectPhoneCallManager(instance, providesZennedexPhoneCallManagerProvider.get());
    return instance;
  }

  /**
   * MainActivity gets a freshly built view-model factory and the root navigator singleton.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectViewModelFactory(instance, getMainViewModelFactory());
    MainActivity_MembersInjector.injectNavigator(instance, providesNavigatorProvider.get());
    return instance;
  }

  @Override
  public void inject(RoomConverters roomConverters) {
    injectRoomConverters(roomConverters);
  }

  /**
   * Gives RoomConverters the shared Gson instance.
   */
  private RoomConverters injectRoomConverters(RoomConverters instance) {
    RoomConverters_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  @Override
  public void inject(CallDetailsFragment callDetailsFragment) {
    injectCallDetailsFragment(callDetailsFragment);
  }

  @Override
  public void inject(DialFragment dialFragment) {
    injectDialFragment(dialFragment);
  }

  @Override
  public void inject(NewContactFragment newContactFragment) {
    injectNewContactFragment(newContactFragment);
  }

  @Override
  public void inject(ContactDetailsFragment contactDetailsFragment) {
    injectContactDetailsFragment(contactDetailsFragment);
  }

  @Override
  public void inject(EditContactFragment editContactFragment) {
    injectEditContactFragment(editContactFragment);
  }

  @Override
  public void inject(ContactListFragment contactListFragment) {
    injectContactListFragment(contactListFragment);
  }

  @Override
  public void inject(ChoosePhoneNumberDialogFragment choosePhoneNumberDialogFragment) {
    injectChoosePhoneNumberDialogFragment(choosePhoneNumberDialogFragment);
  }

  @Override
  public void inject(DeactivateDialogFragment deactivateDialogFragment) {
    injectDeactivateDialogFragment(deactivateDialogFragment);
  }

  @Override
  public void inject(ConversationFragment conversationFragment) {
    injectConversationFragment(conversationFragment);
  }

  /**
   * Sets the four handler singletons and analytics. A recreated service receives the same handler
   * objects, because DoubleCheck keeps them for the life of this component.
   */
  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectIncomingCallHandler(instance, providesIncomingCallListenerProvider.get());
    MessagingService_MembersInjector.injectMissedCallHandler(instance, providesMissedCallHandlerProvider.get());
    MessagingService_MembersInjector.injectIncomingMessageHandler(instance, providesIncomingMessageHandlerProvider.get());
    MessagingService_MembersInjector.injectMessageStatusUpdateHandler(instance, providesMessageStatusUpdateHandlerProvider.get());
    MessagingService_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Each call builds a new InitFlowComponentImpl with its own navigator singletons. Its initialize
   * rejects a null module with NullPointerException.
   */
  @Override
  public InitFlowComponent initFlowComponent(InitFlowModule initFlowModule) {
    return new InitFlowComponentImpl(initFlowModule);
  }

  /**
   * Returns a new, stateless call history object each time. Everything it builds comes from outer
   * providers and get methods.
   */
  @Override
  public CallHistorySubModule callHistoryComponent() {
    return new CallHistorySubModuleImpl();
  }

  /**
   * Also stateless. Two returned instances build their view-model factories from the same outer
   * singletons.
   */
  @Override
  public MessageListSubModule messageListComponent() {
    return new MessageListSubModuleImpl();
  }

  /**
   * Stateless like the other two list subcomponents.
   */
  @Override
  public VoiceMailSubModule voiceMailComponent() {
    return new VoiceMailSubModuleImpl();
  }

  @Override
  public void inject(MessagingService service) {
    injectMessagingService(service);
  }

  /**
   * Each call makes a new phone call subcomponent. Its navigators are shared only among objects
   * injected through that same instance.
   */
  @Override
  public PhoneCallComponent phoneCallComponent(
      PhoneCallModule phoneCallModule) {
    return new PhoneCallComponentImpl(phoneCallModule);
  }

  @Override
  public void inject(OngoingService service) {
    // Do nothing
  }

  /**
   * Assigns a newly built factory, so two CallDetailsFragment injections get two factories, while
   * the phone call and contact repositories inside them are the same.
   */
  private CallDetailsFragment injectCallDetailsFragment(CallDetailsFragment instance) {
    CallDetailsFragment_MembersInjector.injectViewModelFactory(instance, getCallDetailsViewModelFactory());
    return instance;
  }

  /**
   * The dial factory is rebuilt per injection, but both of its arguments are singletons.
   */
  private DialFragment injectDialFragment(DialFragment instance) {
    DialFragment_MembersInjector.injectViewModelFactory(instance, getDialViewModelFactory());
    return instance;
  }

  /**
   * Builds the nine-argument contact list factory.
   */
  private ContactListFragment injectContactListFragment(ContactListFragment instance) {
    ContactListFragment_MembersInjector.injectViewModelFactory(instance, getContactListViewModelFactory());
    return instance;
  }

  private ContactDetailsFragment injectContactDetailsFragment(ContactDetailsFragment instance) {
    ContactDetailsFragment_MembersInjector.injectViewModelFactory(instance, getContactDetailsViewModelFactory());
    return instance;
  }

  private NewContactFragment injectNewContactFragment(NewContactFragment instance) {
    NewContactFragment_MembersInjector.injectViewModelFactory(instance, getNewContactViewModelFactory());
    return instance;
  }

  private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
    EditContactFragment_MembersInjector.injectViewModelFactory(instance, getEditContactViewModelFactory());
    return instance;
  }

  private ChoosePhoneNumberDialogFragment injectChoosePhoneNumberDialogFragment(
      ChoosePhoneNumberDialogFragment instance) {
    ChoosePhoneNumberDialogFragment_MembersInjector.injectViewModelFactory(instance, getChoosePhoneNumberViewModelFactory());
    return instance;
  }

  /**
   * The decline service gets the phone call manager and analytics. The accept service below gets
   * the manager only.
   */
  private DeclineService injectDeclineService(DeclineService instance) {
    DeclineService_MembersInjector.injectPhoneCallManager(instance, providesZennedexPhoneCallManagerProvider.get());
    DeclineService_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsProvider.get());
    return instance;
  }

  @Override
  public void inject(DeclineService service) {
    injectDeclineService(service);
  }

  private ConversationFragment injectConversationFragment(ConversationFragment instance) {
    ConversationFragment_MembersInjector.injectViewModelFactory(instance, getConversationViewModelFactory());
    return instance;
  }

  private DeactivateDialogFragment injectDeactivateDialogFragment(
      DeactivateDialogFragment instance) {
    DeactivateDialogFragment_MembersInjector.injectViewModelFactory(instance, getDeactivateViewModelFactory());
    return instance;
  }

  /**
   * Injects the view-model factory and then the billing data source singleton, which the welcome
   * fragment and both billing repositories also hold.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, getSettingsViewModelFactory());
    SettingsFragment_MembersInjector.injectGoogleBillingDataSource(instance, providesBillingDataSourceProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  /**
   * Receives the same phone call manager object as DeclineService and the application.
   */
  private AcceptService injectAcceptService(AcceptService instance) {
    AcceptService_MembersInjector.injectPhoneCallManager(instance, providesZennedexPhoneCallManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(AcceptService service) {
    injectAcceptService(service);
  }

  @Override
  public void inject(PhoneCallService phoneCallService) {
    injectPhoneCallService(phoneCallService);
  }

  /**
   * Collects the modules. Each setter rejects null with NullPointerException and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private MainModule mainModule;

    private DataModule dataModule;

    private PhoneCallDataModule phoneCallDataModule;

    private DomainModule domainModule;

    private MessagingServiceModule messagingServiceModule;

    private NavigationModule navigationModule;

    private Builder() {
    }

    /**
     * The one required module. build throws if this setter was never called.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Objects.requireNonNull(mainModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Objects.requireNonNull(dataModule);
      return this;
    }

    public Builder phoneCallDataModule(PhoneCallDataModule phoneCallDataModule) {
      this.phoneCallDataModule = Objects.requireNonNull(phoneCallDataModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Objects.requireNonNull(domainModule);
      return this;
    }

    public Builder messagingServiceModule(MessagingServiceModule messagingServiceModule) {
      this.messagingServiceModule = Objects.requireNonNull(messagingServiceModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Objects.requireNonNull(navigationModule);
      return this;
    }

    /**
     * For example, builder().mainModule(m).build() yields a component whose other five modules are
     * default-constructed, while builder().build() throws IllegalStateException with MainModule's
     * canonical class name followed by "must be set".
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      // Each optional module left unset is replaced by a new instance from its no-argument
      // constructor.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (phoneCallDataModule == null) {
        this.phoneCallDataModule = new PhoneCallDataModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (messagingServiceModule == null) {
        this.messagingServiceModule = new MessagingServiceModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      return new DaggerMainComponent(this);
    }
  }

  /**
   * A non-static inner class, so it calls the outer get methods and reads the outer providers and
   * mainModule directly. It adds two navigator singletons scoped to this instance.
   */
  public final class InitFlowComponentImpl implements InitFlowComponent {
    private InitFlowModule initFlowModule;

    /**
     * Shadows the outer providesNavigatorProvider. Inside this class the name means the
     * InitNavigator field; the outer root navigator would need
     * DaggerMainComponent.this.providesNavigatorProvider.
     */
    private Provider<InitNavigator> providesNavigatorProvider;

    private Provider<WelcomeNavigator> providesSplashNavigatorProvider;

    private InitFlowComponentImpl(InitFlowModule initFlowModule) {
      initialize(initFlowModule);
    }

    /**
     * The module null check runs first. The welcome navigator is created second because it
     * captures the navigator provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InitFlowModule initFlowModule) {
      this.initFlowModule = Objects.requireNonNull(initFlowModule);
      this.providesNavigatorProvider = dagger.internal.DoubleCheck.provider(InitFlowModule_ProvidesNavigatorFactory.create(initFlowModule));
      this.providesSplashNavigatorProvider = dagger.internal.DoubleCheck.provider(InitFlowModule_ProvidesSplashNavigatorFactory.create(initFlowModule, providesNavigatorProvider));
    }

    @Override
    public void inject(InitActivity initActivity) {
      injectInitActivity(initActivity);
    }

    @Override
    public void inject(InitCompletedDialogFragment initCompletedDialogFragment) {
      injectInitCompletedDialogFragment(initCompletedDialogFragment);
    }

    @Override
    public void inject(RequestPermissionDialogFragment requestPermissionDialogFragment) {
      injectRequestPermissionDialogFragment(requestPermissionDialogFragment);
    }

    @Override
    public void inject(RedeemFragment redeemFragment) {
      injectRedeemFragment(redeemFragment);
    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment(welcomeFragment);
    }

    /**
     * Mixes outer use cases with this instance's welcome navigator. Seven arguments in all, with
     * the dispatcher last.
     */
    private WelcomeViewModelFactory getWelcomeViewModelFactory() {
      return new WelcomeViewModelFactory(getGetOnBoardingStateUseCase(),
          getPurchaseSubscriptionUseCase(), getRegisterUserWithPurchaseUseCase(),
          getGetCurrentRegistrationUseCase(), getGetPurchaseUseCase(),
          providesSplashNavigatorProvider.get(), MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    /**
     * Only the redeem use case and the dispatcher.
     */
    private RedeemViewModelFactory getRedeemViewModelFactory() {
      return new RedeemViewModelFactory(getRegisterRedeemUserUseCase(),
          MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    /**
     * Pairs the permission read and update use cases, both built through outer get methods.
     */
    private RequestPermissionViewModelFactory getRequestPermissionViewModelFactory() {
      return new RequestPermissionViewModelFactory(getGetSystemPermissionStateUseCase(),
          getUpdatePermissionsStateUseCase(), MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    /**
     * Uses the onboarding and BranchIO singletons through the success step use case.
     */
    private InitCompletedViewModelFactory getInitCompletedViewModelFactory() {
      return new InitCompletedViewModelFactory(getUpdateSuccessStepShownUseCase(),
          MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    /**
     * Receives this instance's InitNavigator, the same object the welcome navigator wraps.
     */
    private InitActivity injectInitActivity(InitActivity instance) {
      InitActivity_MembersInjector.injectNavigator(instance, providesNavigatorProvider.get());
      return instance;
    }

    private InitCompletedDialogFragment injectInitCompletedDialogFragment(
        InitCompletedDialogFragment instance) {
      InitCompletedDialogFragment_MembersInjector.injectViewModelFactory(instance, getInitCompletedViewModelFactory());
      return instance;
    }

    private RequestPermissionDialogFragment injectRequestPermissionDialogFragment(
        RequestPermissionDialogFragment instance) {
      RequestPermissionDialogFragment_MembersInjector.injectViewModelFactory(instance, getRequestPermissionViewModelFactory());
      return instance;
    }

    private RedeemFragment injectRedeemFragment(RedeemFragment instance) {
      RedeemFragment_MembersInjector.injectViewModelFactory(instance, getRedeemViewModelFactory());
      return instance;
    }

    /**
     * The billing data source is the outer singleton, so the welcome and settings fragments share
     * it.
     */
    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectViewModelFactory(instance, getWelcomeViewModelFactory());
      WelcomeFragment_MembersInjector.injectGoogleBillingDataSource(instance, providesBillingDataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Holds no fields; every dependency comes from the enclosing component.
   */
  public final class CallHistorySubModuleImpl implements CallHistorySubModule {
    private CallHistorySubModuleImpl() {
    }

    @Override
    public void inject(CallHistoryFragment callHistoryFragment) {
      injectCallHistoryFragment(callHistoryFragment);
    }

    /**
     * Takes ten arguments: the app context first, then seven use cases, the call history navigator
     * and the dispatcher.
     */
    private CallHistoryViewModelFactory getCallHistoryViewModelFactory() {
      return new CallHistoryViewModelFactory(providesAppContextProvider.get(),
          getRefreshAppDataUseCase(), getGetPhoneCallHistoryUseCase(), getGetUserUseCase(),
          getUpdateCallHistorySeenUseCase(), getFilterPhoneCallsUseCase(),
          getDeletePhoneCallsUseCase(), getGetPhoneCallUseCase(),
          providesCallHistoryNavigatorProvider.get(),
          MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
      CallHistoryFragment_MembersInjector.injectViewModelFactory(instance, getCallHistoryViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds no fields; all of its objects come from the enclosing component.
   */
  public final class MessageListSubModuleImpl implements MessageListSubModule {
    private MessageListSubModuleImpl() {
    }

    @Override
    public void inject(MessageListFragment messageListFragment) {
      injectMessageListFragment(messageListFragment);
    }

    /**
     * Five arguments. The get contact use case here is built by the outer getGetContactUseCase.
     */
    private MessageListViewModelFactory getMessageListViewModelFactory() {
      return new MessageListViewModelFactory(getGetAllConversationsUseCase(),
          getGetContactUseCase(), getDeleteConversationsUseCase(),
          providesMessageListNavigatorProvider.get(),
          MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
      MessageListFragment_MembersInjector.injectViewModelFactory(instance, getMessageListViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds no fields, like the other list subcomponents.
   */
  public final class VoiceMailSubModuleImpl implements VoiceMailSubModule {
    private VoiceMailSubModuleImpl() {
    }

    @Override
    public void inject(VoiceMailFragment voiceMailFragment) {
      injectVoiceMailFragment(voiceMailFragment);
    }

    /**
     * Shares the history and filter use case types with call history, but builds its own through
     * separate calls.
     */
    private VoiceMailViewModelFactory getVoiceMailViewModelFactory() {
      return new VoiceMailViewModelFactory(providesAppContextProvider.get(),
          getGetPhoneCallHistoryUseCase(), getDeleteVoiceMailsUseCase(), getFilterPhoneCallsUseCase(),
          providesVoiceMailNavigatorProvider.get(),
          MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    private VoiceMailFragment injectVoiceMailFragment(VoiceMailFragment instance) {
      VoiceMailFragment_MembersInjector.injectViewModelFactory(instance, getVoiceMailViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds four navigator singletons per instance. The phone call navigator is the base the
   * ringing, ongoing and incoming navigators are built on.
   */
  public final class PhoneCallComponentImpl implements PhoneCallComponent {
    private PhoneCallModule phoneCallModule;

    private Provider<PhoneCallNavigator> providesPhoneCallNavigatorProvider;

    private Provider<RingingNavigator> providesRingingNavigatorProvider;

    private Provider<OnGoingNavigator> providesOnGoingNavigatorProvider;

    private Provider<IncomingNavigator> providesIncomingNavigatorProvider;

    private PhoneCallComponentImpl(PhoneCallModule phoneCallModule) {
      initialize(phoneCallModule);
    }

    /**
     * The base navigator must be created before the three navigators that capture it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhoneCallModule phoneCallModule) {
      this.phoneCallModule = Objects.requireNonNull(phoneCallModule);
      this.providesPhoneCallNavigatorProvider = dagger.internal.DoubleCheck.provider(PhoneCallModule_ProvidesPhoneCallNavigatorFactory.create(phoneCallModule));
      this.providesRingingNavigatorProvider = dagger.internal.DoubleCheck.provider(PhoneCallModule_ProvidesRingingNavigatorFactory.create(phoneCallModule, providesPhoneCallNavigatorProvider));
      this.providesOnGoingNavigatorProvider = dagger.internal.DoubleCheck.provider(PhoneCallModule_ProvidesOnGoingNavigatorFactory.create(phoneCallModule, providesPhoneCallNavigatorProvider));
      this.providesIncomingNavigatorProvider = dagger.internal.DoubleCheck.provider(PhoneCallModule_ProvidesIncomingNavigatorFactory.create(phoneCallModule, providesPhoneCallNavigatorProvider));
    }

    /**
     * Injects the outer connection handler singleton, exactly as the outer
     * inject(PhoneCallService) does.
     */
    @Override
    public void inject(PhoneCallService service) {
      injectPhoneCallService(service);
    }

    @Override
    public void inject(PhoneCallIncomingFragment phoneCallIncomingFragment) {
      injectPhoneCallIncomingFragment(phoneCallIncomingFragment);
    }

    @Override
    public void inject(PhoneCallOnGoingFragment phoneCallOnGoingFragment) {
      injectPhoneCallOnGoingFragment(phoneCallOnGoingFragment);
    }

    @Override
    public void inject(PhoneCallActivity phoneCallActivity) {
      injectPhoneCallActivity(phoneCallActivity);
    }

    @Override
    public void inject(PhoneCallRingingFragment phoneCallRingingFragment) {
      injectPhoneCallRingingFragment(phoneCallRingingFragment);
    }

    /**
     * Takes the incoming navigator and the outer phone call manager singleton.
     */
    private PhoneCallIncomingViewModelFactory getPhoneCallIncomingViewModelFactory() {
      return new PhoneCallIncomingViewModelFactory(providesIncomingNavigatorProvider.get(),
          providesZennedexPhoneCallManagerProvider.get());
    }

    /**
     * Takes the phone call manager, the timer interface and the ongoing navigator, with no
     * dispatcher.
     */
    private PhoneCallOnGoingViewModelFactory getPhoneCallOnGoingViewModelFactory() {
      return new PhoneCallOnGoingViewModelFactory(providesZennedexPhoneCallManagerProvider.get(),
          providesPhoneCallDurationProvider.get(), providesOnGoingNavigatorProvider.get());
    }

    /**
     * Six arguments. It reuses the outer permission and registration use cases, adds the ringing
     * navigator and the phone call manager, and ends with the dispatcher.
     */
    private PhoneCallRingingViewModelFactory getPhoneCallRingingViewModelFactory() {
      return new PhoneCallRingingViewModelFactory(getCanStartPhoneCallUseCase(),
          getGetCurrentRegistrationUseCase(), getGetSystemPermissionStateUseCase(),
          providesRingingNavigatorProvider.get(), providesZennedexPhoneCallManagerProvider.get(),
          MainModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(mainModule));
    }

    /**
     * Receives the same phone call navigator object that PhoneCallActivity is injected with from
     * this instance.
     */
    private PhoneCallViewModelFactory getPhoneCallViewModelFactory() {
      return new PhoneCallViewModelFactory(providesPhoneCallNavigatorProvider.get(),
          providesZennedexPhoneCallManagerProvider.get());
    }

    /**
     * Reads the outer providesZennedexConnectionHandlerProvider, not a field of this component. The
     * handler therefore does not depend on the PhoneCallModule passed in.
     */
    private PhoneCallService injectPhoneCallService(PhoneCallService instance) {
      PhoneCallService_MembersInjector.injectConnectionHandler(instance, providesZennedexConnectionHandlerProvider.get());
      return instance;
    }

    private PhoneCallIncomingFragment injectPhoneCallIncomingFragment(
        PhoneCallIncomingFragment instance) {
      PhoneCallIncomingFragment_MembersInjector.injectViewModelFactory(instance, getPhoneCallIncomingViewModelFactory());
      return instance;
    }

    private PhoneCallOnGoingFragment injectPhoneCallOnGoingFragment(
        PhoneCallOnGoingFragment instance) {
      PhoneCallOnGoingFragment_MembersInjector.injectViewModelFactory(instance, getPhoneCallOnGoingViewModelFactory());
      return instance;
    }

    /**
     * Within one subcomponent, the navigator injected here and the one inside the view-model
     * factory are the same DoubleCheck instance.
     */
    private PhoneCallActivity injectPhoneCallActivity(PhoneCallActivity instance) {
      PhoneCallActivity_MembersInjector.injectNavigator(instance, providesPhoneCallNavigatorProvider.get());
      PhoneCallActivity_MembersInjector.injectViewModelFactory(instance, getPhoneCallViewModelFactory());
      return instance;
    }

    private PhoneCallRingingFragment injectPhoneCallRingingFragment(
        PhoneCallRingingFragment instance) {
      PhoneCallRingingFragment_MembersInjector.injectViewModelFactory(instance, getPhoneCallRingingViewModelFactory());
      return instance;
    }
  }
}
