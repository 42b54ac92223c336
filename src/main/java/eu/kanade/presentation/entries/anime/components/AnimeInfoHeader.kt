package eu.kanade.presentation.entries.anime.components

/**
 * Matches a line that holds nothing but whitespace.
 */
val whitespaceLineRegex = Regex("^\\s*$", RegexOption.MULTILINE)
