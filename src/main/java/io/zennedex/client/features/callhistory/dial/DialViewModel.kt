package io.zennedex.client.features.callhistory.dial

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.data.ZennedexClipboardManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private const val KEY_STATE = "state"

class DialViewModel(
    private val dialNavigator: DialNavigator,
    private val clipboardManager: ZennedexClipboardManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val viewState: LiveData<DialViewState> = savedStateHandle.getLiveData(KEY_STATE)

    init {
        // Keeps a restored number but re-checks the clipboard each time the model is created.
        setCachedState(getCachedState().copy(showCopyOption = clipboardManager.hasTextToPaste()))
    }

    private fun getCachedState() = savedStateHandle.get<DialViewState>(KEY_STATE) ?: DialViewState()

    /**
     * Letter mode: when the user long clicks '7', seven, we enter *letter mode*.
     * This means the first long click will type 'P' and not '7'.
     * If the user clicks the '7' key again while in letter mode, 'Q' replaces 'P'.
     * After some milliseconds, letter mode times out and any subsequent click on the '7'
     * will insert '7'.
     */
    private var letterMode = false

    // The digit that was last long clicked to produce letters.
    private var letterDigit: Char = ' '

    /**
     * Index is used to specify which letter is inserted when
     * there are multiple letters against a digit.
     * '7', seven, has the letters P, Q, R & S against it. So the
     * index is used to know which letter to insert when a repeated click
     * is performed.
     */
    private var letterIndex: Int = 0

    /**
     * Timer used to timeout *letter mode*.
     */
    private var flow: Job? = null

    companion object {
        private const val LETTER_MODE_DURATION = 2000L

        /**
         * '0' has one entry, so repeated clicks keep replacing '+' with '+'.
         */
        val letters =
            mapOf(
                '2' to arrayOf('A', 'B', 'C'),
                '3' to arrayOf('D', 'E', 'F'),
                '4' to arrayOf('G', 'H', 'I'),
                '5' to arrayOf('J', 'K', 'L'),
                '6' to arrayOf('M', 'N', 'O'),
                '7' to arrayOf('P', 'Q', 'R', 'S'),
                '8' to arrayOf('T', 'U', 'V'),
                '9' to arrayOf('W', 'X', 'Y', 'Z'),
                '0' to arrayOf('+')
            )
    }

    fun onBackspaceClicked() {
        cancelTimer()
        letterMode = false
        // Leaving letter mode stops a later click on the same digit from overwriting the character
        // before the deleted one. Empty numbers stay empty.
        setCachedState(getCachedState().copy(phoneNumber = getCachedState().phoneNumber.dropLast(1)))
    }

    fun onDigitClicked(digit: Char) {
        // If the click is on the same digit that entered letter mode -> cycle to the next letter
        // Else cancel letter mode and insert digit
        if (letterMode && digit == letterDigit) {
            insertLetter(digit)
        } else {
            letterMode = false
            insertDigit(digit)
        }
    }

    fun onDigitLongClicked(digit: Char) {
        // If a new digit is generating letters -> cancel letter mode
        if (digit != letterDigit) {
            letterMode = false
        }

        // Digits without letters ('1', '*', '#', …) type themselves even on long click.
        if (!letters.containsKey(digit)) {
            insertDigit(digit)
        } else {
            letterIndex = 0
            insertLetter(digit)
            // Set only after inserting, so the first long click appends its letter instead of
            // replacing the previous character.
            letterMode = true
            letterDigit = digit

        }
    }

    fun onPasteSelected() {
        // A null clipboard leaves the number unchanged. Pasted text is used as-is.
        clipboardManager.getTextInClipboard()?.let {
            // Clear the current number first
            setCachedState(getCachedState().copy(phoneNumber = ""))
            // Then set the pasted text
            setCachedState(getCachedState().copy(phoneNumber = it))
        }
    }

    fun onStartCallClicked() {
        val phoneNumber = getCachedState().phoneNumber
        // An empty number never starts a call.
        if (phoneNumber.isEmpty()) return
        dialNavigator.startPhoneCall(phoneNumber)
    }

    private fun insertDigit(digit: Char) {
        setCachedState(getCachedState().copy(phoneNumber = getCachedState().phoneNumber.plus(digit)))
    }

    private fun insertLetter(digit: Char) {
        var newPhoneNumber = getCachedState().phoneNumber

        // In letter mode, the previously inserted letter is replaced by the next one.
        if (letterMode) {
            // Relies on the last character being the letter this digit typed. A second long click
            // on the same digit during letter mode also lands here, replacing that letter with the
            // first one.
            newPhoneNumber = newPhoneNumber.dropLast(1)
        }

        val letter = letters[digit]
        letter?.let {
            newPhoneNumber = newPhoneNumber.plus(letter[letterIndex])
            // Check if letter index is the last entry
            // --> if is: set letter index to 0
            // else: increment letter index
            if (++letterIndex == letter.size) {
                letterIndex = 0
            }
        }
        scheduleTimer()
        setCachedState(getCachedState().copy(phoneNumber = newPhoneNumber))
    }

    /**
     * Returns a flow that emits a tick after [initialDelay] and then
     * every [period].
     *
     * @param period Delay between subsequent ticks in milliseconds.
     * @param initialDelay Delay before the first tick in milliseconds.
     */
    private fun letterModeTicker(period: Long = LETTER_MODE_DURATION, initialDelay: Long = LETTER_MODE_DURATION) = flow {
        delay(initialDelay)
        emit(Unit)
        while (true) {
            delay(period)
            emit(Unit)
        }
    }

    private fun scheduleTimer() {
        // Cancelling first restarts the 2000 ms window on every letter.
        cancelTimer()
        val tick = letterModeTicker()
        // Only clears letter mode, first 2000 ms after the latest letter, then every 2000 ms until
        // cancelled or the scope ends.
        flow = viewModelScope.launch {
            tick.onEach {
                letterMode = false
            }.collect()
        }
    }

    private fun cancelTimer() {
        flow?.let {
            if (it.isActive) {
                flow?.cancel()
                flow = null
            }
        }
    }

    private fun setCachedState(state: DialViewState) {
        savedStateHandle.set(KEY_STATE, state)
    }
}
