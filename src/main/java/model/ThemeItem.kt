package model

/**
 * A page of the theme pickers: a background picture, or a native-ad slot. The ordinal is the
 * adapter's view type (0 picture, 1 ad).
 */
enum class ThemeType { THEME, ADS }

class ThemeItem {
    @JvmField
    var imageRes: Int = 0

    var type: ThemeType = ThemeType.THEME

    var drawableBackgroundTheme: Int
        get() = imageRes
        set(value) {
            imageRes = value
        }
}
