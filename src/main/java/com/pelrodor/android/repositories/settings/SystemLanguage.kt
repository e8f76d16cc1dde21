/*
 * Maps each of seven languages to its two-letter ISO 639-1 code, held in type.
 */
package com.pelrodor.android.repositories.settings

enum class SystemLanguage(val type: String) {
    ENG("en"),
    UKR("uk"),
    ESP("es"),
    FR("fr"),
    GER("de"),
    RUS("ru"),
    IT("it")
}
