/*
 * Builds the data layer's objects from a few roots: a Context, a Room AppDatabase, a
 * PreferencesManager, a PhoneNumberCurator, a GoogleBillingDataSource and a ZennedexApi. Stores
 * such as ContactsDb, MessagesDb, RegistrationDb and DevicePhoneBook are made from those roots.
 * The repository implementations are then made from the stores and from API interfaces, each of
 * which is the ZennedexApi passed in under another type. No method keeps a reference to what it
 * builds, so repositories share a database, curator or billing source only when the caller passes
 * the same object into each method. Factory classes such as DataModule_ProvideDatabaseFactory call
 * these methods one at a time and reject a null result.
 */
package io.zennedex.client.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.zennedex.client.data.BranchIO;
import io.zennedex.client.data.BranchIOImpl;
import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.availability.UserAvailabilityApi;
import io.zennedex.client.data.repository.availability.UserAvailabilityDb;
import io.zennedex.client.data.repository.availability.UserAvailabilityRepositoryImpl;
import io.zennedex.client.data.repository.buildinfo.BuildInfoRepositoryImpl;
import io.zennedex.client.data.repository.connectivity.ConnectivityRepositoryImpl;
import io.zennedex.client.data.repository.contact.ContactRepositoryImpl;
import io.zennedex.client.data.repository.contact.ContactsApi;
import io.zennedex.client.data.repository.contact.ContactsDb;
import io.zennedex.client.data.repository.contact.DevicePhoneBook;
import io.zennedex.client.data.repository.datausage.DataUsageRepositoryImpl;
import io.zennedex.client.data.repository.firebase.FirebaseRepositoryImpl;
import io.zennedex.client.data.repository.identity.IdentityRepositoryImpl;
import io.zennedex.client.data.repository.message.MessageRepositoryImpl;
import io.zennedex.client.data.repository.message.MessagesApi;
import io.zennedex.client.data.repository.message.MessagesCache;
import io.zennedex.client.data.repository.message.MessagesDb;
import io.zennedex.client.data.repository.onboarding.OnBoardingStateDb;
import io.zennedex.client.data.repository.onboarding.OnBoardingStateRepositoryImpl;
import io.zennedex.client.data.repository.permissions.PermissionsRepositoryImpl;
import io.zennedex.client.data.repository.phonecall.PhoneCallApi;
import io.zennedex.client.data.repository.phonecall.PhoneCallCache;
import io.zennedex.client.data.repository.phonecall.PhoneCallDb;
import io.zennedex.client.data.repository.phonecall.PhoneCallRepositoryImpl;
import io.zennedex.client.data.repository.purchase.PurchaseRepositoryImpl;
import io.zennedex.client.data.repository.registration.RegistrationApi;
import io.zennedex.client.data.repository.registration.RegistrationDb;
import io.zennedex.client.data.repository.registration.RegistrationRepositoryImpl;
import io.zennedex.client.data.repository.registrationstate.RegistrationStateApi;
import io.zennedex.client.data.repository.registrationstate.RegistrationStatusRepositoryImpl;
import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource;
import io.zennedex.client.data.repository.subscriptions.IAPSubscriptionRepositoryImpl;
import io.zennedex.client.data.repository.subscriptions.type.IAPSubscriptionTypeApi;
import io.zennedex.client.data.repository.subscriptions.type.IAPSubscriptionTypeRepositoryImpl;
import io.zennedex.client.data.repository.twilio.TwilioZennedexApi;
import io.zennedex.client.data.repository.twilio.TwilioRepositoryImpl;
import io.zennedex.client.data.repository.user.UserRepositoryImpl;
import io.zennedex.client.database.AppDatabase;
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

/**
 * Every method is final and reads no fields, so one module instance can serve every factory.
 * Calling a method twice builds a second, independent object, except for the methods that only
 * return their argument.
 */
public final class DataModule {

    /**
     * The name "zennedex-db" and the destructive-migration fallback are set before build() makes the
     * result. The factory turns a null result into a NullPointerException.
     */
    public final AppDatabase provideDatabase(Context context) {
        // With the destructive fallback, a schema version change that has no matching Migration
        // makes Room drop and recreate the tables, so stored rows are lost instead of the open
        // failing. Each call builds a new AppDatabase object for the same file. ContactsDb,
        // MessagesDb, PhoneCallDb and RegistrationDb use one database object only if the same
        // instance is passed to each.
        return Room.databaseBuilder(context, AppDatabase.class, "zennedex-db").fallbackToDestructiveMigration().build();
    }

