// Stand-in for the text helpers of the "anzh.mm" Android module library, which is not published
// in any Maven registry. Only the two cutting functions the app calls are here.
package anzh.mm.jbshjlx;

public class rg_wbczgjl {

    /**
     * Returns the text between the first left found at or after index from and the next right
     * after it, or "" when text is null or either mark is not found.
     */
    public static String rg_n64501(String text, String left, String right, int from) {
        if (text == null || left == null || right == null) {
            return "";
        }
        int start = text.indexOf(left, Math.max(0, from));
        if (start < 0) {
            return "";
        }
        start += left.length();
        int end = text.indexOf(right, start);
        if (end < 0) {
            return "";
        }
        return text.substring(start, end);
    }

    /**
     * Returns the n-th piece (1 = first) of text cut at sep, or "" when text is null or there is
     * no such piece. Text without sep is a single piece.
     */
    public static String rg_n64563(String text, String sep, int n) {
        if (text == null || n < 1) {
            return "";
        }
        if (sep == null || sep.isEmpty()) {
            return n == 1 ? text : "";
        }
        int start = 0;
        for (int i = 1; i < n; i++) {
            int cut = text.indexOf(sep, start);
            if (cut < 0) {
                return "";
            }
            start = cut + sep.length();
        }
        int end = text.indexOf(sep, start);
        return end < 0 ? text.substring(start) : text.substring(start, end);
    }
}
