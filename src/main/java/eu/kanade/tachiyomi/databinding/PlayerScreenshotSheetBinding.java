/*
 * Declares a final class with no members, so instances hold no references.
 */
package eu.kanade.tachiyomi.databinding;

public final class PlayerScreenshotSheetBinding {
}
