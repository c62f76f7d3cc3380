/*
 * Declares an empty, package-private final class with no members.
 */
package flags;

final class FlagsUtil {}
