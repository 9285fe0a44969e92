/*
 * Picks a random integer in an inclusive range.
 */
package zb.hdxsg.com.util;

public class MathUtils {

    /**
     * 获取fromIndex到toIndex之间的随机数
     */
    public static int getIndex(int fromIndex, int toIndex) {
        // For getIndex(1, 3), random in [0,1) times 3 truncates to 0–2, and adding 1 gives 1–3
        // with both ends included.
        return fromIndex + (int) (Math.random() * (toIndex - fromIndex + 1));
    }

}
