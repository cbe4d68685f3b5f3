/*
 * Mutable sample of one speed measurement with its weight, cost time and capture time, ordered by
 * speed so MedianEstimator can sort an array of them. The constructor rejects a negative speed or
 * weight while the static validate switch is on; the setters, used when SpeedEstimator reuses an
 * evicted record, perform no check.
 */
package app.speed;

public class SpeedRecord implements Comparable {
    public static boolean validate = true;

    public double speed;
    public double weight;
    public long costTime;
    public long currentTime;

    public SpeedRecord(double mSpeed, double mWeight, long mCostTime, long mCurrentTime) {
        speed = mSpeed;
        weight = mWeight;
        costTime = mCostTime;
        currentTime = mCurrentTime;
        // Fields are assigned before this check, so toString in the exception message shows the
        // rejected values.
        if (validate && (mSpeed < 0 || mWeight < 0)) {
            throw new IllegalArgumentException(toString());
        }
    }

    public void setWeight(double mWeight) {
        weight = mWeight;
    }

    public void setSpeed(double mSpeed) {
        speed = mSpeed;
    }

    public void setCurrentTime(long mCurrentTime) {
        currentTime = mCurrentTime;
    }

    public void setCostTime(long mCostTime) {
        costTime = mCostTime;
    }

    @Override
    public int compareTo(Object o) {
        return compareBySpeed((SpeedRecord) o);
    }

    public int compareBySpeed(SpeedRecord another) {
        double o1 = this.speed;
        double o2 = another.speed;
        // Equal speeds give 0; a NaN on either side makes both tests false and yields 1.
        return o1 == o2 ? 0 : (o1 < o2 ? -1 : 1);
    }

    @Override
    public String toString() {
        return "SpeedRecord{" +
                "mSpeed=" + speed +
                ", mWeight=" + weight +
                ", mCostTime=" + costTime +
                ", currentTime=" + currentTime +
                '}';
    }
}
