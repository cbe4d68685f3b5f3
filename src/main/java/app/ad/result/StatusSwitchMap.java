/*
 * Static table indexed by ResultCode ordinal that gives five failure codes a branch number from 1
 * to 5; every other code, SUCCESS included, keeps the default 0.
 */
package app.ad.result;

import app.core.sdk.base.common.ResultCode;

public final class StatusSwitchMap {
    /* ResultCode 到分支序号的映射 */
    public static final int[] RESULT_CODE_SWITCH_MAP = new int[ResultCode.values().length];

    static {
        RESULT_CODE_SWITCH_MAP[ResultCode.FAIL_NET.ordinal()] = 1;
        RESULT_CODE_SWITCH_MAP[ResultCode.FAIL_CONNECT_ERROR.ordinal()] = 2;
        RESULT_CODE_SWITCH_MAP[ResultCode.FAIL_CONFIG_ERROR.ordinal()] = 3;
        RESULT_CODE_SWITCH_MAP[ResultCode.FAIL_APIGET.ordinal()] = 4;
        RESULT_CODE_SWITCH_MAP[ResultCode.FAIL_ADFLAG.ordinal()] = 5;
    }
}
