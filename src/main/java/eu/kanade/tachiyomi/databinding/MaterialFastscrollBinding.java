/*
 * An empty final class that declares no fields or methods.
 */
package eu.kanade.tachiyomi.databinding;

public final class MaterialFastscrollBinding {
}
