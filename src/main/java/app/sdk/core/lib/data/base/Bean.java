/*
 * Empty base class with no fields or methods; subclasses gain only the type.
 */
package app.sdk.core.lib.data.base;

public class Bean {
}
