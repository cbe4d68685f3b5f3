/*
 * Maps an average to an integer through bands that are ten units wide between 40 and 90, with [0,
 * 40] as the lowest band. indexAbove draws a random value from a range tied to the band, and
 * indexBelow returns the band's position. getItems separately supplies six fixed ranges in
 * descending order.
 */
package app.data.rule;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeRuleSet implements ZoomRanges {

    @Override
    public List<IntRange> getItems() {
        return CollectionsKt.listOf(new IntRange[]{
                new IntRange(400, 600),
                new IntRange(300,400),
                new IntRange(200, 300),
                new IntRange(100, 200),
                new IntRange(30, 50),
                new IntRange(10, 25)
        });
    }

    // 按平均值所在区间取一个随机值
    @Override
    public int indexAbove(float average) {

        // Bounds are inclusive and tested in order, so a shared edge such as 40 or 50 falls into
        // the lower band. For example, 45 draws from 3..7 and 75 returns 2, while negatives, NaN
        // or values over 90 return 1.
        IntRange range;
        if ( average >= 0 && average <= 40 ) {
            range = new IntRange(7, 15);
        } else if ( average >= 40 && average <= 50 ) {
            range = new IntRange(3, 7);
        } else if ( average >= 50 && average <= 60 ) {
            range = new IntRange(2, 5);
        } else if ( average >= 60 && average <= 70 ) {
            range = new IntRange(2, 3);
        } else if ( average >= 70 && average <= 80 ) {
            return 2;
        } else if ( average >= 80 && average <= 90 ) {
            range = new IntRange(1, 2);
        } else {
            return 1;
        }
        return RangesKt.random(range, Random.Default);
    }

    // 平均值所在区间的下标,不在前五个区间时为 5
    @Override
    public int indexBelow(float average) {
        // Uses the same first-match inclusive bands as indexAbove, so 40 gives 0 and 80 gives 4.
        return average >= 0 && average <= 40 ? 0 :
                average >= 40 && average <= 50 ? 1 :
                        average >= 50 && average <= 60 ? 2 :
                                average >= 60 && average <= 70 ? 3 :
                                        average >= 70 && average <= 80 ? 4 :
                                                average < 80 ? 5 : average == 90 ? 5 : 5;
    }
}
