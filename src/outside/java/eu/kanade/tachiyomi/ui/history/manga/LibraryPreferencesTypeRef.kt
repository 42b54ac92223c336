/*
 * Gives Injekt a named, reusable type reference that resolves the LibraryPreferences service.
 */
package eu.kanade.tachiyomi.ui.history.manga

import tachiyomi.domain.library.service.LibraryPreferences
import uy.kohesive.injekt.api.FullTypeReference

class LibraryPreferencesTypeRef : FullTypeReference<LibraryPreferences>()
