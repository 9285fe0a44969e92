/*
 * Shows a fixed list of rows, each pairing a drawable with three texts from a JSON asset. The
 * constructor reads the asset once and parses it with Gson into XianModle objects. getView then
 * binds the entry at each position to the image at the same index. The image array sets the row
 * count, and subclasses supply their own array and file name. Row views are recycled, and each
 * carries its ViewHolder as its tag.
 */
package zb.hdxsg.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.util.List;

import zb.hdxsg.com.App;
import zb.hdxsg.com.R;
import zb.hdxsg.com.modle.XianModle;
import zb.hdxsg.com.util.FileUtils;

public class YanPiTiaoAdapter extends BaseAdapter {

    /**
     * The twelve two-hour periods of the day, which the sneeze list shows too.
     */
    protected static final int[] IMGS = {R.drawable.yp1, R.drawable.yp2, R.drawable.yp3, R.drawable.yp4, R.drawable
            .yp5, R.drawable.yp6, R.drawable.yp7, R.drawable.yp8, R.drawable.yp9, R.drawable.yp10, R
            .drawable.yp11, R.drawable.yp12};
    /**
     * The row count comes from this array, so the JSON list must have at least as many entries in
     * the same order.
     */
    private final int[] imgs;
    /**
     * Filled once in the constructor and indexed by row position alongside imgs.
     */
    private List<XianModle> list;

    public YanPiTiaoAdapter() {
        // The default pairs the twelve IMGS drawables with yanpitiao_json.json.
        this(IMGS, "yanpitiao_json.json");
    }

    /**
     * The other lists show their own images and asset JSON through this adapter's rows.
     */
    protected YanPiTiaoAdapter(int[] imgs, String jsonName) {
        this.imgs = imgs;
        String json = FileUtils.readAssetsTxt(App.getApplication(), jsonName);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // XianModle objects rather than generic maps.
        Type listType = new TypeToken<List<XianModle>>() {
        }.getType();
        list = App.GSON.fromJson(json, listType);
    }

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's drawable resource id, boxed as an Integer.
        return imgs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row view gets a fresh holder stored as its tag, and a recycled one gives that
        // holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(App.getApplication()).inflate(R.layout
                    .yan_pi_tiao_item_layout, null, false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv = convertView.findViewById(R.id.yan_pi_tiao_item_iv);
        holder.title = convertView.findViewById(R.id.yan_pi_tiao_item_title_tv);
        holder.left = convertView.findViewById(R.id.yan_pi_tiao_item_desc_le_tv);
        holder.right = convertView.findViewById(R.id.yan_pi_tiao_item_desc_re_tv);

        // The same position indexes list and imgs, so in the default adapter row 0 shows
        // list.get(0) beside yp1.
        holder.title.setText(list.get(position).getTitle());
        holder.left.setText(list.get(position).getDesc());
        holder.right.setText(list.get(position).getContent());

        ImageLoader.getInstance().displayImage("drawable://" + imgs[position], holder.iv);
        return convertView;
    }

    /**
     * Held in the row view's tag so that a recycled convertView brings its holder back.
     */
    static class ViewHolder {
        private ImageView iv;
        private TextView title;
        private TextView left;
        private TextView right;
    }
}
