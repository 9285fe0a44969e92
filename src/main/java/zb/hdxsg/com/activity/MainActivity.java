/*
 * Builds the launcher as one plain ListView: the twelve sign names first, then the five
 * reading-screen titles. A row click is mapped back to a screen by its position. Rows 0 to 11 open
 * the sign detail screen with the position and the sign name as extras. Rows 12 to 16 open the
 * SCREENS entry at the row's position minus twelve.
 */
package zb.hdxsg.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zb.hdxsg.com.App;
import zb.hdxsg.com.activity.kanxiang.DaPenTiActivity;
import zb.hdxsg.com.activity.kanxiang.HunYinXianActivity;
import zb.hdxsg.com.activity.kanxiang.MianXiangActivity;
import zb.hdxsg.com.activity.kanxiang.ShengMingXianActivity;
import zb.hdxsg.com.activity.kanxiang.YanPiTiaoActivity;
import zb.hdxsg.com.base.BaseActivity;

/**
 * 启动界面：the 12 signs, then the five reading screens.
 */
public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * SCREEN_NAMES and SCREENS are parallel, so entry i of one labels entry i of the other. Both
     * must keep the same length and order, or a row opens the wrong screen or indexes past
     * SCREENS.
     */
    private static final String[] SCREEN_NAMES = {"生命线", "婚姻线", "面相", "打喷嚏", "眼皮跳"};
    private static final Class<?>[] SCREENS = {ShengMingXianActivity.class, HunYinXianActivity
            .class, MianXiangActivity.class, DaPenTiActivity.class, YanPiTiaoActivity.class};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size view, and addAll on
        // that view would throw.
        List<String> entries = new ArrayList<>(Arrays.asList(App.starNames));
        entries.addAll(Arrays.asList(SCREEN_NAMES));
        ListView lv = new ListView(this);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries));
        lv.setOnItemClickListener(this);
        setContentView(lv);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int signs = App.starNames.length;
        // Signs fill the first rows, so any position below the sign count is a sign. For example,
        // position 10 starts the detail screen with position 10 and the name at index 10.
        if (position < signs) {
            startActivity(new Intent(this, XingZuoYunShiDetailActivity.class)
                    .putExtra("position", position).putExtra("name", App.starNames[position]));
        } else {
            // Subtracting the sign count maps a row onto SCREENS: row 15 gives 15 − 12 = 3, the
            // fourth screen.
            startActivity(new Intent(this, SCREENS[position - signs]));
        }
    }

    @Override
    public void onClick(View v) {
        // No buttons here: entries are taken through onItemClick.
    }
}
