package zb.hdxsg.com.adapter;

import zb.hdxsg.com.R;

/**
 * 生命线：the kinds of life line, read from shengmingxian_json.json.
 */
public class ShengMingXianAdapter extends YanPiTiaoAdapter {

    public ShengMingXianAdapter() {
        super(new int[]{R.drawable.smx1, R.drawable.smx2, R.drawable.smx3, R.drawable.smx4},
                "shengmingxian_json.json");
    }
}
