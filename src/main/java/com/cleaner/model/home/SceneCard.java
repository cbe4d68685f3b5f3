/*
 * Model type with no fields or methods; repositories load lists of it and HomeData counts them.
 */
package com.cleaner.model.home;

public class SceneCard {
}
