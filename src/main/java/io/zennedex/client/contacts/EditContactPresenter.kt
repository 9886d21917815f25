/*
 * Edits one contact. The presenter keeps the current Contact in `contact`, and each action builds
 * a changed copy and writes it through DataRepository.saveContact. The write runs on the io
 * scheduler, and results come back on the main thread to update the View. Saving the form copies
 * four text fields, hands the result back through setPreviousData("contact", ...), then leaves.
 * Adding or deleting a phone number replaces `contact`, saves and redisplays it, and deletion
 * first waits for a confirmation dialog. Each subscription goes through add, and progress is shown
 * before the work and hidden in doFinally on success or error.
 */
package io.zennedex.client.contacts

import f.n.LifecycleOwner
import io.zennedex.client.BasePresenter
import io.zennedex.client.BaseView
import io.zennedex.client.ConfirmDeleteDialog
import io.zennedex.client.Contact
import io.zennedex.client.PhoneNumber
import io.zennedex.client.R
import io.zennedex.client.data.DataRepository
import j.a.a0.a.a.AndroidSchedulers
import j.a.a0.b.Single
import j.a.a0.g.subscribeBy
import j.a.a0.i.Schedulers
import timber.log.Timber

class EditContactPresenter(
    private val view: View,
    private val dataRepository: DataRepository,
    originalContact: Contact
) : BasePresenter(view) {

    /**
     * Replaced by a new copy on each phone add or delete, so later saves, including onSaveClick,
     * start from the latest number list.
     */
    private var contact = originalContact

    /**
     * Returns a Single which succeeds with the choice made in the confirm delete dialog.
     */
    private fun confirmDelete(number: PhoneNumber): Single<Boolean> {
        // Emits once, when the dialog's confirm listener fires with the user's choice.
        return Single.create { emitter ->
            val dialog = ConfirmDeleteDialog()
            dialog.setConfirmListener { ok -> emitter.onSuccess(ok) }
            dialog.setTitle(R.string.phone_delete_title)
            dialog.setMessage(R.string.phone_delete_prompt)
            dialog.setValue(number.number)
            view.showDialog(dialog)
        }
    }

    fun getDetails() {
        view.showContact(contact)
    }

    fun onClickAddPhone() {
        // Passes the current count as the new entry's order, so a contact with two numbers calls
        // showNew(2).
        view.showNew(contact.numbers.size)
    }

    fun onCancelClick() {
        goBack()
    }

    fun onSaveClick() {
        val edited = view.getEditData()
        // Only the four text fields come from the form, and the number list comes from `contact`,
        // so phone changes already saved are kept.
        val updatedContact = contact.copy(
            firstName = edited.firstName,
            lastName = edited.lastName,
            company = edited.company,
            notes = edited.notes
        )
        view.showProgress(true)
        add(dataRepository.saveContact(updatedContact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.showProgress(false)
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showNetworkError()
                },
                onComplete = {
                    setPreviousData("contact", updatedContact)
                    goBack()
                }
            ))
    }

    fun onClickNewPhone(phoneNumber: PhoneNumber) {
        view.showProgress(true)
        // toMutableList makes a new list, so the previous Contact's numbers are left unchanged.
        contact = contact.copy(

            numbers = contact.numbers.toMutableList().apply {
                add(phoneNumber)
            }
        )

        add(dataRepository.saveContact(contact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.showProgress(false)
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showNetworkError()
                },
                onComplete = {
                    view.showContact(contact)
                }
            ))
    }

    fun onClickDeletePhone(phoneNumber: PhoneNumber) {
        val s = confirmDelete(phoneNumber)
            .filter { confirmed -> confirmed }
            .flatMapCompletable {
                // Progress is shown only after the user confirms, since this block runs per
                // confirmed value.
                view.showProgress(true)
                // removes only the first matching number
                contact = contact.copy(
                    numbers = contact.numbers - phoneNumber
                )

                dataRepository.saveContact(contact)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        view.showContact(contact)
                    }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.showProgress(false)
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(R.string.phone_delete_error)
                }
            )

        add(s)
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    interface View : BaseView {
        fun showProgress(show: Boolean)
        fun showContact(contact: Contact?)
        fun getEditData(): EditData
        fun showNew(initialOrder: Int)
    }

    /**
     * Form values read by onSaveClick, which copies all four into the contact.
     */
    data class EditData(
        val firstName: String,
        val lastName: String,
        var company: String,
        var notes: String
    )
}
