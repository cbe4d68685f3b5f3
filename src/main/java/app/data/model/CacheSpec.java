/*
 * Immutable record of an image folder, an animation path and three IntPair values named start,
 * loop and end segment, all set once in the constructor and read through getters; nothing here
 * checks them, so any may be null.
 */
package app.data.model;

import app.config2.IntPair;

public final class CacheSpec {
    public final String imageFolder;
    public final String animationPath;
    public final IntPair startSegment;
    public final IntPair loopSegment;
    public final IntPair endSegment;

    public CacheSpec(String imageFolder, String animationPath, IntPair startSegment, IntPair loopSegment, IntPair endSegment) {
        this.imageFolder = imageFolder;
        this.animationPath = animationPath;
        this.startSegment = startSegment;
        this.loopSegment = loopSegment;
        this.endSegment = endSegment;
    }

    public final String getImageFolder() {
        return this.imageFolder;
    }

    public final String getAnimationPath() {
        return this.animationPath;
    }

    public final IntPair getStartSegment() {
        return this.startSegment;
    }

    public final IntPair getLoopSegment() {
        return this.loopSegment;
    }

    public final IntPair getEndSegment() {
        return this.endSegment;
    }
}
