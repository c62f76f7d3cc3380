/*
 * Holds a single theme resource id as an integer constant.
 */
package app.constants;

public final class ResourceIds {
	public static final int themeResId = 2132213763;
}
