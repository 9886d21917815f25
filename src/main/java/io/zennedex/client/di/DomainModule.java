/*
 * Registers with Dagger one factory method for each domain use case, so any class in the
 * component's graph can ask for a use case by its type and get one wired to its repositories and
 * helpers. Dagger fills each method's parameters from the other bindings it holds for those types,
 * calls the method, and passes the new object to whoever asked for it. The methods never call one
 * another; their only link is the parameter types they share, such as ConnectivityRepository and
 * IdentityRepository. Each method rejects null arguments before the constructor runs, then passes
 * its arguments straight through. No method here has a scope annotation, so Dagger runs the method
 * again for each injection of its type instead of reusing an earlier result.
 */
package io.zennedex.client.di;

import dagger.Module;
import dagger.Provides;
import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.data.BranchIO;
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
import io.zennedex.client.domain.usecase.messages.ReceiveMessageUseCase;
import io.zennedex.client.domain.usecase.messages.UpdateMessageStatusUseCase;
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase;
import io.zennedex.client.domain.usecase.phonecalls.CanStartPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.DeletePhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.DeleteVoiceMailsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.NotifyIncomingPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase;
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase;
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase;
import io.zennedex.client.domain.usecase.user.RefreshAppDataUseCase;
import io.zennedex.client.domain.usecase.user.UpdateCallHistorySeenUseCase;
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase;
import io.zennedex.client.util.IdentifierGenerator;

import org.jetbrains.annotations.NotNull;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

@Module
public final class DomainModule {

  @Provides
  public final GetUserUseCase providesGetUserUseCase(@NotNull UserRepository userRepository) {
    // Every provider follows the same pattern: each parameter goes through checkParameterIsNotNull,
    // labelled with its own parameter name, before the constructor runs. @NotNull states the
    // contract, and checkParameterIsNotNull is the check written out in code. The label is a plain string literal, so if you
    // rename a parameter, change its label too; the compiler will not flag a mismatch.
    checkParameterIsNotNull(userRepository, "userRepository");
    // A new object is built on every call, which matches the unscoped binding. Two injection sites
    // get two separate GetUserUseCase instances, each built over whatever UserRepository the graph
    // supplies.
    return new GetUserUseCase(userRepository);
  }

  /**
   * Dagger passes only what this method declares. If the GetDataUsageUseCase constructor gains a
   * parameter, add it here as a parameter, give it a check with the same label, and pass it on, or
   * the call will not compile.
   */
  @Provides
  public final GetDataUsageUseCase providesGetDataUsageUseCase(
    @NotNull DataUsageRepository dataUsageRepository) {
    checkParameterIsNotNull(dataUsageRepository, "dataUsageRepository");
    return new GetDataUsageUseCase(dataUsageRepository);
  }

  @Provides
  public final GetCurrentRegistrationUseCase providesGetCurrentRegistrationUseCase(
    @NotNull RegistrationRepository registrationRepository) {
    checkParameterIsNotNull(registrationRepository, "registrationRepository");
    return new GetCurrentRegistrationUseCase(registrationRepository);
  }

  /**
   * This provider needs six collaborators. If any of those types has no binding reachable from the
   * component, Dagger reports it when the component is compiled rather than when a user first
   * registers.
   */
  @Provides
  public final RegisterUserWithPurchaseUseCase providesRegisterUserWithPurchaseUseCase(
    @NotNull RegistrationRepository registrationRepository,
    @NotNull TwilioRepository twilioRepository,
    @NotNull FirebaseRepository firebaseRepository,
    @NotNull PurchaseRepository purchaseRepository,
    @NotNull ConnectivityRepository connectivityRepository,
    @NotNull BranchIO branchIO
  ) {
    // The checks run in the order written, so the first null in this list is the one reported. If
    // twilioRepository and branchIO are both null, the failure names "twilioRepository" and the
    // branchIO check never runs.
    checkParameterIsNotNull(registrationRepository, "registrationRepository");
    checkParameterIsNotNull(twilioRepository, "twilioRepository");
    checkParameterIsNotNull(firebaseRepository, "firebaseRepository");
    checkParameterIsNotNull(purchaseRepository, "purchaseRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");
    checkParameterIsNotNull(branchIO, "branchIO");
    // The arguments here must follow the constructor's declared order. The method's own parameter
    // order is free, because Dagger fills parameters by type, not by position.
    return new RegisterUserWithPurchaseUseCase(registrationRepository, twilioRepository,
      firebaseRepository, purchaseRepository, connectivityRepository, branchIO);
  }

