/*
 * Declares an empty final class with no members, fields or behavior of its own.
 */
package watch.richface.app.realtex;

public final class RichfaceCompanionApplication_ComponentTreeDeps {
}
