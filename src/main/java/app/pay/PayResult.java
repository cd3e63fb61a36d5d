/*
 * Parses a payment result string of semicolon-separated key={value} parts into three public string
 * fields, filled once in the constructor. The constructor matches each part by its prefix and
 * passes it to getRealResult, which cuts out the text between the braces. A field stays null when
 * no part starts with its key, or when the input is null or empty.
 */
package app.pay;

import android.text.TextUtils;

public class PayResult {
    public String result;
    public String resultStatus;
    public String memo;

    public PayResult(String rawResult) {
        // On null or empty input the constructor returns at once and every field stays null.
        if (TextUtils.isEmpty(rawResult))
            return;
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getRealResult(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = getRealResult(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = getRealResult(resultParam, "memo");
            }
        }
    }

    /**
     * Takes the text after the first "key={" up to the last "}" in the part: for "memo={ok}" and
     * "memo", the tag is "memo={" (6 characters), so the start is 0+6=6 and the end is 8, giving
     * "ok".
     */
    public final String getRealResult(String source, String key) {
        String realTag = key + "={";
        int startIndex = source.indexOf(realTag) + realTag.length();
        int endIndex = source.lastIndexOf("}");
        return source.substring(startIndex, endIndex);
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
