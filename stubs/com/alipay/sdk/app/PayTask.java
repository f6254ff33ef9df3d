// Stand-in for Alipay's PayTask (billing, stand-in here): answers every payment unpaid unless a test's own call sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment is ever made: payV2 answers "6001" (the user left the payment) unless a test has
 * called {@link #setNextResultForTest(String)}, which sets the answer of the next payV2 only.
 */
public class PayTask {

    private static final String UNPAID = "6001";

    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus (for example "9000", paid) that the next payV2 answers. */
    public static void setNextResultForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /** Answers with the map Alipay's SDK returns: resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Answers at once with no payment page, unlike Alipay's SDK, which waits for the user to
        // pay.
        String resultStatus = nextResultStatus != null ? nextResultStatus : UNPAID;
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", memo(resultStatus));
        return result;
    }

    /** The memo Alipay's SDK documents for each resultStatus. */
    private static String memo(String resultStatus) {
        switch (resultStatus) {
            case "9000":
                return "订单支付成功";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "5000":
                return "重复请求";
            case "6002":
                return "网络连接出错";
            case "6004":
                return "支付结果未知";
            default:
                return "用户中途取消";
        }
    }
}
