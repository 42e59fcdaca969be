/*
 * Shared typography, spacing and size tokens for Compose layouts. Text sizes and line heights use
 * sp, which also scales with the user's font-size setting, while spacing and component sizes use
 * dp, which scales only with screen density.
 */
package mx.garsanex.compose

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/* Font size */
internal val labelSmall = 10.sp
/**
 * Sizes step by 2sp, from labelSmall at 10sp up to headlineLarge at 24sp.
 */
internal val labelMedium = 12.sp
internal val labelLarge = 14.sp
internal val bodyLarge = 16.sp
internal val titleLarge = 18.sp
internal val headlineSmall = 20.sp
internal val headlineMedium = 22.sp
internal val headlineLarge = 24.sp

/* Line height */
internal val labelLineHeight = 18.sp
/**
 * Each line height is larger than the font sizes in its tier, for example 20sp over the 16sp
 * bodyLarge, which leaves 4sp of extra vertical room per line.
 */
internal val bodyLineHeight = 20.sp
internal val titleLineHeight = 24.sp
internal val headlineSmallHeight = 30.sp
internal val headlineLineHeight = 34.sp

/* Height */
internal val brandHeight = 75.dp

/* Width */
internal val brandWidth = 75.dp

/* Space */
internal val space0 = 0.dp
/**
 * Each name matches its dp value, for example space16 is 16.dp, so changing a value without
 * renaming it would mislead callers.
 */
internal val space1 = 1.dp
internal val space2 = 2.dp
internal val space4 = 4.dp
internal val space6 = 6.dp
internal val space8 = 8.dp
internal val space10 = 10.dp
internal val space12 = 12.dp
internal val space14 = 14.dp
internal val space16 = 16.dp
internal val space18 = 18.dp
internal val space20 = 20.dp
internal val space24 = 24.dp
internal val space28 = 28.dp
internal val space30 = 30.dp
internal val space32 = 32.dp
internal val space34 = 34.dp
internal val space36 = 36.dp
internal val space40 = 40.dp
internal val space44 = 44.dp
internal val space48 = 48.dp
internal val space50 = 50.dp
internal val space56 = 56.dp
internal val space60 = 60.dp
internal val space64 = 64.dp
internal val space72 = 72.dp
internal val space80 = 80.dp
internal val space88 = 88.dp
internal val space90 = 90.dp
internal val space96 = 96.dp
internal val space100 = 100.dp
internal val space104 = 104.dp
internal val space120 = 120.dp
internal val space150 = 150.dp
internal val space160 = 160.dp
internal val space180 = 180.dp
internal val space200 = 200.dp
internal val space272 = 272.dp
internal val space280 = 280.dp
internal val space300 = 300.dp
internal val space323 = 323.dp
internal val space500 = 500.dp

/* Sizes */
internal val deliveryDayCardWidth = 92.dp
internal val deliveryDayCardHeight = 80.dp
internal val itemWidth = 80.dp
internal val itemTrendingHeight = 88.dp
internal val itemDepartmentsHeight = 132.dp
internal val deliveryHourCardHeight = 70.dp
internal val productCardWidth = 144.dp
internal val productCardHeight = 144.dp
internal val productCardImageHeight = 240.dp
internal val productCardLegacyHeight = 280.dp

/* Weights */
internal const val rowWeight1 = 1.0f
/**
 * In a Row, weights 1 and 2 split the leftover width in a 1:2 ratio, so 300.dp of free space gives
 * 100.dp and 200.dp.
 */
internal const val rowWeight2 = 2.0f
