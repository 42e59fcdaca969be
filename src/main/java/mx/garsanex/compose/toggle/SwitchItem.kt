/*
 * Renders a themed, controlled switch whose shown state comes only from the caller, plus a preview
 * that holds that state locally.
 */
package mx.garsanex.compose.toggle

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100

@Composable
fun SwitchItem(checked: Boolean, onCheckedListener: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Switch(
        checked = checked,
        onCheckedChange = {
            onCheckedListener(!checked)
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = neutral00,
            checkedTrackColor = justo100,
            uncheckedThumbColor = neutral00,
            uncheckedTrackColor = neutral100
        ),
        modifier = modifier
    )
}

@WhiteBackgroundPreview
@Composable
fun SwitchItemPreview() {
    val checked = remember {
        mutableStateOf(false)
    }
    SwitchItem(
        checked = checked.value,
        onCheckedListener = { checked.value = !checked.value },
    )
}
