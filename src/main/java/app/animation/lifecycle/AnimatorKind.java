/*
 * Four animator kinds: set, object animator, value animator and object-animator controller.
 */
package app.animation.lifecycle;

public enum AnimatorKind {
    ANIMATOR_SET,
    OBJECT_ANIMATOR,
    VALUE_ANIMATOR,
    OBJECT_ANIMATOR_CONTROLLER
}
