package zb.hdxsg.com.modle;

/**
 * One row of the asset lists read by the list adapters.
 */
public class XianModle {

    private String title;
    private String desc;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }
}
