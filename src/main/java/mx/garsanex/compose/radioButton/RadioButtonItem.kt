/*
 * Draws a Material3 radio button in the justo100 colour that keeps no state of its own and reports
 * the toggled value to the caller, who must feed it back through checked; the preview holds that
 * value in remembered state.
 */
package mx.garsanex.compose.radioButton

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100

@Composable
fun RadioButtonItem(checked: Boolean, onItemSelectedListener: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // A click always reports the opposite of checked, so clicking a selected button reports false
    // and lets the caller clear it, which a plain radio button would not do.
    RadioButton(
        selected = checked,
        onClick = {
            onItemSelectedListener(!checked)
        },
        modifier = modifier,
        colors = RadioButtonDefaults.colors(selectedColor = justo100)
    )
}

@WhiteBackgroundPreview
@Composable
fun RadioButtonItemPreview() {
    // The preview flips its own state instead of using the reported value; both give the same
    // result here.
    var checked by remember { mutableStateOf(false) }
    RadioButtonItem(
        checked = checked,
        onItemSelectedListener = { checked = !checked }
    )
}
