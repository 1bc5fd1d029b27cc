/*
 * Holds one non-final int style value in a class that cannot be instantiated.
 */
package app.res;

/** Style resource values. */
public final class StyleResources {
  
  private StyleResources() {
  }
  
  public static int styleLowerA = 2131886080;
}
