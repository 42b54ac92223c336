/*
 * A member-less final class; only its implicit no-argument constructor exists.
 */
package eu.kanade.tachiyomi.databinding;

public final class PrefSkipIntroLengthBinding {
}
