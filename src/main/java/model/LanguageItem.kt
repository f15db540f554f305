package model

/**
 * A row of the language lists; an empty code marks a native-ad slot.
 */
class LanguageItem(@JvmField var title: String, @JvmField var code: String) {
    @JvmField
    var selected: Boolean = false
}
