/*
 * Named Float constants whose names spell out their values, such as ZeroDotZeroThreeF for 0.03f;
 * because they are const, the compiler inlines each use.
 */
package mx.garsanex.compose

internal const val ZeroDotThreeF = 0.3f
internal const val ZeroDotOneF = 0.1f
internal const val ZeroDotZeroThreeF = 0.03f
internal const val ZeroDotZeroFiveF = 0.05f
internal const val ZeroDotSixF = 0.6f
internal const val ZeroDotSevenF = 0.7f
internal const val ZeroDotEightF = 0.8f
internal const val ZeroDotNineF = 0.9f
internal const val ZeroDotFiveF = 0.5f
internal const val ZeroDotSeventyFiveF = 0.75f
internal const val ZeroDotTwentyFiveF = 0.25f
internal const val OneF = 1.0f
internal const val TwoF = 2.0f
internal const val ZeroF = 0.0f