  /**
   * Compared with the purchase-based registration above, this provider takes neither
   * PurchaseRepository nor BranchIO, and adds AnalyticsManager. Both registration use cases share
   * the registration, Twilio, Firebase and connectivity repositories.
   */
  @Provides
  public final RegisterRedeemUserUseCase providesRegisterRedeemUserUseCase(
    @NotNull RegistrationRepository registrationRepository,
    @NotNull TwilioRepository twilioRepository,
    @NotNull FirebaseRepository firebaseRepository,
    @NotNull ConnectivityRepository connectivityRepository,
    @NotNull AnalyticsManager analyticsManager
  ) {
    checkParameterIsNotNull(registrationRepository, "registrationRepository");
    checkParameterIsNotNull(twilioRepository, "twilioRepository");
    checkParameterIsNotNull(firebaseRepository, "firebaseRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");
    checkParameterIsNotNull(analyticsManager, "analyticsManager");
    return new RegisterRedeemUserUseCase(registrationRepository, twilioRepository,
      firebaseRepository, connectivityRepository, analyticsManager);
  }

  /**
   * Dagger keys this binding on its return type, GetRegistrationStatusUseCase. The method name
   * plays no part in injection, so callers inject GetRegistrationStatusUseCase, and renaming the
   * method changes nothing for them.
   */
  @Provides
  public final GetRegistrationStatusUseCase providesGetRegistrationStateUseCase(
    @NotNull RegistrationStatusRepository registrationStatusRepository,
    @NotNull RegistrationRepository registrationRepository,
    @NotNull ConnectivityRepository connectivityRepository,
    @NotNull BranchIO branchIO

  ) {
    // RegistrationStatusRepository is a parameter of no other provider in this module, so this use
    // case is the only one built here that receives it.
    checkParameterIsNotNull(registrationStatusRepository, "registrationStatusRepository");
    checkParameterIsNotNull(registrationRepository, "registrationRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");
    checkParameterIsNotNull(branchIO, "branchIO");

    return new GetRegistrationStatusUseCase(registrationStatusRepository,
        registrationRepository, connectivityRepository, branchIO);
  }

  /**
   * BuildInfoRepository likewise appears in no other provider here.
   */
  @Provides
  public final GetBuildInfoUseCase providesGetBuildInfoUseCase(
    @NotNull BuildInfoRepository buildInfoRepository) {
    checkParameterIsNotNull(buildInfoRepository, "buildInfoRepository");

    return new GetBuildInfoUseCase(buildInfoRepository);
  }

