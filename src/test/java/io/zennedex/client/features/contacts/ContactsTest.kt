/*
 * Drives the contact screens of MainActivity against two contacts seeded on the backend, c1 and
 * c2, and, where a test registers it, a fake device address book served through a ContentProvider.
 * The tests cover listing, turning the device phone book on and off through its permission prompt,
 * search, create, edit, delete, and choosing a number to call. Every test opens the app on the
 * Calls tab and waits for its first load before going elsewhere. names reads the list through the
 * adapter rather than the attached rows, so contacts scrolled off screen still count. waitForNames
 * turns a timeout into an assertion that prints the list and the screen.
 */
package io.zennedex.client.features.contacts

import android.Manifest
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.TestApp
import io.zennedex.client.data.api.ContactsResponse
import io.zennedex.client.features.contacts.create.NewContactFragment
import io.zennedex.client.features.contacts.details.ContactDetailsFragment
import io.zennedex.client.features.contacts.edit.EditContactFragment
import io.zennedex.client.features.contacts.list.ContactListAdapter
import io.zennedex.client.features.contacts.list.DoubleSwitch
import io.zennedex.client.features.phonecalls.PhoneCallActivity
import io.zennedex.client.features.phonecalls.PhoneCallsNavArguments
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private lateinit var device: StandInBackend.Device

    @Before
    fun setUp() {
        TestApp.reset()
        device = TestApp.signIn()
        // c1 has a company and a note, which the details test expects as rows; c2 has neither.
        device.contacts["c1"] = ContactsResponse.Entry(
            "c1", "Alice", "Smith", "Acme", listOf(ContactsResponse.PhoneNumber("+447700900001", "Mobile")), "met at work"
        )
        device.contacts["c2"] = ContactsResponse.Entry(
            "c2", "Bob", "Jones", null, listOf(ContactsResponse.PhoneNumber("+447700900002", "Mobile")), null
        )
    }

    @Test
    fun contactsTabListsServerContactsAndWithPhoneBookOnTheDevicesOwn() {
        // A contact marked deleted on the server must stay off the list, which the name checks
        // below confirm by leaving it out.
        device.contacts["c3"] = ContactsResponse.Entry("c3", "Zoe", "Gone", isDeleted = true)
        // Registers DeviceContacts under the contacts authority, so the app's contact queries
        // reach it.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        val activity = contactsTab()
        // waitForNames compares whole lists, so order counts as well as content.
        waitForNames(activity, "Alice Smith", "Bob Jones")

        togglePhoneBook(activity)
        val prompt = activity.findViewById<View>(R.id.contact_list_permissions)
        TestApp.waitFor { prompt.visibility == View.VISIBLE }
        prompt.findViewById<View>(R.id.confirm_button).performClick()
        // Robolectric records the permission request instead of showing a dialog, so the test
        // grants READ_CONTACTS and delivers the result to the activity itself.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        TestApp.grant(Manifest.permission.READ_CONTACTS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The device's one contact joins after the two server contacts.
        waitForNames(activity, "Alice Smith", "Bob Jones", "Dora Device")

        togglePhoneBook(activity)
        // Turning the switch off again drops the device contact.
        waitForNames(activity, "Alice Smith", "Bob Jones")
    }

    @Test
    fun decliningTheContactsPromptLeavesThePhoneBookHidden() {
        val activity = contactsTab()
        waitForNames(activity, "Alice Smith", "Bob Jones")

        togglePhoneBook(activity)
        val prompt = activity.findViewById<View>(R.id.contact_list_permissions)
        TestApp.waitFor { prompt.visibility == View.VISIBLE }
        // Cancelling the prompt must leave the list as it was, the switch off and no permission
        // requested.
        prompt.findViewById<View>(R.id.cancel_button).performClick()

        waitForNames(activity, "Alice Smith", "Bob Jones")
        TestApp.waitFor { !activity.findViewById<DoubleSwitch>(R.id.personal_switch).isChecked }
        // The absence of any recorded request shows that cancel never reached the system.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun searchNarrowsTheListAndClearingItBringsAllBack() {
        val activity = contactsTab()
        waitForNames(activity, "Alice Smith", "Bob Jones")
        val search = activity.findViewById<EditText>(R.id.search_text)

        // bo matches only the second contact, so the search ignores case.
        search.setText("bo")
        waitForNames(activity, "Bob Jones")
        search.setText("zz")
        // With no names given, an empty list is what must match, so no match ends the wait rather
        // than a timeout.
        waitForNames(activity)
        search.setText("")
        waitForNames(activity, "Alice Smith", "Bob Jones")
    }

    @Test
    fun aContactSavedOnTheCreateScreenIsOnTheServerAndInTheList() {
        val activity = contactsTab()
        waitForNames(activity, "Alice Smith", "Bob Jones")
        // new_contact opens NewContactFragment; the test waits for it to be current before typing.
        activity.findViewById<View>(R.id.new_contact).performClick()
        TestApp.waitFor { current(activity) is NewContactFragment }

        activity.findViewById<EditText>(R.id.first_name).setText("Carol")
        activity.findViewById<EditText>(R.id.last_name).setText("White")
        activity.findViewById<EditText>(R.id.new_number).setText("+447700900003")
        saveNewContact(activity)

        waitForNames(activity, "Alice Smith", "Bob Jones", "Carol White")
        val saved = device.contacts.values.single { it.firstName == "Carol" }
        assertEquals("White", saved.lastName)
        // The number is expected with the Mobile label, though the test never chose a label.
        assertEquals(listOf(ContactsResponse.PhoneNumber("+447700900003", "Mobile")), saved.phoneNumbers)
    }

    /** The create screen has no check of its own on the name: a nameless contact is kept and listed under its company. */
    @Test
    fun aContactWithAnEmptyNameIsKeptUnderItsCompany() {
        val activity = contactsTab()
        waitForNames(activity, "Alice Smith", "Bob Jones")
        activity.findViewById<View>(R.id.new_contact).performClick()
        TestApp.waitFor { current(activity) is NewContactFragment }

        activity.findViewById<EditText>(R.id.company).setText("Zed Plumbing")
        activity.findViewById<EditText>(R.id.new_number).setText("+447700900004")
        saveNewContact(activity)

        waitForNames(activity, "Alice Smith", "Bob Jones", "Zed Plumbing")
        // The missing first name is stored as an empty string, not null.
        assertEquals("", device.contacts.values.single { it.company == "Zed Plumbing" }.firstName)
    }

    @Test
    fun editingAContactChangesItOnTheServerAndOnScreen() {
        val activity = contactsTab()
        waitForNames(activity, "Alice Smith", "Bob Jones")
        tapContact(activity, "Alice Smith")
        waitForDetails(activity, "Alice Smith")
        // The detail rows' body texts come in order: number, company, then note.
        assertEquals(listOf("+447700900001", "Acme", "met at work"), textsOf(activity.findViewById(R.id.detail_list), R.id.body))

        // clickMenuItem fires the option directly without opening the menu.
        shadowOf(activity).clickMenuItem(R.id.option_edit_contact)
        // The wait also checks that the first name field already holds Alice, so the change below
        // is not overwritten when the form fills in.
        TestApp.waitFor { current(activity) is EditContactFragment && activity.findViewById<EditText>(R.id.first_name).text.toString() == "Alice" }
        activity.findViewById<EditText>(R.id.first_name).setText("Alicia")
        activity.findViewById<View>(R.id.save).performClick()

        waitForDetails(activity, "Alicia Smith")
        assertEquals("Alicia", device.contacts.getValue("c1").firstName)
        // Only the first name changed; the number and its label must survive the edit on the
        // server.
        assertEquals(listOf(ContactsResponse.PhoneNumber("+447700900001", "Mobile")), device.contacts.getValue("c1").phoneNumbers)
    }

    @Test
    fun deletingAContactRemovesItFromTheServerAndTheList() {
        val activity = contactsTab()
        waitForNames(activity, "Alice Smith", "Bob Jones")
        tapContact(activity, "Bob Jones")
        waitForDetails(activity, "Bob Jones")

        shadowOf(activity).clickMenuItem(R.id.option_delete_contact)
        // The deletion dialog is found by its fragment tag, and its delete click runs after a
        // delay, which idle covers.
        shownDialog(activity, "ConfirmDeletionDialogFragment").findViewById<View>(R.id.confirm_delete_button).performClick()
        idle(300)

        waitForNames(activity, "Alice Smith")
        // Only c1 is left on the backend.
        assertEquals(setOf("c1"), device.contacts.keys)
    }

    @Test
    fun callingAPhoneContactWithTwoNumbersShowsTheDisclaimerThenAsksWhichNumber() {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        TestApp.grant(Manifest.permission.READ_CONTACTS)
        // This test starts from the new-call button on the Calls tab, which opens the same contact
        // list; READ_CONTACTS is granted beforehand, so the switch needs no prompt.
        val activity = callsTab()
        activity.findViewById<View>(R.id.new_call).performClick()
        waitForNames(activity, "Alice Smith", "Bob Jones")
        togglePhoneBook(activity)
        waitForNames(activity, "Alice Smith", "Bob Jones", "Dora Device")

        tapContact(activity, "Dora Device")
        // Choosing a device contact first shows a disclaimer, which must be confirmed before the
        // number chooser opens.
        val disclaimer = activity.findViewById<View>(R.id.contact_selection_disclaimer)
        TestApp.waitFor { disclaimer.visibility == View.VISIBLE }
        disclaimer.findViewById<View>(R.id.confirm_button).performClick()

        val chooser = shownDialog(activity, "ChoosePhoneNumberDialogFragment")
        // Waits until both number rows are visible in the chooser's window.
        TestApp.waitFor { textsOf(chooser.window!!.decorView, R.id.number).size == 2 }
        assertEquals(listOf("+447700900555", "+447700900556"), textsOf(chooser.window!!.decorView, R.id.number))
        assertEquals("Dora Device", chooser.findViewById<TextView>(R.id.name).text.toString())

        // The row is picked by its number text, then 300 ms of idling covers delayed handling
        // before the call screen starts.
        val rows = chooser.findViewById<RecyclerView>(R.id.number_list)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.number).text.toString() == "+447700900556" }.performClick()
        idle(300)
        var started: Intent? = null
        // The lambda stores each polled intent in started, because nextStartedActivity removes it
        // from the queue.
        TestApp.waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(PhoneCallActivity::class.java.name, started!!.component!!.className)
        assertEquals("+447700900556", PhoneCallsNavArguments.INSTANCE.getPhoneNumberFromIntent(started!!))
    }

    private fun shownDialog(activity: MainActivity, tag: String): Dialog {
        // The lookup is repeated on every poll, since the dialog fragment may not exist yet.
        val fragment = { current(activity).parentFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        TestApp.waitFor { fragment()?.dialog?.isShowing == true }
        return fragment()!!.requireDialog()
    }

    /**
     * The click goes to the switch's inner toggle view, not to the DoubleSwitch itself.
     */
    private fun togglePhoneBook(activity: MainActivity) =
        activity.findViewById<View>(R.id.personal_switch).findViewById<View>(R.id.toggle).performClick()

    /**
     * Saving brings up a disclaimer, which the test confirms so the save goes through.
     */
    private fun saveNewContact(activity: MainActivity) {
        activity.findViewById<View>(R.id.save).performClick()
        val disclaimer = activity.findViewById<View>(R.id.new_contact_disclaimer)
        TestApp.waitFor { disclaimer.visibility == View.VISIBLE }
        disclaimer.findViewById<View>(R.id.confirm_button).performClick()
    }

    private fun waitForDetails(activity: MainActivity, name: String) = TestApp.waitFor {
        current(activity) is ContactDetailsFragment && activity.findViewById<TextView>(R.id.name)?.text?.toString() == name
    }

    private fun tapContact(activity: MainActivity, name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.contact_list)
        // Each position is bound off-screen to find the name, so the target is found even before
        // it is laid out; the list then scrolls to it and waits for its holder before clicking.
        val position = (0 until list.adapter!!.itemCount).first { boundName(list, it) == name }
        list.scrollToPosition(position)
        TestApp.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The tab is switched by clicking the view that carries the contacts destination's id.
     */
    private fun contactsTab(): MainActivity = callsTab().also { it.findViewById<View>(R.id.contacts_fragment).performClick() }

    /** The app opens on the Calls tab; its first load clears what an older app version left, contacts included. */
    private fun callsTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
        TestApp.waitFor { activity.findViewById<View>(R.id.empty_call_history)?.visibility == View.VISIBLE }
    }

    /**
     * The screen shown in the nav host is its child fragment manager's primary navigation
     * fragment; either !! fails at once if the host or screen is missing.
     */
    private fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!

    /** The names the list holds, bound row by row as the list binds them (the screen shows only the first few). */
    private fun names(activity: MainActivity): List<String> {
        // Returns empty while the list or its adapter is missing, so waitForNames keeps polling
        // rather than failing.
        val list = activity.findViewById<RecyclerView>(R.id.contact_list) ?: return emptyList()
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).mapNotNull { boundName(list, it) }
    }

    private fun boundName(list: RecyclerView, position: Int): String? {
        val adapter = list.adapter!!
        // Only contact rows are bound; other view types give null, which mapNotNull drops.
        if (adapter.getItemViewType(position) != ContactListAdapter.CONTACT_TYPE) return null
        // A fresh holder is created and bound for every position outside the RecyclerView's own
        // layout, so this works for rows never shown.
        val holder = adapter.createViewHolder(list, ContactListAdapter.CONTACT_TYPE)
        adapter.bindViewHolder(holder, position)
        return holder.itemView.findViewById<TextView>(R.id.contact_name).text.toString()
    }

    private fun waitForNames(activity: MainActivity, vararg names: String) =
        try {
            // On timeout waitFor throws IllegalStateException from its check; it is rethrown as an
            // assertion carrying the names found and the screen dump.
            TestApp.waitFor { names(activity) == names.toList() }
        } catch (e: IllegalStateException) {
            throw AssertionError("list shows ${names(activity)}\n" + TestApp.screen(activity.window.decorView), e)
        }

    private fun textsOf(root: View, id: Int): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            // A hidden view is skipped together with its whole subtree.
            if (view.visibility != View.VISIBLE) return
            if (view.id == id && view is TextView) found += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * Advances the main looper's clock by millis, running tasks posted with delays up to that
     * point.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The phone's own address book: one contact with two numbers, served as ContactsContract serves it. */
    class DeviceContacts : ContentProvider() {
        // One contact, d1, with two numbers typed mobile and work; data1, data4 and data2 are the
        // ContactsContract columns behind the number, the normalized number and the type.
        private val contacts = mapOf("d1" to "Dora Device")
        private val phones = listOf(
            mapOf("contact_id" to "d1", "data1" to "+447700900555", "data4" to "+447700900555", "data2" to ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE),
            mapOf("contact_id" to "d1", "data1" to "+447700900556", "data4" to "+447700900556", "data2" to ContactsContract.CommonDataKinds.Phone.TYPE_WORK),
        )

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Columns missing from a row map come back as null, and with no projection only _id is
            // returned.
            val columns = projection ?: arrayOf("_id")
            val rows: List<Map<String, Any?>> = when {
                // The contacts URI lists every contact with its id and display name.
                uri == ContactsContract.Contacts.CONTENT_URI ->
                    contacts.map { (id, name) -> mapOf("_id" to id, "display_name" to name) }
                // Whenever a selection is given, whatever its text, phone rows are filtered by
                // contact_id against the first selection argument; each row also gets its
                // contact's display name.
                uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI ->
                    phones.filter { selection == null || it["contact_id"] == args?.first() }
                        .map { it + ("display_name" to contacts[it["contact_id"]]) }
                else -> emptyList()
            }
            // Each row's values are laid out in projection order.
            return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
        }

        // Writes change nothing: inserts return null, and deletes and updates report zero rows.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
