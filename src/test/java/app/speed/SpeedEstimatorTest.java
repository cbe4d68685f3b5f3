/*
 * Tests for the speed estimators. The median estimator weighs its records and returns -1 when
 * there are none. The main estimator returns its fallback speed while empty and keeps only the
 * newest maxRecords records. A record with a negative speed is refused when it is constructed.
 */
package app.speed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedEstimatorTest {

    @Test
    public void medianIsWeightedAndEmptyGivesMinusOne() {
        MedianEstimator median = new MedianEstimator();
        SpeedRecord[] buffer = new SpeedRecord[4];
        // An empty deque has no weight to split, so the estimate is -1; the delta of 0 requires an
        // exact match.
        assertEquals(-1, median.estimate(new ArrayDeque<>(), buffer), 0);
        ArrayDeque<SpeedRecord> records = new ArrayDeque<>(Arrays.asList(
                new SpeedRecord(30, 2, 1, 0), new SpeedRecord(10, 1, 1, 0), new SpeedRecord(20, 1, 1, 0)));
        assertEquals(20, median.estimate(records, buffer), 0);
    }

    @Test
    public void estimatorKeepsTheLastRecordsAndFallsBackWhenEmpty() {
        SpeedEstimator estimator = new SpeedEstimator();
        // The fallback is returned while no record has been added.
        estimator.fallbackSpeed = 5;
        assertEquals(5, estimator.getSpeed(), 0);
        for (int i = 1; i <= SpeedEstimator.maxRecords + 2; i++) {
            // The speeds are 100, 200 and so on, each with the same other arguments, so the two
            // oldest records are pushed out.
            estimator.addRecord(i * 100, 1, 10);
        }
        assertEquals(SpeedEstimator.maxRecords, estimator.records.size());
        // Records 300..1200 remain; half the weight is used up at 700.
        assertEquals(700, estimator.getSpeed(), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNegativeSpeedIsRefused() {
        new SpeedRecord(-1, 1, 1, 0);
    }
}