  /**
   * With seven dependencies, this is the longest parameter list in the module. It takes both
   * IdentityRepository and OnBoardingStateRepository along with the registration, Twilio and
   * Firebase repositories.
   */
  @Provides
  public final UnregisterUserUseCase providesUnregisterUserUseCase(
    @NotNull RegistrationRepository registrationRepository,
    @NotNull TwilioRepository twilioRepository,
    @NotNull FirebaseRepository firebaseRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull OnBoardingStateRepository onBoardingStateRepository,
    @NotNull ConnectivityRepository connectivityRepository,
    @NotNull AnalyticsManager analyticsManager
  ) {
    // Adding a dependency takes three edits that must stay in step: the parameter, its check with
    // a matching label, and the constructor argument. If only the check is left out, the code
    // still compiles, but a null is no longer caught here.
    checkParameterIsNotNull(registrationRepository, "registrationRepository");
    checkParameterIsNotNull(twilioRepository, "twilioRepository");
    checkParameterIsNotNull(firebaseRepository, "firebaseRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(onBoardingStateRepository, "onBoardingStateRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");
    checkParameterIsNotNull(analyticsManager, "analyticsManager");

    return new UnregisterUserUseCase(registrationRepository, twilioRepository, firebaseRepository,
      identityRepository, onBoardingStateRepository, connectivityRepository, analyticsManager);
  }

  /**
   * This is the only provider here that takes all four of the user, contact, message and
   * phone-call repositories at once.
   */
  @Provides
  public final RefreshAppDataUseCase providesRefreshAppDataUseCase(
    @NotNull UserRepository userRepository,
    @NotNull ContactRepository contactRepository,
    @NotNull MessageRepository messageRepository,
    @NotNull PhoneCallRepository phoneCallRepository
  ) {
    checkParameterIsNotNull(userRepository, "userRepository");
    checkParameterIsNotNull(contactRepository, "contactRepository");
    checkParameterIsNotNull(messageRepository, "messageRepository");
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");

    return new RefreshAppDataUseCase(userRepository, contactRepository, messageRepository,
      phoneCallRepository);
  }

  /**
   * Contacts are read together with IdentityRepository, the same pair that DeleteContactUseCase
   * receives further down.
   */
  @Provides
  public final GetAllContactsUseCase providesGetAllContactsUseCase(
    @NotNull ContactRepository contactRepository,
    @NotNull IdentityRepository identityRepository) {
    checkParameterIsNotNull(contactRepository, "contactRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");

    return new GetAllContactsUseCase(contactRepository, identityRepository);
  }

  /**
   * GetContactUseCase, GetZennedexContactUseCase and GetContactByIdUseCase all take
   * ContactRepository alone. The three providers differ only in the class they construct.
   */
  @Provides
  public final GetContactUseCase providesGetContactUseCase(
    @NotNull ContactRepository contactRepository) {
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new GetContactUseCase(contactRepository);
  }

  @Provides
  public final GetZennedexContactUseCase providesGetZennedexContactUseCase(
    @NotNull ContactRepository contactRepository) {
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new GetZennedexContactUseCase(contactRepository);
  }

  /**
   * This method lists identityRepository first, but the constructor call below passes
   * contactRepository first.
   */
  @Provides
  public final FilterContactsUseCase providesFilterContactsUseCase(
    @NotNull IdentityRepository identityRepository,
    @NotNull ContactRepository contactRepository) {
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(contactRepository, "contactRepository");

    // The arguments are reordered to match the constructor. Keep the constructor's order when
    // editing this call, whatever order the method's parameters are in.
    return new FilterContactsUseCase(contactRepository, identityRepository);
  }

  @Provides
  public final GetContactByIdUseCase providesGetContactByIdUseCase(
    @NotNull ContactRepository contactRepository) {
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new GetContactByIdUseCase(contactRepository);
  }

  /**
   * Saving a contact needs ConnectivityRepository as well as the contact and identity
   * repositories. Deleting a contact, below, takes only the latter two.
   */
  @Provides
  public final SaveContactUseCase providesSaveContactUseCase(
    @NotNull ContactRepository contactRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ConnectivityRepository connectivityRepository
  ) {
    checkParameterIsNotNull(contactRepository, "contactRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new SaveContactUseCase(contactRepository, identityRepository, connectivityRepository);
  }

  @Provides
  public final DeleteContactUseCase providesDeleteContactUseCase(
    @NotNull ContactRepository contactRepository,
    @NotNull IdentityRepository identityRepository
    ) {
    checkParameterIsNotNull(contactRepository, "contactRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");

    return new DeleteContactUseCase(contactRepository, identityRepository);

  }

  /**
   * The list of conversations is read with IdentityRepository alongside MessageRepository, the
   * same pair that DeleteConversationsUseCase receives further down.
   */
  @Provides
  public final GetAllConversationsUseCase providesGetAllConversationsUseCase(
    @NotNull MessageRepository messageRepository,
    @NotNull IdentityRepository identityRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");

    return new GetAllConversationsUseCase(messageRepository, identityRepository);
  }

  /**
   * This is the only provider in the module that takes IdentifierGenerator. SendMessageUseCase
   * gets it from the graph and not from any other use case.
   */
  @Provides
  public final SendMessageUseCase providesSendMessageUseCase(
    @NotNull MessageRepository messageRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull IdentifierGenerator identifierGenerator,
    @NotNull ConnectivityRepository connectivityRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(identifierGenerator, "identifierGenerator");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new SendMessageUseCase(messageRepository, identityRepository, identifierGenerator,
      connectivityRepository);
  }

  /**
   * Receiving needs only MessageRepository, without the identity, generator and connectivity
   * dependencies that sending takes.
   */
  @Provides
  public final ReceiveMessageUseCase providesReceiveMessageUseCase(
    @NotNull MessageRepository messageRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");

    return new ReceiveMessageUseCase(messageRepository);
  }

  /**
   * Status updates also go through MessageRepository alone.
   */
  @Provides
  public final UpdateMessageStatusUseCase providesUpdateMessageStatusUseCase(
    @NotNull MessageRepository messageRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");

    return new UpdateMessageStatusUseCase(messageRepository);
  }

  /**
   * MarkConversationAsReadUseCase and DeleteMessagesUseCase take the same three dependencies in
   * the same order: message, identity, connectivity.
   */
  @Provides
  public final MarkConversationAsReadUseCase providesMarkConversationAsReadUseCase(
    @NotNull MessageRepository messageRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ConnectivityRepository connectivityRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new MarkConversationAsReadUseCase(messageRepository, identityRepository,
      connectivityRepository);
  }

  /**
   * This is the only message provider that takes ContactRepository instead of IdentityRepository.
   */
  @Provides
  public final GetConversationUseCase providesGetConversationUseCase(
    @NotNull MessageRepository messageRepository,
    @NotNull ContactRepository contactRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new GetConversationUseCase(messageRepository, contactRepository);
  }

  @Provides
  public final DeleteMessagesUseCase providesDeleteMessagesUseCase(
    @NotNull MessageRepository messageRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ConnectivityRepository connectivityRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new DeleteMessagesUseCase(messageRepository, identityRepository,
      connectivityRepository);
  }

  /**
   * The labels follow parameter names, not type names. A null IAPSubscriptionRepository is
   * therefore reported as "subscriptionRepository", the name used for that type in every provider
   * here.
   */
  @Provides
  public final GetPurchaseUseCase providesGetPurchaseUseCase(
    @NotNull IAPSubscriptionRepository subscriptionRepository,
    @NotNull PurchaseRepository purchaseRepository,
    @NotNull ConnectivityRepository connectivityRepository
  ) {
    checkParameterIsNotNull(subscriptionRepository, "subscriptionRepository");
    checkParameterIsNotNull(purchaseRepository, "purchaseRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new GetPurchaseUseCase(subscriptionRepository, purchaseRepository,
      connectivityRepository);
  }

  /**
   * Buying a subscription needs BranchIO, which only three other providers here take: both
   * registration providers and UpdateSuccessStepShownUseCase.
   */
  @Provides
  public final PurchaseSubscriptionUseCase providesPurchaseSubscriptionUseCase(
    @NotNull IAPSubscriptionRepository subscriptionRepository,
    @NotNull ConnectivityRepository connectivityRepository,
    @NotNull BranchIO branchIO
  ) {
    checkParameterIsNotNull(subscriptionRepository, "subscriptionRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");
    checkParameterIsNotNull(branchIO, "branchIO");

    return new PurchaseSubscriptionUseCase(subscriptionRepository, connectivityRepository,
      branchIO);
  }

  /**
   * This provider and the three after it take UserRepository alone. Each builds a different
   * user-setting use case over whatever UserRepository the graph supplies.
   */
  @Provides
  public final UpdateLoadPhonebookUserSetting providesUpdateLoadPhonebookUserSetting(
    @NotNull UserRepository userRepository) {
    checkParameterIsNotNull(userRepository, "userRepository");

    return new UpdateLoadPhonebookUserSetting(userRepository);
  }

  @Provides
  public final UpdateShowContactDataDisclaimerUseCase providesUpdateShowContactDataDisclaimerUseCase(
    @NotNull UserRepository userRepository) {
    checkParameterIsNotNull(userRepository, "userRepository");

    return new UpdateShowContactDataDisclaimerUseCase(userRepository);
  }

  @Provides
  public final UpdateShowNewContactDisclaimerUseCase providesUpdateShowNewContactDisclaimerUseCase(
    @NotNull UserRepository userRepository) {
    checkParameterIsNotNull(userRepository, "userRepository");

    return new UpdateShowNewContactDisclaimerUseCase(userRepository);
  }

  /**
   * Marking call history as seen goes through UserRepository, not PhoneCallRepository.
   */
  @Provides
  public final UpdateCallHistorySeenUseCase providesUpdateCallHistorySeenUseCase(
    @NotNull UserRepository userRepository) {
    checkParameterIsNotNull(userRepository, "userRepository");

    return new UpdateCallHistorySeenUseCase(userRepository);
  }

  /**
   * This is the only provider that takes IAPSubscriptionTypeRepository. Onboarding state is built
   * from five sources: onboarding, registration, subscription, purchase and subscription type.
   */
  @Provides
  public final GetOnBoardingStateUseCase providesGetOnBoardingStateUseCase(
    @NotNull OnBoardingStateRepository onBoardingStateRepository,
    @NotNull RegistrationRepository registrationRepository,
    @NotNull IAPSubscriptionRepository subscriptionRepository,
    @NotNull PurchaseRepository purchaseRepository,
    @NotNull IAPSubscriptionTypeRepository subscriptionTypeRepository) {
    checkParameterIsNotNull(onBoardingStateRepository, "onBoardingStateRepository");
    checkParameterIsNotNull(registrationRepository, "registrationRepository");
    checkParameterIsNotNull(subscriptionRepository, "subscriptionRepository");
    checkParameterIsNotNull(purchaseRepository, "purchaseRepository");
    checkParameterIsNotNull(subscriptionTypeRepository, "subscriptionTypeRepository");

    return new GetOnBoardingStateUseCase(onBoardingStateRepository, registrationRepository,
      subscriptionRepository, purchaseRepository, subscriptionTypeRepository);
  }

  /**
   * Permission state is written through OnBoardingStateRepository alone. Reading system permission
   * state, at the end of the module, goes through PermissionsRepository instead.
   */
  @Provides
  public final UpdatePermissionsStateUseCase providesUpdatePermissionsStateUseCase(
    @NotNull OnBoardingStateRepository onBoardingStateRepository) {
    checkParameterIsNotNull(onBoardingStateRepository, "onBoardingStateRepository");

    return new UpdatePermissionsStateUseCase(onBoardingStateRepository);
  }

  /**
   * The success step takes BranchIO along with the onboarding repository.
   */
  @Provides
  public final UpdateSuccessStepShownUseCase providesUpdateSuccessStepShownUseCase(
    @NotNull OnBoardingStateRepository onBoardingStateRepository,
    @NotNull BranchIO branchIO) {
    checkParameterIsNotNull(onBoardingStateRepository, "onBoardingStateRepository");
    checkParameterIsNotNull(branchIO, "branchIO");

    return new UpdateSuccessStepShownUseCase(onBoardingStateRepository, branchIO);
  }

  /**
   * Syncing availability needs identity and connectivity, while updating it, below, needs only the
   * availability repository.
   */
  @Provides
  public final SyncAvailabilityUseCase providesSyncAvailabilityUseCase(
    @NotNull UserAvailabilityRepository userAvailabilityRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ConnectivityRepository connectivityRepository) {
    checkParameterIsNotNull(userAvailabilityRepository, "userAvailabilityRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new SyncAvailabilityUseCase(userAvailabilityRepository, identityRepository,
      connectivityRepository);
  }

  @Provides
  public final UpdateAvailabilityUseCase providesUpdateAvailabilityUseCase(
    @NotNull UserAvailabilityRepository userAvailabilityRepository) {
    checkParameterIsNotNull(userAvailabilityRepository, "userAvailabilityRepository");

    return new UpdateAvailabilityUseCase(userAvailabilityRepository);
  }

  /**
   * Here the UserAvailabilityRepository parameter is named availabilityRepository, and its label
   * uses that name. The constructor takes IdentityRepository first, unlike
   * SyncAvailabilityUseCase, which takes the availability repository first.
   */
  @Provides
  public final GetUserAvailabilityUseCase providesGetUserAvailabilityUseCase(
    @NotNull IdentityRepository identityRepository,
    @NotNull UserAvailabilityRepository availabilityRepository,
    @NotNull ConnectivityRepository connectivityRepository) {
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(availabilityRepository, "availabilityRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new GetUserAvailabilityUseCase(identityRepository, availabilityRepository,
      connectivityRepository);
  }

  /**
   * DeletePhoneCallsUseCase and DeleteVoiceMailsUseCase are built from the same two repositories.
   * Only the class constructed differs.
   */
  @Provides
  public final DeletePhoneCallsUseCase providesDeletePhoneCallsUseCase(
    @NotNull PhoneCallRepository phoneCallRepository,
    @NotNull IdentityRepository identityRepository) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");

    return new DeletePhoneCallsUseCase(phoneCallRepository, identityRepository);
  }

  @Provides
  public final DeleteVoiceMailsUseCase providesDeleteVoiceMailsUseCase(
    @NotNull PhoneCallRepository phoneCallRepository,
    @NotNull IdentityRepository identityRepository) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");

    return new DeleteVoiceMailsUseCase(phoneCallRepository, identityRepository);
  }

