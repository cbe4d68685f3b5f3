/*
 * Declares a final class with no fields or methods.
 */
package app.core.module.service.content.model;

public final class ContentSettings {
}
