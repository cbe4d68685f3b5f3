/*
 * An empty base class with no state or behaviour of its own.
 */
package core.kit.base.support;

public class HelperBase {
}
