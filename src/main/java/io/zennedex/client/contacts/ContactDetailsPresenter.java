/*
 * Runs the contact details screen. It loads the contact with its details, places a call, opens a
 * message thread, opens the edit screen, and deletes the contact after the user confirms. Each
 * asynchronous chain it starts is passed to the base presenter's add. Results come back only
 * through the View interface and the base view methods showError, showDialog and getNavController.
 * The held contact is final, so a presenter serves exactly one contact. The lifecycle hooks do
 * nothing.
 */
package io.zennedex.client.contacts;

import f.n.m_2;
import f.r.o_2;

import io.zennedex.client.BasePresenter;
import io.zennedex.client.BaseView;
import io.zennedex.client.Contact;
import io.zennedex.client.ConfirmDeleteDialog;
import io.zennedex.client.ContactDisplay;
import io.zennedex.client.MessageGroup;
import io.zennedex.client.PhoneNumber;
import io.zennedex.client.R;
import io.zennedex.client.ResourceManager;
import io.zennedex.client.data.DataRepository;
import io.zennedex.client.telephony.TelephonyManager;

import j.a.a0.a.a.b;
import j.a.a0.b.p_2;
import j.a.a0.b.q_2;
import j.a.a0.b.r_2;
import j.a.a0.b.s;
import j.a.a0.b.t;
import j.a.a0.e.c;
import j.a.a0.e.d_2;
import j.a.a0.f.d.e_2;
import j.a.a0.f.e.e.a;
import j.a.a0.f.e.e.g_2;
import j.a.a0.f.e.e.h_2;

import java.util.List;
import java.util.Objects;

import l.k_2;
import l.p.b.l_2;
import l.p.c.f_2;
import l.p.c.i_2;

/**
 * Presenter for viewing a given [contact].
 *
 * @property view The view for this presenter.
 * @property telephonyManager Manages actions relating to phones and telephony.
 * @property resourceManager Manages access to static resources.
 * @property dataRepository Manages access to data.
 * @property contact The contact to hold.
 */
public final class ContactDetailsPresenter extends BasePresenter {
    /**
     * Same key that ContactDetailsFragment reads from the back stack entry's saved state to pick
     * the contact.
     */
    public static final String CONTACT_DATA = "contact";
    public static final Companion Companion = new Companion(null);

    public interface View extends BaseView {
        public void showContact(Contact contact);

        public void showProgress(boolean show);
    }

    private final View view;
    private final TelephonyManager telephonyManager;
    private final ResourceManager resourceManager;
    private final DataRepository dataRepository;
    private final Contact contact;

    public ContactDetailsPresenter(View view, TelephonyManager telephonyManager, ResourceManager resourceManager, DataRepository dataRepository, Contact contact) {
        super(view);
        this.view = view;
        this.telephonyManager = telephonyManager;
        this.resourceManager = resourceManager;
        this.dataRepository = dataRepository;
        this.contact = contact;
    }

    /**
     * Phone contacts get l.l.h_2.e. Every other contact gets the ids option_delete and
     * option_edit, in that order, and the fragment passes them to setMenuOptions.
     */
    public List<Integer> getMenuOptions() {
        return contact.isPhone() ? l.l.h_2.e : l.l.e_2.l(Integer.valueOf(R.id.option_delete), Integer.valueOf(R.id.option_edit));
    }

