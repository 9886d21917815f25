/*
 * Presenter for the message list screen. It loads messages from DataRepository into a cached list,
 * and the name filter reads that list. Groups picked by long click collect in a deletion set.
 * While that set is non-empty, taps toggle selection instead of navigating, and onClickDelete asks
 * for confirmation, deletes every message in the chosen groups and then clears the set. Repository
 * results are observed on the Android main thread before the view is touched.
 */
package io.zennedex.client.messages

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import io.zennedex.client.BasePresenter
import io.zennedex.client.BaseView
import io.zennedex.client.ConfirmDeleteDialog
import io.zennedex.client.Message
import io.zennedex.client.MessageGroup
import io.zennedex.client.R
import io.zennedex.client.ResourceManager
import io.zennedex.client.data.DataRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MessagesPresenter(
        private val view: View,
        private val dataRepository: DataRepository,
        private val resourceManager: ResourceManager,
        private val scheduler: Scheduler = Schedulers.io()
) : BasePresenter(view) {
    /**
     * Latest full list from getMessages; filterMessages always filters this list rather than the
     * one on screen, so successive filters do not narrow each other.
     */
    private var messagesList: List<Message> = listOf()
    /**
     * Groups selected for deletion; being non-empty is what isEditing reports as editing mode. It
     * is reset only after a delete completes.
     */
    private var deleteGroupsList: MutableList<MessageGroup> = mutableListOf()

    private var filterString: String = ""

    interface View : BaseView {
        val listState: Parcelable?

        fun showLoading(isLoading: Boolean)
        fun setListState(state: Parcelable)
        fun showEmpty()
        fun showMessages(messages: List<Message>)
        fun refreshMessages()
        fun updateMenuOptions()
        fun showProgress(inProgress: Boolean)
    }

    fun onClickNew() {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    /**
     * onNext can fire repeatedly; any saved list state under MESSAGES_STATE is applied once and
     * then removed, so later emissions do not reapply it.
     */
    fun getMessages() {
        view.showLoading(true)
        add(dataRepository.getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showNetworkError()
                            view.showLoading(false)
                        },
                        onNext = { list ->
                            Timber.d("Showing ${list.size} messages")
                            messagesList = list
                            if (list.isEmpty())
                                view.showEmpty()
                            else
                                view.showMessages(list)
                            dataRepository.getState(MESSAGES_STATE)?.let {
                                view.setListState(it)
                                dataRepository.removeState(MESSAGES_STATE)
                            }
                            view.showLoading(false)
                        }))
    }

    fun refresh() {
        view.showLoading(true)
        // Fails with a timeout after 10 seconds on the injected scheduler; only errors are handled
        // here, and a successful refresh does not call showLoading(false).
        add(dataRepository.refreshMessages()
                .timeout(10, TimeUnit.SECONDS, scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showNetworkError()
                            view.showLoading(false)
                        }))
    }

    fun filterMessages(filter: String) {
        filterString = filter
        val filterList = messagesList.filter {
            // Matches case-insensitively against the contact name joined to the number, e.g. name
            // "Ann" and number 555 give "Ann555", so "n5" matches; an unknown contact adds
            // nothing, and an empty filter keeps every item.
            val name = (resourceManager.getContactNameOrNull(it.number) ?: "") + it.number.toString()
            name.contains(filterString, true)
        }

        view.showMessages(filterList)
    }

    fun isEditing(): Boolean = deleteGroupsList.isNotEmpty()

    fun updateEditingStatus() {
        view.refreshMessages()
        view.updateMenuOptions()
    }

    fun isHighlighted(group: MessageGroup): Boolean {
        return deleteGroupsList.contains(group)
    }

    fun toggleDeleteGroup(group: MessageGroup) {
        // Removes the first equal group if one is present, otherwise adds it, so the same group
        // toggles in and out of the selection.
        deleteGroupsList.indexOf(group).let {
            if (it > -1)
                deleteGroupsList.removeAt(it)
            else
                deleteGroupsList.add(group)
        }

        updateEditingStatus()
    }

    fun onClickGroup(group: MessageGroup) {
        // Check if in editing mode
        if (deleteGroupsList.isNotEmpty()) {
            toggleDeleteGroup(group)
            return
        }

        // The copy has an empty message list, so the navigation argument carries the group without
        // its messages.
        val directions = MessagesFragmentDirections
                .toGroupDetails(group.copy(messages = listOf()))
        view.navController.navigate(directions)
    }

    fun onLongClickGroup(group: MessageGroup): Boolean {
        toggleDeleteGroup(group)
        return true
    }

    private fun confirmDelete(): Single<Boolean> {
        // Emits the user's choice when the dialog's listener fires; the dialog shows how many
        // groups are selected.
        return Single.create {
            ConfirmDeleteDialog().apply {
                setConfirmListener { confirm ->
                    it.onSuccess(confirm)
                }
                setTitle(R.string.conversation_delete_title)
                setMessage(R.string.conversation_delete_prompt)
                setValue(deleteGroupsList.size.toString())
            }.also { view.showDialog(it) }
        }
    }

    fun onClickDelete() {
        add(confirmDelete()
                .filter { it }
                .flatMapCompletable {
                    view.showProgress(true)
                    // Flattens the messages of all selected groups into one list, e.g. groups
                    // holding 2 and 3 messages give 5.
                    val messages = deleteGroupsList.fold(listOf<Message>()) { acc, group -> acc + group.messages }
                    dataRepository.deleteMessages(messages)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                // The selection is cleared only on success; after an error it
                                // stays, and doFinally still hides the progress indicator.
                                deleteGroupsList = mutableListOf()
                                view.updateMenuOptions()
                            }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.showProgress(false) }
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showError(R.string.conversation_delete_error)
                        }
                )
        )
    }

    companion object {
        /**
         * Repository key under which the list state is read and then removed in getMessages.
         */
        const val MESSAGES_STATE = "messages"
    }
}
