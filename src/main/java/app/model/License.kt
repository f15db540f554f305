/*
 * Holds a library name, its owner, a name and a URL, all as strings.
 */
package app.model

data class License(
    val libraryName: String,
    val owner: String,
    val name: String,
    val url: String,
)
