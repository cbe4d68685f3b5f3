/*
 * Sorts integer status codes by mapping each through StatusMapper to a ResultCode: flag A means
 * success, flag B means one of five failure kinds, and flag C means expiry.
 */
package app.ad.result;

import app.core.sdk.base.common.ResultCode;
import app.ad.result.StatusMapper;
import sdk.ads.api.FlagChecker;

public final class ResultChecker implements FlagChecker {
    @Override
    public boolean isFlagA(int i) {
        return StatusMapper.fromCode(i) == ResultCode.SUCCESS;
    }

    @Override
    public boolean isFlagB(int i) {
        switch (StatusMapper.fromCode(i)) {
            case FAIL_NET:
            case FAIL_CONNECT_ERROR:
            case FAIL_CONFIG_ERROR:
            case FAIL_APIGET:
            case FAIL_ADFLAG:
                return true;
            // SUCCESS, FAIL_EXPIRES and every other code not listed above give false.
            default:
                return false;
        }
    }

    @Override
    public boolean isFlagC(int i) {
        return StatusMapper.fromCode(i) == ResultCode.FAIL_EXPIRES;
    }
}
