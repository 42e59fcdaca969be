/*
 * Builds the sign-in entry screen in Compose: a header image with an optional country chip, then a
 * scrolling column with logo, title, sign-in buttons and a legal line with tappable terms and
 * privacy links. AuthAsContent places AuthAsInnerContent in a full-size box and adds a dimming
 * layer while the bottom sheet is not heading to Hidden. Every user action goes up through
 * callbacks, and the composables keep no state of their own beyond the scroll position.
 * TermsAndConditions turns a tap offset into a URL through string annotations and passes that URL
 * to the caller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.onboarding.auth.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.bottomSheetBackground
import mx.garsanex.compose.button.ButtonGeneral
import mx.garsanex.compose.button.OutlineButtonGeneral
import mx.garsanex.compose.chip.ActionChip
import mx.garsanex.compose.justo120
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.socialGoogleButtonColor
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.onboarding.R
import mx.garsanex.onboarding.auth.data.TermsAndConditionsUiModel
import mx.garsanex.styling.extension.toast

//region UI

@Composable
fun AuthAsContent(
    onCountryClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onMoreClick: () -> Unit,
    onTermsAndConditionsClick: (String) -> Unit,
    isLoadingGoogle: Boolean,
    showGoogleButton: Boolean,
    termsAndConditions: TermsAndConditionsUiModel,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    modifier: Modifier = Modifier,
    country: String? = null,
) {
    // Reading targetValue rather than currentValue means the dim turns on as soon as the sheet
    // starts opening and off as soon as it starts hiding, not when the animation ends.
    val showBottomSheetBackground = bottomSheetScaffoldState.bottomSheetState.targetValue != SheetValue.Hidden
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Arguments are positional, so their order must match the AuthAsInnerContent signature;
        // the caller's modifier stays on the outer box and the inner content gets a fresh
        // Modifier.
        AuthAsInnerContent(
            onCountryClick,
            onGoogleClick,
            onMoreClick,
            onTermsAndConditionsClick,
            isLoadingGoogle,
            showGoogleButton,
            termsAndConditions,
            Modifier,
            country,
        )
    }
    // Dim the content while the bottom sheet is shown
    if (showBottomSheetBackground) {
        // This box is emitted after the content box as its sibling, not inside it, so it covers
        // the content only if the caller's parent layout stacks its children.
        Box(modifier = Modifier.fillMaxSize().background(bottomSheetBackground))
    }
}

@Composable
fun AuthAsInnerContent(
    onCountryClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onMoreClick: () -> Unit,
    onTermsAndConditionsClick: (String) -> Unit,
    isLoadingGoogle: Boolean,
    showGoogleButton: Boolean,
    termsAndConditions: TermsAndConditionsUiModel,
    modifier: Modifier = Modifier,
    country: String? = null,
) {
    // The header comes first and takes its share of the height, and the scrolling column below
    // gets the remainder.
    Column(modifier = modifier.fillMaxSize()) {
        CountrySelector(onCountryClick, country)
        Column(
            // Scrolls below the header when the screen is too short for the buttons and legal text.
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(start = space16, top = space24, end = space16, bottom = space24),
            verticalArrangement = Arrangement.spacedBy(space16, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative only: the null contentDescription leaves it out of accessibility
            // announcements.
            Image(
                painter = painterResource(id = R.drawable.ic_justo_sunrise),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.auth_title),
                style = MaterialTheme.typography.headlineLarge,
                textAlign = TextAlign.Center,
            )
            // The two flags are passed in the order of AuthAsButtons (show, then loading), which
            // differs from this function's own parameter order.
            AuthAsButtons(onGoogleClick, onMoreClick, showGoogleButton, isLoadingGoogle)
            TermsAndConditions(termsAndConditions, onTermsAndConditionsClick)
        }
    }
}

@Composable
fun CountrySelector(
    onCountryClick: () -> Unit,
    country: String? = null,
    modifier: Modifier = Modifier,
) {
    // The fraction applies to the height offered by the parent column. On an 800dp tall screen the
    // header is 400dp and the scrolling part gets the other 400dp.
    Box(modifier = modifier.fillMaxWidth().fillMaxHeight(fraction = 0.5f)) {
        // Crop scales the image to cover the whole box and clips what overflows, so the header has
        // no empty bands.
        Image(
            painter = painterResource(id = R.drawable.continue_as),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // A null country hides the chip and leaves only the image.
        if (country != null) {
            // The arrow drawable comes from the compose module's R, not this module's R.
            ActionChip(
                country,
                mx.garsanex.compose.R.drawable.down_arrow,
                onCountryClick,
                modifier = Modifier.padding(top = space24).align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
fun AuthAsButtons(
    onGoogleClick: () -> Unit,
    onMoreClick: () -> Unit,
    showGoogleButton: Boolean,
    isLoadingGoogle: Boolean,
) {
    Column(
        modifier = Modifier.padding(top = space24, bottom = space24),
        verticalArrangement = Arrangement.spacedBy(space24, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Changing showGoogleButton animates the button in or out. While it is visible,
        // isLoadingGoogle drives its loading look.
        AnimatedVisibility(visible = showGoogleButton) {
            ButtonGeneral(
                textColor = neutral00,
                containerColor = socialGoogleButtonColor,
                onClickListener = onGoogleClick,
                textButton = R.string.google_sign_in,
                isLoading = isLoadingGoogle,
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                iconResource = R.drawable.google_sign_in,
            )
        }
        // The more-options button has no visibility flag and is always shown.
        OutlineButtonGeneral(
            textColor = neutral160,
            borderColor = neutral160,
            onClickListener = onMoreClick,
            textButton = R.string.more_sign_in,
            textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
        )
    }
}

@Composable
fun TermsAndConditions(
    termsAndConditions: TermsAndConditionsUiModel,
    onClickListener: (String) -> Unit,
) {
    // Both links share this style: bodySmall in justo120 at medium weight, with no underline.
    val linkStyle = MaterialTheme.typography.bodySmall.copy(
        color = justo120,
        fontWeight = FontWeight.Medium,
    ).toSpanStyle().copy(textDecoration = TextDecoration.None)
    // Each push/pop pair limits an annotation to the characters appended between them, so taps on
    // the plain text find no annotation.
    val annotatedText = buildAnnotatedString {
        //normal text
        append(stringResource(id = R.string.terms_initial_text))
        //terms link
        pushStringAnnotation(tag = "terms", annotation = termsAndConditions.termsAndConditionsUrl)
        withStyle(style = linkStyle) {
            append(stringResource(id = R.string.terms_text))
        }
        // Popping here closes the terms annotation before the connecting text. Without it, taps on
        // that text would also resolve to the terms URL.
        pop()
        //normal text
        append(stringResource(id = R.string.and_text))
        //privacy advice link
        pushStringAnnotation(tag = "privacy", annotation = termsAndConditions.privacyAdviceUrl)
        withStyle(style = linkStyle) {
            append(stringResource(id = R.string.privacy_text))
        }
        pop()
    }
    val textStyle = MaterialTheme.typography.bodySmall.copy(textAlign = TextAlign.Center)
    // onClick receives the tapped character offset. getStringAnnotations(offset, offset) returns
    // the annotations that cover that character.
    ClickableText(
        text = annotatedText,
        modifier = Modifier.padding(top = space16),
        style = textStyle,
        onClick = { offset ->
            //check annotations
            val spanAnnotations = annotatedText.getStringAnnotations(offset, offset)
            val termsLink = spanAnnotations.firstOrNull { it.tag == "terms" }
            val privacyLink = spanAnnotations.firstOrNull { it.tag == "privacy" }
            if (termsLink != null) {
                // The two spans never overlap, so at most one tag matches. Returning here skips
                // the privacy check, and taps outside both spans do nothing.
                onClickListener(termsLink.item)
                return@ClickableText
            }
            if (privacyLink != null) {
                // Both links use the same callback, so the caller can tell them apart only by the
                // URL it receives.
                onClickListener(privacyLink.item)
            }
        },
    )
}

//endregion


//region Preview

@WhiteBackgroundPreview
@Composable
fun AuthAsContentPreview() {
    // The context is read before the theme so the toast callbacks can use it.
    val context = LocalContext.current
    JustoTheme {
        val termsAndConditions = TermsAndConditionsUiModel(
            termsAndConditionsUrl = "https://www.google.com",
            privacyAdviceUrl = "https://www.google.com",
        )
        // The default sheet state does not start Hidden, so the preview renders with the dimming
        // layer on.
        val state = rememberBottomSheetScaffoldState()
        AuthAsContent(
            onCountryClick = { context.toast("onCountryClick") },
            onGoogleClick = { context.toast("onGoogleClick") },
            onMoreClick = { context.toast("onMoreClick") },
            onTermsAndConditionsClick = { context.toast("onTermsAndConditionsClick") },
            isLoadingGoogle = false,
            showGoogleButton = true,
            termsAndConditions = termsAndConditions,
            bottomSheetScaffoldState = state,
            country = "Mexico",
        )
    }
}

//endregion
