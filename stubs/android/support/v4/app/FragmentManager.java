// Stands in for the support library's FragmentManager, which Glide 3.7 links against; the app uses AndroidX, so nothing is ever one.
package android.support.v4.app;

/**
 * Has no members, unlike the support library's FragmentManager.
 */
public abstract class FragmentManager {
}