  /**
   * The method name is singular, but the binding is for DeleteConversationsUseCase. Dagger uses
   * only the return type, so inject DeleteConversationsUseCase.
   */
  @Provides
  public final DeleteConversationsUseCase providesDeleteConversationUseCase(
    @NotNull MessageRepository messageRepository,
    @NotNull IdentityRepository identityRepository) {
    checkParameterIsNotNull(messageRepository, "messageRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");

    return new DeleteConversationsUseCase(messageRepository, identityRepository);
  }

  /**
   * Incoming-call notification takes ConnectivityRepository, which none of the other phone-call
   * history providers below take.
   */
  @Provides
  public final NotifyIncomingPhoneCallUseCase providesNotifyIncomingPhoneCallUseCase(
    @NotNull PhoneCallRepository phoneCallRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ConnectivityRepository connectivityRepository) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new NotifyIncomingPhoneCallUseCase(phoneCallRepository, identityRepository,
      connectivityRepository);
  }

  /**
   * Deciding whether a call can start draws on five sources: Twilio, registration, identity,
   * system permissions and connectivity. This is one of only two providers that take
   * PermissionsRepository.
   */
  @Provides
  public final CanStartPhoneCallUseCase providesCanStartPhoneCallUseCase(
    @NotNull TwilioRepository twilioRepository,
    @NotNull RegistrationRepository registrationRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull PermissionsRepository permissionsRepository,
    @NotNull ConnectivityRepository connectivityRepository) {
    checkParameterIsNotNull(twilioRepository, "twilioRepository");
    checkParameterIsNotNull(registrationRepository, "registrationRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(permissionsRepository, "permissionsRepository");
    checkParameterIsNotNull(connectivityRepository, "connectivityRepository");

    return new CanStartPhoneCallUseCase(twilioRepository, registrationRepository,
      identityRepository, permissionsRepository, connectivityRepository);
  }

  /**
   * GetPhoneCallHistoryUseCase, GetPhoneCallUseCase and FilterPhoneCallsUseCase all take the
   * phone-call, identity and contact repositories in that order.
   */
  @Provides
  public final GetPhoneCallHistoryUseCase providesGetPhoneCallHistoryUseCase(
    @NotNull PhoneCallRepository phoneCallRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ContactRepository contactRepository
  ) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new GetPhoneCallHistoryUseCase(phoneCallRepository, identityRepository,
      contactRepository);
  }

  @Provides
  public final GetPhoneCallUseCase providesGetPhoneCallUseCase(
    @NotNull PhoneCallRepository phoneCallRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ContactRepository contactRepository
  ) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new GetPhoneCallUseCase(phoneCallRepository, identityRepository, contactRepository);
  }

  @Provides
  public final FilterPhoneCallsUseCase providesFilterPhoneCallsUseCase(
    @NotNull PhoneCallRepository phoneCallRepository,
    @NotNull IdentityRepository identityRepository,
    @NotNull ContactRepository contactRepository
  ) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    checkParameterIsNotNull(identityRepository, "identityRepository");
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new FilterPhoneCallsUseCase(phoneCallRepository, identityRepository, contactRepository);
  }

  /**
   * Finding a call uses the phone-call and contact repositories but not IdentityRepository.
   */
  @Provides
  public final FindPhoneCallUseCase providesFindPhoneCallUseCase(
    @NotNull PhoneCallRepository phoneCallRepository,
    @NotNull ContactRepository contactRepository) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    checkParameterIsNotNull(contactRepository, "contactRepository");

    return new FindPhoneCallUseCase(phoneCallRepository, contactRepository);
  }

  /**
   * Saving a call takes PhoneCallRepository alone and runs no other check first.
   */
  @Provides
  public final SavePhoneCallUseCase providesSavePhoneCallUseCase(
    @NotNull PhoneCallRepository phoneCallRepository) {
    checkParameterIsNotNull(phoneCallRepository, "phoneCallRepository");
    return new SavePhoneCallUseCase(phoneCallRepository);
  }

  /**
   * The system permission state is read through the same PermissionsRepository that
   * CanStartPhoneCallUseCase receives.
   */
  @Provides
  public final GetSystemPermissionStateUseCase providesGetSystemPermissionStateUseCase(
    @NotNull PermissionsRepository permissionsRepository) {
    checkParameterIsNotNull(permissionsRepository, "permissionsRepository");
    return new GetSystemPermissionStateUseCase(permissionsRepository);
  }
}