    /**
     * Builds the load chain step by step. The source is
     * dataRepository.getContactWithDetails(contact), successes call view.showContact, and errors
     * go to the handler j.a.a0.g.a.b_3. The subscription is started inside the try blocks before
     * add registers it.
     */
    public void getDetails() {
        q_2 contactWithDetails = dataRepository.getContactWithDetails(contact);
        p_2 ioScheduler = j.a.a0.i.a.b_3;
        Objects.requireNonNull(contactWithDetails);
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        p_2 mainScheduler = b.a();
        l_2<Contact, k_2> onSuccess = (Contact it) -> {
            view.showContact(it);
            return k_2.a;
        };
        l_2<Throwable, k_2> onError = j.a.a0.g.a.b_3;
        c successConsumer = j.a.a0.g.a.a(onSuccess);
        c errorConsumer = j.a.a0.g.a.c(onError);
        Objects.requireNonNull(successConsumer, "onSuccess is null");
        Objects.requireNonNull(errorConsumer, "onError is null");
        e_2 details = new e_2<>(successConsumer, errorConsumer);
        Objects.requireNonNull(details, "observer is null");
        try {
            // Deliver results on the main thread.
            s observeOnObserver = new g_2<>(details, mainScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                // Subscribe to the source on the io scheduler.
                h_2 subscribeOnObserver = new h_2<>(observeOnObserver, contactWithDetails);
                observeOnObserver.c(subscribeOnObserver);
                j.a.a0.c.b task = ioScheduler.b(subscribeOnObserver);
                j.a.a0.f.a.a.h(subscribeOnObserver.f, task);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                j.a.z.a.f(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            j.a.z.a.f(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Registers the consumer with the base presenter after the chain is already running.
        add(details);
    }

    /**
     * Shows progress before the call is placed, and the action passed to c hides it again. A
     * failure is passed to q.a.a.c and reported with the new_call_error string. No state on the
     * presenter changes.
     */
    public void onClickPhone(PhoneNumber phoneNumber) {
        view.showProgress(true);
        j.a.a0.b.a call = telephonyManager.placeCall(phoneNumber)
                .j(j.a.a0.i.a.b_3)
                .g(b.a())
                .c(
                        new j.a.a0.e.a() {
                            public void run() {
                                view.showProgress(false);
                            }
                        }
                );
        i_2.b(call, "telephonyManager.placeCa\u2026iew.showProgress(false) }");
        add(
                j.a.a0.g.a.e(
                        call,
                        (Throwable it) -> {
                            i_2.f(it, "it");
                            q.a.a.c(it);
                            view.showError(R.string.new_call_error);
                            return k_2.a;
                        },
                        null,
                        2
                )
        );
    }

    /**
     * Navigates to messages with a one-number MessageGroup. Its ContactDisplay carries the name
     * that resourceManager returns for the number, plus the number itself and its type. The held
     * contact is not used.
     */
    public void onClickMessage(PhoneNumber phoneNumber) {
        o_2 messagesAction = ContactDetailsFragmentDirections.Companion.toMessages(
                new MessageGroup(
                        new ContactDisplay(
                                resourceManager.getContactNameOrNull(phoneNumber.getNumber()),
                                null,
                                phoneNumber.getNumber(),
                                phoneNumber.getNumberType(),
                                2,
                                null
                        ),
                        l.l.h_2.e
                )
        );
        view.getNavController().i(messagesAction);
    }

    /**
     * Passes the held contact unchanged to the edit screen.
     */
    public void onClickEdit() {
        o_2 editContactAction = ContactDetailsFragmentDirections.Companion.toEditContact(this.contact);
        view.getNavController().i(editContactAction);
    }

    /**
     * The predicate returns the user's Boolean choice unchanged, so what happens next depends on
     * that answer. The delete step shows progress, deletes the held contact, and then calls
     * navController.j(). The final c action hides progress, and errors show contact_delete_error.
     */
    public void onClickDelete() {
        j.a.a0.b.a deletion = confirmDelete()
                .d(
                        new j.a.a0.e.e_2() {
                            @Override
                            public boolean test(Object it) {
                                i_2.b(it, "it");
                                return (Boolean) it;
                            }
                        }
                )
                .b(
                        new d_2<Boolean, j.a.a0.b.e_2>() {
                            @Override
                            public j.a.a0.b.a apply(Boolean it) {
                                view.showProgress(true);
                                return dataRepository.deleteContact(contact)
                                        .j(j.a.a0.i.a.b_3)
                                        .g(b.a())
                                        .d(
                                                new j.a.a0.e.a() {
                                                    public void run() {
                                                        view.getNavController().j();
                                                    }
                                                }
                                        );
                            }
                        }
                )
                .j(b.a())
                .g(b.a())
                .c(
                        new j.a.a0.e.a() {
                            public void run() {
                                view.showProgress(false);
                            }
                        }
                );
        i_2.b(deletion, "confirmDelete()\n        \u2026iew.showProgress(false) }");
        add(
                j.a.a0.g.a.e(
                        deletion,
                        (Throwable it) -> {
                            i_2.f(it, "it");
                            q.a.a.c(it);
                            view.showError(R.string.contact_delete_error);
                            return k_2.a;
                        },
                        null,
                        2
                )
        );
    }

    /**
     * Each subscription builds and shows a new ConfirmDeleteDialog through the view. The dialog's
     * confirm listener hands the user's Boolean to the emitter, so nothing is emitted until the
     * dialog answers.
     */
    private q_2<Boolean> confirmDelete() {
        q_2<Boolean> create = new a<>(
                new t<Boolean>() {
                    @Override
                    public void subscribe(r_2<Boolean> emitter) {
                        ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
                        dialog.setConfirmListener(it -> {
                            ((a.a_2) emitter).a(it);
                            return k_2.a;
                        });
                        dialog.setTitle(R.string.contact_delete_title);
                        dialog.setMessage(R.string.contact_delete_prompt);
                        String name = contact.getName();
                        // A null name becomes the text "this contact" in the prompt.
                        dialog.setValue(name == null ? "this contact" : name);
                        view.showDialog(dialog);
                    }
                }
        );
        i_2.b(
                create,
                "Single.create { emitter \u2026}\n            )\n        }");
        return create;
    }

    /**
     * All four lifecycle hooks are empty, so resume, pause, start and stop trigger no work here.
     */
    @Override
    public void onResume(m_2 owner) {
    }

    @Override
    public void onPause(m_2 owner) {
    }

    @Override
    public void onStart(m_2 owner) {
    }

    @Override
    public void onStop(m_2 owner) {
    }

    /**
     * Holds no state. The constructor that takes f_2 only delegates to the private one, which is
     * how the static Companion field is built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }
}