    public final PreferencesManager providePreferences(Context context) {
        // Read by BuildInfoRepositoryImpl, IdentityRepositoryImpl, UserRepositoryImpl and
        // RegistrationDb; a new PreferencesManager is built on each call.
        return new PreferencesManager(context);
    }

    public final GoogleBillingDataSource providesBillingDataSource() {
        // IAPSubscriptionRepositoryImpl and PurchaseRepositoryImpl both take a
        // GoogleBillingDataSource. Each call here makes a new one, so the two work against one
        // billing source only if they are handed the same instance.
        return new GoogleBillingDataSource();
    }

    public final BranchIO providesBranchIo(Context context) {
        return new BranchIOImpl(context);
    }

    public final BuildInfoRepository providesBuildInfoRepository(PreferencesManager preferencesManager) {
        return new BuildInfoRepositoryImpl(preferencesManager);
    }

    public final ConnectivityRepository providesConnectivityRepository(Context context) {
        return new ConnectivityRepositoryImpl(context);
    }

    public final ContactRepository providesContactRepository(ContactsApi contactsApi,
                                                ContactsDb contactsDb,
                                                DevicePhoneBook devicePhoneBook,
                                                PhoneNumberCurator phoneNumberCurator) {
        // The curator reaches this repository directly and also through ContactsDb and
        // DevicePhoneBook, which each take one in their own providers; nothing here checks that
        // all three are the same object.
        return new ContactRepositoryImpl(contactsApi, contactsDb, devicePhoneBook, phoneNumberCurator);
    }

    /**
     * ContactsApi, IAPSubscriptionTypeApi, MessagesApi, PhoneCallApi, RegistrationApi,
     * RegistrationStateApi, TwilioZennedexApi and UserAvailabilityApi all come back as the ZennedexApi
     * passed in, unchanged. ZennedexApi must keep implementing every one of them or this class stops
     * compiling.
     */
    public final ContactsApi providesContactsApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final ContactsDb providesContactsDb(AppDatabase appDatabase, PhoneNumberCurator curator) {
        // Built from the AppDatabase and the curator, like MessagesDb below, so the database has
        // to be provided before either store can be made.
        return new ContactsDb(appDatabase, curator);
    }

    public final MessagesDb providesConversationDb(AppDatabase appDatabase, PhoneNumberCurator curator) {
        // Feeds providesMessageRepository as its local store; a new MessagesDb is built on each
        // call from the database and curator.
        return new MessagesDb(appDatabase, curator);
    }

    public final DataUsageRepository providesDataUsageRepository(Context context) {
        return new DataUsageRepositoryImpl(context);
    }

    public final DevicePhoneBook providesDevicePhoneBook(Context context, PhoneNumberCurator curator) {
        return new DevicePhoneBook(context, curator);
    }

    /**
     * Takes no arguments, so each call yields a separate ZennedexApi. The API providers below share
     * one only if they are handed the same object.
     */
    public final ZennedexApi providesZennedexApi() {
        return new ZennedexApi();
    }

    public final ZennedexClipboardManager providesZennedexClipboardManager(Context context) {
        return new ZennedexClipboardManager(context);
    }

    public final FirebaseRepository providesFirebaseRepository() {
        return new FirebaseRepositoryImpl();
    }

    public final IAPSubscriptionRepository providesIAPSubscriptionRepository(
            GoogleBillingDataSource dataSourceGoogle
    ) {
        return new IAPSubscriptionRepositoryImpl(dataSourceGoogle);
    }

    /**
     * Same ZennedexApi object, exposed as the subscription-type interface.
     */
    public final IAPSubscriptionTypeApi providesIAPSubscriptionTypeApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final IAPSubscriptionTypeRepository providesIAPSubscriptionTypeRepository(IAPSubscriptionTypeApi api) {
        // Depends only on the subscription-type API and not on GoogleBillingDataSource, unlike the
        // two billing-backed repositories above and below.
        return new IAPSubscriptionTypeRepositoryImpl(api);
    }

    public final IdentityRepository providesIdentityRepository(PreferencesManager preferencesManager) {
        return new IdentityRepositoryImpl(preferencesManager);
    }

