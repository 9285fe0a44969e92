/*
 * Checks the sneeze and eyelid-twitch screens through one shared routine. Each list must have
 * twelve rows whose titles start with the twelve period characters in order. The first and last
 * rows must hold fixed texts, and back must finish the screen.
 */
package zb.hdxsg.com.activity.kanxiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zb.hdxsg.com.R;

/**
 * The sneeze and eyelid-twitch lists: the twelve two-hour periods of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void sneezeList() {
        check(DaPenTiActivity.class, "打喷嚏：有人思念", "提示：早些休息", "打喷嚏：有喜事临门", "提示：放松身心");
    }

    @Test
    public void eyelidTwitchList() {
        check(YanPiTiaoActivity.class, "左眼跳：有贵人相助", "右眼跳：有饮食之福", "左眼跳：有官非口舌",
                "右眼跳：有客来相会");
    }

    /** Checks the first and last rows' texts and that the titles run through the twelve periods. */
    private static void check(Class<? extends Activity> screen, String firstDesc,
                              String firstContent, String lastDesc, String lastContent) {
        Activity activity = Robolectric.setupActivity(screen);
        ListView lv = activity.findViewById(R.id.lv);
        // Row i's title must begin with character i followed by 时, so row 0 starts with 子时 and row
        // 11 with 亥时.
        String periods = "子丑寅卯辰巳午未申酉戌亥";
        // The row count is tied to the string's length of 12, so a missing or extra row fails here
        // before any title is read.
        assertEquals(periods.length(), lv.getAdapter().getCount());
        for (int i = 0; i < periods.length(); i++) {
            assertTrue(text(lv, i, R.id.yan_pi_tiao_item_title_tv).startsWith(periods.charAt(i) + "时"));
        }
        assertEquals(firstDesc, text(lv, 0, R.id.yan_pi_tiao_item_desc_le_tv));
        assertEquals(firstContent, text(lv, 0, R.id.yan_pi_tiao_item_desc_re_tv));
        // Index 11 is the last of the twelve rows.
        assertEquals(lastDesc, text(lv, 11, R.id.yan_pi_tiao_item_desc_le_tv));
        assertEquals(lastContent, text(lv, 11, R.id.yan_pi_tiao_item_desc_re_tv));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Binds the row through getView with no recycled view, so the text comes from a freshly bound
     * row instead of one the ListView has laid out.
     */
    private static String text(ListView lv, int position, int id) {
        View row = lv.getAdapter().getView(position, null, lv);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
