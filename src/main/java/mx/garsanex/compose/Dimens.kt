package mx.garsanex.compose

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/* Font size */
internal val LabelSmall = 10.sp
/**
 * Font sizes are sp, so they grow with the user's font scale setting, unlike the dp sizes below.
 */
internal val LabelMedium = 12.sp
internal val LabelLarge = 14.sp
internal val BodyLarge = 16.sp
internal val TitleLarge = 18.sp
internal val HeadlineSmall = 20.sp
internal val HeadlineMedium = 22.sp
internal val HeadlineLarge = 24.sp

/* Line height */
internal val LabelLineHeight = 18.sp
/**
 * Line heights are also sp, keeping spacing proportional when fonts are scaled.
 */
internal val BodyLineHeight = 20.sp
internal val TitleLineHeight = 24.sp
internal val HeadlineSmallHeight = 30.sp
internal val HeadlineLineHeight = 34.sp

/* Height */
internal val BrandHeight = 75.dp

/* Width */
internal val BrandWidth = 75.dp

/* Space */
internal val Space0 = 0.dp
/**
 * Names carry the dp value, so changing a value means renaming it and its uses.
 */
internal val Space1 = 1.dp
internal val Space2 = 2.dp
internal val Space4 = 4.dp
internal val Space6 = 6.dp
internal val Space8 = 8.dp
internal val Space10 = 10.dp
internal val Space12 = 12.dp
internal val Space14 = 14.dp
internal val Space16 = 16.dp
internal val Space18 = 18.dp
internal val Space20 = 20.dp
internal val Space24 = 24.dp
internal val Space28 = 28.dp
internal val Space30 = 30.dp
internal val Space32 = 32.dp
internal val Space34 = 34.dp
internal val Space36 = 36.dp
internal val Space40 = 40.dp
internal val Space44 = 44.dp
internal val Space48 = 48.dp
internal val Space50 = 50.dp
internal val Space56 = 56.dp
internal val Space60 = 60.dp
internal val Space64 = 64.dp
internal val Space72 = 72.dp
internal val Space80 = 80.dp
internal val Space88 = 88.dp
internal val Space90 = 90.dp
internal val Space96 = 96.dp
internal val Space100 = 100.dp
internal val Space104 = 104.dp
internal val Space120 = 120.dp
internal val Space150 = 150.dp
internal val Space160 = 160.dp
internal val Space180 = 180.dp
internal val Space200 = 200.dp
internal val Space272 = 272.dp
internal val Space280 = 280.dp
internal val Space300 = 300.dp
internal val Space323 = 323.dp
internal val Space500 = 500.dp

/* Sizes */
internal val DeliveryDayCardWidth = 92.dp
internal val DeliveryDayCardHeight = 80.dp
internal val ItemWidth = 80.dp
internal val ItemTrendingHeight = 88.dp
internal val ItemDepartmentsHeight = 132.dp
internal val DeliveryHourCardHeight = 70.dp
internal val ProductCardWidth = 144.dp
internal val ProductCardHeight = 144.dp
internal val ProductCardImageHeight = 240.dp

/* Weights */
internal const val RowWeight1 = 1.0f
/**
 * Weights split leftover space proportionally: one child at 1 and one at 2 get a third and two
 * thirds.
 */
internal const val RowWeight2 = 2.0f
