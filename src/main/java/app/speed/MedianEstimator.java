/*
 * Computes a weight-based median for SpeedEstimator: it copies the queue into a scratch array,
 * sorts it by speed through SpeedRecord.compareTo, then walks upward until half the total weight
 * is used up.
 */
package app.speed;

import java.util.Queue;

public class MedianEstimator implements SpeedEstimator.EstimateStrategy {

    // weighted median of the recorded speeds
    public double computeMedian(Queue<SpeedRecord> mQueue, SpeedRecord[] mRecordList) {
        double res = -1;
        int size;
        // An empty queue returns -1, which SpeedEstimator reads as no estimate.
        if ((size = mQueue.size()) < 1) return res;

        mQueue.toArray(mRecordList);

        size = mQueue.size();
        java.util.Arrays.sort(mRecordList, 0, size);

        size = mQueue.size();

        double totalWeight = 0;
        for (int i = 0; i < size; i++) {
            totalWeight += mRecordList[i].weight;
        }

        double deltaWeight = totalWeight / 2.0;
        // Example: speeds 1, 2, 3 with weights 1, 1, 2 give total 4 and half 2; after the second
        // record the remainder reaches 0, so the result is 2.
        for (int i = 0; i < size; i++) {
            deltaWeight -= mRecordList[i].weight;
            if (deltaWeight <= 0) {
                res = mRecordList[i].speed;
                break;
            }
        }

        // Reached when the chosen speed is negative or no record brings the remainder to zero, as
        // with NaN weights.
        if (res < 0) throw new IllegalArgumentException();
        return res;
    }

    @Override
    public double estimate(Queue<SpeedRecord> mQueue, SpeedRecord[] mRecordList) {
        return computeMedian(mQueue, mRecordList);
    }
}
