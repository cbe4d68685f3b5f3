package app.data.rule;

import java.util.List;

import oOO0o0OO.OO0Oo.oOo000oO_2;
import oOO0o0OO.o0oo0.O0OO;
import oOO0o0OO.o0oo0.o00oo0O0_2;

public final class RangeRuleSet implements ZoomRanges {

    @Override
    public List<O0OO> getItems() {
        return oOo000oO_2.oOo000oO(new O0OO[]{
                new O0OO(400, 600),
                new O0OO(300,400),
                new O0OO(200, 300),
                new O0OO(100, 200),
                new O0OO(30, 50),
                new O0OO(10, 25)
        });
    }

    // 按平均值所在区间取一个随机值
    @Override
    public int indexAbove(float average) {

        O0OO range;
        if ( average >= 0 && average <= 40 ) {
            range = new O0OO(7, 15);
        } else if ( average >= 40 && average <= 50 ) {
            range = new O0OO(3, 7);
        } else if ( average >= 50 && average <= 60 ) {
            range = new O0OO(2, 5);
        } else if ( average >= 60 && average <= 70 ) {
            range = new O0OO(2, 3);
        } else if ( average >= 70 && average <= 80 ) {
            return 2;
        } else if ( average >= 80 && average <= 90 ) {
            range = new O0OO(1, 2);
        } else {
            return 1;
        }
        return o00oo0O0_2.o00oo0O0(range, oOO0o0OO.o0O0OO0o.O0OO.o0o0000o);
    }

    // 平均值所在区间的下标,不在前五个区间时为 5
    @Override
    public int indexBelow(float average) {
        return average >= 0 && average <= 40 ? 0 :
                average >= 40 && average <= 50 ? 1 :
                        average >= 50 && average <= 60 ? 2 :
                                average >= 60 && average <= 70 ? 3 :
                                        average >= 70 && average <= 80 ? 4 :
                                                average < 80 ? 5 : average == 90 ? 5 : 5;
    }
}
