package zb.hdxsg.com.adapter;

import zb.hdxsg.com.R;

/**
 * 婚姻线：the kinds of marriage line, read from hunyinxian_json.json.
 */
public class HunYinXianAdapter extends YanPiTiaoAdapter {

    public HunYinXianAdapter() {
        super(new int[]{R.drawable.hyx1, R.drawable.hyx2, R.drawable.hyx3}, "hunyinxian_json.json");
    }
}
