/*
 * Checks the launcher under Robolectric. The running application must be the App instance stored
 * in onCreate, and the manifest's launcher must be MainActivity. The list must show the twelve
 * signs and then the five screen titles, in order. Clicks go through the ListView shadow, and each
 * started intent is read back from the activity shadow, one per click.
 */
package zb.hdxsg.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zb.hdxsg.com.App;
import zb.hdxsg.com.activity.kanxiang.DaPenTiActivity;
import zb.hdxsg.com.activity.kanxiang.HunYinXianActivity;
import zb.hdxsg.com.activity.kanxiang.MianXiangActivity;
import zb.hdxsg.com.activity.kanxiang.ShengMingXianActivity;
import zb.hdxsg.com.activity.kanxiang.YanPiTiaoActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsSignsAndScreensAndTapOpensTheChosenOne() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application class and runs its onCreate before the
        // test body, so the stored static instance must already be this object.
        assertSame(app, App.getApplication());
        assertEquals(MainActivity.class.getName(), app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView lv = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);
        String[] entries = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
                "射手座", "摩羯座", "水瓶座", "双鱼座", "生命线", "婚姻线", "面相", "打喷嚏", "眼皮跳"};
        // The count must be exactly seventeen: twelve signs plus five screens.
        assertEquals(entries.length, lv.getAdapter().getCount());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i], lv.getAdapter().getItem(i));
        }

        // Position 10 lies in the sign range, so the intent must carry that position and the name
        // at index 10.
        shadowOf(lv).performItemClick(10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(XingZuoYunShiDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getIntExtra("position", -1));
        assertEquals("水瓶座", intent.getStringExtra("name"));

        Class<?>[] screens = {ShengMingXianActivity.class, HunYinXianActivity.class,
                MianXiangActivity.class, DaPenTiActivity.class, YanPiTiaoActivity.class};
        // Positions 12 to 16 are the rows after the signs. getNextStartedActivity removes the
        // intent it returns, so each check sees only the activity its own click started.
        for (int i = 0; i < screens.length; i++) {
            shadowOf(lv).performItemClick(12 + i);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
