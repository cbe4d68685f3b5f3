/*
 * updateDonut takes a float; getValueObject hands a Float to the callback it is given.
 */
package app.data.rule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ValueSource {
    void updateDonut(float value);

    void getValueObject(Function1<? super Float, Unit> callback);
}
