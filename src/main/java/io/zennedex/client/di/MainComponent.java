/*
 * Declares the entry points of the main dependency graph. Accessor methods open child components
 * for call history, message list, voicemail, phone calls and the init flow. PhoneCallComponent and
 * InitFlowComponent need a module instance from the caller, while the other three take none. Each
 * void inject(T) method fills the injectable members of an object that the platform or app already
 * created, such as activities, fragments and services, since those are not built through the
 * graph. Callers must obtain a MainComponent and call the matching inject before using the
 * injected members.
 */
package io.zennedex.client.di;

import io.zennedex.client.MainActivity;
import io.zennedex.client.MainApplication;
import io.zennedex.client.data.services.messaging.MessagingService;
import io.zennedex.client.database.RoomConverters;
import io.zennedex.client.features.callhistory.CallHistorySubModule;
import io.zennedex.client.features.callhistory.details.CallDetailsFragment;
import io.zennedex.client.features.callhistory.dial.DialFragment;
import io.zennedex.client.features.contacts.create.NewContactFragment;
import io.zennedex.client.features.contacts.details.ContactDetailsFragment;
import io.zennedex.client.features.contacts.edit.EditContactFragment;
import io.zennedex.client.features.contacts.list.ContactListFragment;
import io.zennedex.client.features.contacts.phonenumbers.ChoosePhoneNumberDialogFragment;
import io.zennedex.client.features.deactivate.DeactivateDialogFragment;
import io.zennedex.client.features.init.di.InitFlowComponent;
import io.zennedex.client.features.init.di.InitFlowModule;
import io.zennedex.client.features.messages.conversation.ConversationFragment;
import io.zennedex.client.features.messages.list.MessageListSubModule;
import io.zennedex.client.features.phonecalls.data.AcceptService;
import io.zennedex.client.features.phonecalls.data.DeclineService;
import io.zennedex.client.features.phonecalls.data.OngoingService;
import io.zennedex.client.features.phonecalls.data.PhoneCallService;
import io.zennedex.client.features.phonecalls.di.PhoneCallComponent;
import io.zennedex.client.features.phonecalls.di.PhoneCallModule;
import io.zennedex.client.features.settings.SettingsFragment;
import io.zennedex.client.features.voicemail.VoiceMailSubModule;

public interface MainComponent {

    /**
     * Takes no arguments, so the child graph for call history needs nothing beyond what this
     * component provides.
     */
    CallHistorySubModule callHistoryComponent();

    MessageListSubModule messageListComponent();

    VoiceMailSubModule voiceMailComponent();

    /**
     * The caller passes a PhoneCallModule, so per-call values must exist before this child graph
     * can be opened.
     */
    PhoneCallComponent phoneCallComponent(PhoneCallModule module);

    /**
     * Needs an InitFlowModule from the caller, just as phoneCallComponent needs a PhoneCallModule.
     */
    InitFlowComponent initFlowComponent(InitFlowModule module);

    /**
     * The application object is created by the platform, so its members can only be filled through
     * this call.
     */
    void inject(MainApplication mainApplication);

    void inject(MainActivity mainActivity);

    void inject(ConversationFragment conversationFragment);

    void inject(NewContactFragment newContactFragment);

    void inject(EditContactFragment editContactFragment);

    /**
     * RoomConverters appears here even though it is not a screen, so its dependencies also come
     * from this graph rather than from constructor injection.
     */
    void inject(RoomConverters roomConverters);

    /**
     * The messaging service is started by the platform, so it must call this injection itself
     * before using its injected members.
     */
    void inject(MessagingService messagingService);

    void inject(ContactListFragment contactListFragment);

    void inject(ContactDetailsFragment contactDetailsFragment);

    void inject(DialFragment dialFragment);

    void inject(CallDetailsFragment callDetailsFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(DeactivateDialogFragment deactivateDialogFragment);

    void inject(ChoosePhoneNumberDialogFragment choosePhoneNumberDialogFragment);

    /**
     * The four phone-call services each need their own overload, because injection is matched to
     * the declared type of the argument.
     */
    void inject(OngoingService ongoingService);

    void inject(AcceptService acceptService);

    void inject(DeclineService declineService);

    void inject(PhoneCallService phoneCallService);
}
