/*
 * Converts ResultCallback values to small int codes, and int codes to ResultCode values. The two
 * directions use different enums, so they are not inverses.
 */
package app.ad.result;

import app.core.sdk.base.common.ResultCallback;
import app.core.sdk.base.common.ResultCode;
import kotlin.NoWhenBranchMatchedException;

public final class StatusMapper {

    public static final int toCode(
            ResultCallback state
    ) {
        // Four constants are mapped; any other ResultCallback throws NoWhenBranchMatchedException,
        // and a null state throws NullPointerException at the switch.
        switch (state) {
            case CTYPE_AD:
                return 1;
            case CTYPE_XYX:
                return 2;
            case CTYPE_GAME:
                return 3;
            case CTYPE_MM:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ResultCode fromCode(int state) throws IllegalStateException {
        switch (state) {
            case 0:
                return ResultCode.SUCCESS;
            case 1:
                return ResultCode.FAIL_TASKING;
            case 2:
                return ResultCode.FAIL_EXPIRES;
            case 3:
                return ResultCode.FAIL_NET;
            case 5:
                return ResultCode.FAIL_CONFIG_ERROR;
            case 6:
                return ResultCode.FAIL_APIGET;
            case 7:
                return ResultCode.FAIL_DEBUG;
            case 8:
                return ResultCode.FAIL_ADFLAG;
            // Code 4, negative codes and anything above 8 all fall here and give
            // FAIL_CONNECT_ERROR.
            default:
                return ResultCode.FAIL_CONNECT_ERROR;
        }
    }
}
