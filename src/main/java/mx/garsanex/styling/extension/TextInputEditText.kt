/*
 * Extends TextInputEditText with text-change callbacks, a length limit, a debounced after-change
 * callback and a date-picker binding. attachDatePicker builds one MaterialDatePicker per field,
 * shows it on click and writes the chosen date back as text. The field's text is then either the
 * picker's default date string or that string converted between two formats.
 */
package mx.garsanex.styling.extension

import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.core.extensions.millisToStringDate
import mx.garsanex.styling.listeners.OnTextChangedWatcher

fun TextInputEditText.clear() {
    setText("")
}

fun TextInputEditText.setOnTextChangedListener(onTextChangedListener: ((String) -> Unit)?) {
    addTextChangedListener(OnTextChangedWatcher { text, _, _, _ ->
        onTextChangedListener?.invoke(text.toString())
    })
}

fun TextInputEditText.setMaxLengthFilter(length: Int) {
    // Assigns a new array, which replaces any filters already set with this single length filter.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

fun TextInputEditText.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
    // The timer lives in this closure, so it is shared across every text change seen by this one
    // watcher.
    var timer: CountDownTimer? = null

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Each edit cancels the pending timer and starts a new one, so the callback runs only
            // after the text has stayed unchanged for MILLIS. For example, typing every 500 ms
            // keeps postponing it, and it fires 1000 ms after the last keystroke.
            timer?.cancel()
            timer = object : CountDownTimer(MILLIS, MILLIS_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // Only the timer that survived holds the editable from the last change, so
                    // that is the text passed on.
                    afterTextChanged.invoke(editable.toString())
                }
            }.apply { start() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

private const val DATE_PICKER_TAG = "date_picker"
private const val MILLIS = 1000L
private const val MILLIS_INTERVAL = 1000L

fun TextInputEditText.attachDatePicker(disableKeyboard: Boolean = true,
                                       title: String = String.empty(),
                                       calendarConstraints: CalendarConstraints? = null,
                                       fragmentManager: FragmentManager,
                                       inputFormat: String = String.empty(),
                                       outputFormat: String = String.empty()) {

    val datePicker = createMaterialDatePicker(title, calendarConstraints)
    datePicker.addOnPositiveButtonClickListener {
        // Unless both formats are given, the millisToStringDate result is used as is. Otherwise
        // that string is converted from inputFormat to outputFormat.
        val value = if (inputFormat.isEmpty() || outputFormat.isEmpty()) {
            it.millisToStringDate()
        } else {
            it.millisToStringDate()
                .formatDate(inputFormat, outputFormat)
        }
        setText(value)
    }
    setOnSingleClickListener {
        // Skips show while the picker is already added, so repeated clicks don't attach it twice.
        if (!datePicker.isAdded) {
            datePicker.show(fragmentManager, DATE_PICKER_TAG)
        }
    }
    // Disable the keyboard
    if (disableKeyboard) {
        // TYPE_NULL stops the soft keyboard from opening, so the date comes in through the picker.
        inputType = InputType.TYPE_NULL
    }
}

private fun createMaterialDatePicker(title: String,
                                     calendarConstraints: CalendarConstraints? = null): MaterialDatePicker<Long> {

    // The picker selects a single date, delivered as epoch milliseconds in a Long.
    val builder = MaterialDatePicker.Builder.datePicker()
        .setTitleText(title)
    // Constraints apply only when given; otherwise the builder's defaults stay.
    if (calendarConstraints != null) {
        builder.setCalendarConstraints(calendarConstraints)
    }
    return builder.build()
}