    public final MessageRepository providesMessageRepository(MessagesApi messagesApi,
                                          MessagesDb messagesDb,
                                          Context context) {
        // The MessagesCache is created inline from the Context, so each repository built here gets
        // its own cache that no other provider can reach. PhoneCallCache, by contrast, has a
        // provider of its own.
        return new MessageRepositoryImpl(messagesApi, messagesDb, new MessagesCache(context));
    }

    public final MessagesApi providesMessagesApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final OnBoardingStateDb providesOnBoardingStateDb(Context context) {
        // Built from the Context alone; it takes no AppDatabase.
        return new OnBoardingStateDb(context);
    }

    public final OnBoardingStateRepository providesOnBoardingStateRepository(OnBoardingStateDb onBoardingStateDb) {
        return new OnBoardingStateRepositoryImpl(onBoardingStateDb);
    }

    public final PermissionsRepository providesPermissionRepository(Context context) {
        return new PermissionsRepositoryImpl(context);
    }

    /**
     * Same ZennedexApi object, exposed as the phone-call interface.
     */
    public final PhoneCallApi providesPhoneCallApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final PhoneCallCache providesPhoneCallCache(Context context) {
        return new PhoneCallCache(context);
    }

    public final PhoneCallRepository providesPhoneCallRepository(
            PhoneCallApi phoneCallApi,
            AppDatabase appDatabase,
            PhoneCallCache cache
    ) {
        // PhoneCallDb is wrapped around the AppDatabase inline and so is never handed to anyone
        // else. The PhoneCallCache comes in as an argument and can be shared.
        return new PhoneCallRepositoryImpl(phoneCallApi, new PhoneCallDb(appDatabase), cache);
    }

    public final PhoneNumberCurator providesPhoneNumberCurator() {
        // Takes no arguments, so each call yields a separate curator. ContactsDb, MessagesDb,
        // DevicePhoneBook, ContactRepositoryImpl and UserRepositoryImpl share one only if the
        // caller passes the same object to each.
        return new PhoneNumberCurator();
    }

    /**
     * The result is bound as UserRepository whatever the method name says; the implementation gets
     * the Context, preferences and curator together.
     */
    public final UserRepository providesPhoneNumberRepository(Context context,
                                                     PreferencesManager preferencesManager,
                                                     PhoneNumberCurator phoneNumberCurator) {
        return new UserRepositoryImpl(context, preferencesManager, phoneNumberCurator);
    }

    public final PurchaseRepository providesPurchaseRepository(GoogleBillingDataSource dataSourceGoogle) {
        return new PurchaseRepositoryImpl(dataSourceGoogle);
    }

    public final RegistrationApi providesRegistrationApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final RegistrationDb providesRegistrationDb(PreferencesManager preferencesManager,
                                          AppDatabase appDatabase) {
        // The only store in this module built from both PreferencesManager and AppDatabase.
        return new RegistrationDb(preferencesManager, appDatabase);
    }

    public final RegistrationRepository providesRegistrationRepository(
            RegistrationApi registrationApi,
            RegistrationDb registrationDb
    ) {
        return new RegistrationRepositoryImpl(registrationApi, registrationDb);
    }

    public final RegistrationStateApi providesRegistrationStateApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final RegistrationStatusRepository providesRegistrationStateRepository(
            RegistrationStateApi api
    ) {
        return new RegistrationStatusRepositoryImpl(api);
    }

    public final TwilioZennedexApi providesTwilioZennedexApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final TwilioRepository providesTwilioRepository(TwilioZennedexApi twilioZennedexApi) {
        return new TwilioRepositoryImpl(twilioZennedexApi);
    }

    public final UserAvailabilityApi providesUserAvailabilityApi(ZennedexApi zennedexApi) {
        return zennedexApi;
    }

    public final UserAvailabilityDb providesUserAvailabilityDb(Context context) {
        // Like OnBoardingStateDb, built from the Context alone, without the AppDatabase.
        return new UserAvailabilityDb(context);
    }

    public final UserAvailabilityRepository providesUserAvailabilityRepository(
            UserAvailabilityApi userAvailabilityApi,
            UserAvailabilityDb db
    ) {
        // Neither argument is built here; both come from providesUserAvailabilityApi and
        // providesUserAvailabilityDb or whatever the caller passes instead.
        return new UserAvailabilityRepositoryImpl(userAvailabilityApi, db);
    }
}
