package zb.hdxsg.com.util;

public class TextViewUtils {

    /**
     * The horoscope service's sign codes, in the order of App.starNames.
     */
    private static final String[] STARS = {"baiyang", "jinniu", "shuangzi", "juxie", "shizi",
            "chunv", "tiancheng", "tianxie", "sheshou", "mojie", "shuiping", "shuangyu"};

    /**
     * 根据星座位置获取接口所需的星座代码；位置不在0到11之间时返回空串
     */
    public static String getStar(int position) {
        return position >= 0 && position < STARS.length ? STARS[position] : "";
    }
}
