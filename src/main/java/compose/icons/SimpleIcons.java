/*
 * Holds one shared instance in INSTANCE; the private constructor blocks any other instantiation.
 */
package compose.icons;

public final class SimpleIcons {
   public static final SimpleIcons INSTANCE = new SimpleIcons();

   private SimpleIcons() {
   }
}
