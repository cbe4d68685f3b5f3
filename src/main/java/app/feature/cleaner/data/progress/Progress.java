/*
 * Immutable holder of one whole-number percentage, as emitted by ProgressStore.
 */
package app.feature.cleaner.data.progress;

public final class Progress {
    private final int percent;

    public Progress(int percent) {
        this.percent = percent;
    }

    public final int getPercent() {
        return this.percent;
    }
}
