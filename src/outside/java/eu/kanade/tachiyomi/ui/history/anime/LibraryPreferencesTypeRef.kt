/*
 * Captures LibraryPreferences in a named subclass, which gives Injekt a type it can read at
 * runtime.
 */
package eu.kanade.tachiyomi.ui.history.anime

import tachiyomi.domain.library.service.LibraryPreferences
import uy.kohesive.injekt.api.FullTypeReference

class LibraryPreferencesTypeRef : FullTypeReference<LibraryPreferences>()
