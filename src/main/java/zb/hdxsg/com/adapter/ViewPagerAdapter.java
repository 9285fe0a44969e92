/*
 * Builds one pager page per title, each showing a sign's fortune. instantiateItem inflates a
 * layout and fills its texts from the model at the same position in mData, passing null strings
 * through getStrIsNull. It also sets four ratings and shows the image and name picked by the fixed
 * starPosition. The page view itself is the key object: it is added to the container on creation,
 * matched by identity, and removed on destroy.
 */
package zb.hdxsg.com.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import zb.hdxsg.com.App;
import zb.hdxsg.com.R;
import zb.hdxsg.com.modle.StarLuckAdapterModle;
import zb.hdxsg.com.view.RatingBar;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * The length of this array sets the page count, and getPageTitle indexes it directly.
     */
    private final String[] mTitle;
    /**
     * Read at the same positions as mTitle, so it needs at least mTitle.length entries or
     * mData.get throws IndexOutOfBoundsException.
     */
    private final List<StarLuckAdapterModle> mData;
    /**
     * Index into both App.starImgReg and App.starNames, so every page shows the same image and
     * name.
     */
    private int starPosition;
    private String[] item_more_constellation_txt;

    public ViewPagerAdapter(String[] mTitle, List<StarLuckAdapterModle> mData, int starPosition,
                            String[] item_more_constellation_txt) {
        this.mTitle = mTitle;
        this.mData = mData;
        this.starPosition = starPosition;
        this.item_more_constellation_txt = item_more_constellation_txt;
    }

    @Override
    public int getCount() {
        return mTitle.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so a reference comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem; the cast relies on the key being that view.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated with no parent and attached by hand further down.
        View view = LayoutInflater.from(App.getApplication()).inflate(R.layout
                .luck_item_view_layout, null);
        TextView dayNotice = view.findViewById(R.id.day_notice);
        TextView generalTxt = view.findViewById(R.id.general_txt);
        TextView loveTxt = view.findViewById(R.id.love_txt);
        TextView luckyDirection = view.findViewById(R.id.lucky_direction);
        TextView moneyTxt = view.findViewById(R.id.money_txt);
        TextView workTxt = view.findViewById(R.id.work_txt);

        RatingBar loveStar = view.findViewById(R.id.love_star);
        RatingBar moneyStar = view.findViewById(R.id.money_star);
        RatingBar summaryStar = view.findViewById(R.id.summary_star);
        RatingBar workStar = view.findViewById(R.id.work_star);

        TextView luckyNum = view.findViewById(R.id.lucky_num);
        ImageView luckStarImg = view.findViewById(R.id.luck_star_img);
        TextView luckStarName = view.findViewById(R.id.luck_star_name);

        // The position picks the model, so with three titles page 2 reads mData.get(2).
        StarLuckAdapterModle modle = mData.get(position);
        dayNotice.setText(getStrIsNull(modle.getDay_notice()));
        generalTxt.setText(getStrIsNull(modle.getGeneral_txt()));
        moneyTxt.setText(getStrIsNull(modle.getMoney_txt()));
        loveTxt.setText(getStrIsNull(modle.getLove_txt()));
        luckyDirection.setText(getStrIsNull(modle.getLucky_direction()));
        workTxt.setText(getStrIsNull(modle.getWork_txt()));
        luckyNum.setText(getStrIsNull(modle.getLucky_num()));

        loveStar.setRating(modle.getLove_star());
        moneyStar.setRating(modle.getMoney_star());
        summaryStar.setRating(modle.getSummary_star());
        workStar.setRating(modle.getWork_star());

        ImageLoader.getInstance().displayImage("drawable://" + App.starImgReg[starPosition],
                luckStarImg);
        luckStarName.setText(App.starNames[starPosition]);

        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(view);
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }

    /**
     * Maps null to a fixed placeholder text; any other string, including an empty one, passes
     * through unchanged.
     */
    public String getStrIsNull(String str) {
        if (str == null) {
            return "暂无";
        } else {
            return str;
        }
    }

}
