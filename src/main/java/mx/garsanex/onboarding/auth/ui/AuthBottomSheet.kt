/*
 * Renders the body of the sign-in options sheet: a Facebook button, an email button, a divider
 * and, when allowed, a guest outline button. Each button hands its click to a lambda from the
 * caller, and the Facebook button's enabled and loading look comes from the given AuthUiModel, so
 * the content keeps no state of its own. The preview puts this content in a ModalBottomSheet that
 * starts expanded and wires every listener to a toast. The file-level opt-in covers the
 * experimental Material3 sheet APIs the preview uses.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.onboarding.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.ButtonGeneral
import mx.garsanex.compose.button.OutlineButtonGeneral
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.socialFacebookButtonColor
import mx.garsanex.compose.space1
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.onboarding.R
import mx.garsanex.onboarding.auth.options.data.AuthUiModel
import mx.garsanex.styling.extension.toast

/**
 * Stateless content: the caller owns the click handling and the Facebook progress model, and
 * recomposes this with new values to change what is shown.
 */
@Composable
fun AuthBottomSheetContent(
    onFacebookListener: () -> Unit,
    onEmailListener: () -> Unit,
    onGuestListener: () -> Unit,
    facebookLoginUiModel: AuthUiModel,
    showGuest: Boolean
) {
    // Children are centred and kept 24 apart, with extra bottom padding under the last child.
    Column(
        modifier = Modifier
            .padding(start = space16, top = space16, end = space16, bottom = space24),
        verticalArrangement = Arrangement.spacedBy(
            space = space24,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both flags read the same showProgress value, so the button is disabled exactly while it
        // shows its loading state.
        ButtonGeneral(
            textColor = neutral00,
            containerColor = socialFacebookButtonColor,
            onClickListener = onFacebookListener,
            textButton = R.string.facebook_sign_in,
            isEnabled = !facebookLoginUiModel.showProgress,
            isLoading = facebookLoginUiModel.showProgress,
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Medium
            ),
            iconResource = R.drawable.facebook_sign_in
        )
        // This button takes no progress state, so it stays clickable while a Facebook login is in
        // progress.
        ButtonGeneral(
            textColor = neutral160,
            containerColor = neutral60,
            onClickListener = onEmailListener,
            textButton = R.string.email_sign_in,
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Medium
            ),
            iconResource = R.drawable.email_sign_in
        )
        HorizontalDivider(
            thickness = space1,
            color = neutral60
        )
        // When showGuest is false, only the button is left out and the divider becomes the last
        // child.
        if (showGuest) {
            OutlineButtonGeneral(
                textColor = neutral160,
                borderColor = neutral160,
                onClickListener = onGuestListener,
                textButton = R.string.guest_sign_in,
                textStyle = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

@Composable
@WhiteBackgroundPreview
fun AuthBottomSheetPreview() {
    val context = LocalContext.current
    // Starting expanded shows the whole content at once, while skipHiddenState = false still lets
    // the sheet move to its hidden state when dismissed.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded,
        skipHiddenState = false
    )
    JustoTheme {
        ModalBottomSheet(
            onDismissRequest = remember(context) { { context.toast(message = "onDismissRequest") } },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            sheetState = bottomSheetState
        ) {
            AuthBottomSheetContent(
                onFacebookListener = remember(context) { { context.toast(message = "onFacebookClick") } },
                onEmailListener = remember(context) { { context.toast(message = "onEmailClick") } },
                onGuestListener = remember(context) { { context.toast(message = "onGuestClick") } },
                facebookLoginUiModel = AuthUiModel(),
                showGuest = true
            )
        }
    }
}
