/*
 * Null-tolerant string helpers: a blank test, plus literal (non-regex) substring replacement. Both
 * removeAll and replaceAll go through replaceLimited.
 */
package com.velvevel.youpuparent.util;

public class StringUtil {

    public static boolean isBlank(String str) {
        // Returns true for null, empty or whitespace-only text, because trim() strips every
        // character up to U+0020.
        return str == null ? true : "".equals(str.trim());
    }

    public static String removeAll(String str, String searchStr) {
        if (isBlank(str) || isBlank(searchStr)) {
            return str;
        }
        return replaceLimited(str, searchStr, "" , -1);
    }

    public static String replaceAll(String str, String searchStr,
                                    String replacement) {
        return replaceLimited(str, searchStr, replacement , -1);
    }

    public static String replaceLimited(String str, String searchStr,
                                        String replacement, int limit) {
        // Blank input, blank search text, a null replacement or a zero limit all return str
        // untouched. A search string made only of spaces counts as blank, so it is never replaced.
        if (isBlank(str) || isBlank(searchStr) || replacement == null || limit == 0) {
            return str;
        }
        int start = 0;
        int end = str.indexOf(searchStr, start);
        if (end == -1) {
            return str;
        }
        int searchStrLength = searchStr.length();
        int increaseLength = replacement.length() - searchStrLength;
        increaseLength = Math.max(increaseLength, 0);
        // Pre-sizes the buffer with the growth per match times the limit, capped at 64, or times
        // 16 when the limit is negative. For example, "a"→"xyz" with limit -1 reserves 2×16=32
        // extra characters.
        increaseLength *= (limit > 64 ? 64 : (limit < 0 ? 16 : limit));
        // Replace at most `limit` matches (all of them if `limit` is negative)
        StringBuilder buf1 = new StringBuilder(str.length() + increaseLength);
        while (end != -1) {
            buf1.append(str.substring(start, end)).append(replacement);
            // The search resumes after the match, so matches never overlap. Replacing "aa" in
            // "aaa" makes one replacement and leaves the trailing "a".
            start = end + searchStrLength;
            if (--limit == 0) {
                break;
            }
            end = str.indexOf(searchStr, start);
        }
        // Appends whatever follows the last replaced match, including any matches left over once
        // the limit was reached.
        buf1.append(str.substring(start));
        return buf1.toString();
    }

}
