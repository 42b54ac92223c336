/*
 * Empty final class: no fields, constructors or methods are declared.
 */
package eu.kanade.tachiyomi.databinding;

public final class PlayerChaptersItemBinding {
}
