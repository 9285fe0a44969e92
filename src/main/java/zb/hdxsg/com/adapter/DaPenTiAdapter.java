package zb.hdxsg.com.adapter;

/**
 * 打喷嚏：the twelve two-hour periods of the day, read from dapenti_json.json.
 */
public class DaPenTiAdapter extends YanPiTiaoAdapter {

    public DaPenTiAdapter() {
        super(IMGS, "dapenti_json.json");
    }
}
