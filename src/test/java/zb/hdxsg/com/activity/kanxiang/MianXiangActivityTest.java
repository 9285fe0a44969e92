/*
 * Checks the face screen: it opens on the male face image, each radio button swaps the ImageView
 * to its own face and unchecks the other, and back finishes the screen. The shown image is
 * identified by the resource id its drawable was created from.
 */
package zb.hdxsg.com.activity.kanxiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zb.hdxsg.com.R;

@RunWith(RobolectricTestRunner.class)
public class MianXiangActivityTest {

    @Test
    public void buttonsSwapTheFaceAndBackCloses() {
        MianXiangActivity activity = Robolectric.setupActivity(MianXiangActivity.class);
        ImageView face = activity.findViewById(R.id.mianxian_iv);
        RadioButton male = activity.findViewById(R.id.nan_rb);
        RadioButton female = activity.findViewById(R.id.nv_rb);
        // The male face is the state before any click.
        assertEquals(R.drawable.nanmian, shadowOf(face.getDrawable()).getCreatedFromResId());

        female.performClick();
        assertEquals(R.drawable.nvmian, shadowOf(face.getDrawable()).getCreatedFromResId());
        assertFalse(male.isChecked());
        male.performClick();
        assertEquals(R.drawable.nanmian, shadowOf(face.getDrawable()).getCreatedFromResId());
        assertFalse(female.isChecked());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
