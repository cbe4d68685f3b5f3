/*
 * Keeps a bounded window of the latest speed samples and turns it into one speed figure. addRecord
 * writes into a fixed-capacity queue under a static lock, evicting the oldest sample when full and
 * keeping it for reuse; every add clears the cached result and notifies listeners. getSpeed
 * recomputes lazily through the median strategy, tries the custom strategy only if that yields -1,
 * then substitutes fallbackSpeed for near-zero results.
 */
package app.speed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SpeedEstimator {
    public interface Listener {
        void onChanged();
    }

    public interface EstimateStrategy {
        double estimate(Queue<SpeedRecord> mQueue, SpeedRecord[] mRecordList);
    }

    /**
     * Read only in the constructor, so a change affects only instances created afterwards.
     */
    public static int maxRecords = 10;

    public volatile static SpeedEstimator instance;

    /**
     * Static, so every instance shares this one lock.
     */
    public static final Lock lock = new ReentrantLock();

    public SpeedRecord lastRecord;
    public EstimateStrategy strategy;
    public EstimateStrategy defaultStrategy;
    public Queue<SpeedRecord> records;
    public SpeedRecord[] recordArray;

    /**
     * -1 marks the cache as stale; invalidate resets it to this value.
     */
    public double cachedSpeed = -1;
    public double fallbackSpeed = -1;

    public final List<Listener> listeners = new ArrayList<>();

    public static SpeedEstimator getInstance() {
        if (instance == null) {
            synchronized (SpeedEstimator.class) {
                if (instance == null) instance = new SpeedEstimator();
            }
        }
        return instance;
    }

    public SpeedEstimator() {
        defaultStrategy = new MedianEstimator();
        strategy = defaultStrategy;
        records = new ArrayBlockingQueue<>(maxRecords);
        recordArray = new SpeedRecord[maxRecords];
    }

    /**
     * Reads the cache without locking first and takes the lock only when it is stale, rechecking
     * inside so that one thread computes it.
     */
    public double getSpeed() {
        double speed = cachedSpeed;
        if (speed == -1) {
            lock.lock();
            try {
                if ((speed = cachedSpeed) == -1) {
                    // The median returns -1 only for an empty queue, so the custom strategy is
                    // consulted only then; a -1 result stays cached and is recomputed on the next
                    // call.
                    if ((speed = defaultStrategy.estimate(records, recordArray)) == -1 && strategy != defaultStrategy) {
                        speed = strategy.estimate(records, recordArray);
                    }
                    cachedSpeed = speed;
                }
            } finally {
                lock.unlock();
            }
        }
        // Example: a median of 0 with fallbackSpeed 5.0 returns 5.0, while the cache keeps 0.
        if (speed <= 0.001 && fallbackSpeed > 0.001) {
            speed = fallbackSpeed;
        }
        return speed;
    }

    public void addRecord(double speed, double weight, long costTime) {
        lock.lock();
        try {
            // reuse the record evicted last time the queue was full
            SpeedRecord record = lastRecord;
            // Reused records go through the setters, which skip the constructor's negative-value
            // check.
            if (record != null) {
                record.setSpeed(speed);
                record.setWeight(weight);
                record.setCostTime(costTime);
                record.setCurrentTime(SystemClock.elapsedRealtime());
            } else {
                record = new SpeedRecord(speed, weight, costTime, SystemClock.elapsedRealtime());
            }
            // When full, offer fails, so the oldest record is polled and kept in lastRecord for
            // the next call, and the new record takes the freed slot.
            if (!records.offer(record)) {
                lastRecord = records.poll();
                records.offer(record);
            }
        } finally {
            // invalidate runs before unlock, so listeners are called while the lock is still held.
            invalidate();
            lock.unlock();
        }
    }

    public void invalidate() {
        cachedSpeed = -1;
        // Iteration holds the list's own monitor; changes to listeners need the same monitor to
        // avoid concurrent modification.
        synchronized (listeners) {
            for (SpeedEstimator.Listener listener : listeners) {
                listener.onChanged();
            }
        }
    }
}
