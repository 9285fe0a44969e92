/*
 * Covers three helper classes under Robolectric: reading an asset as text with a fixed message on
 * failure, drawing a random index within inclusive bounds, and requiring every requested
 * permission to be granted.
 */
package zb.hdxsg.com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readAssetsTxtGivesTheTextOrTheFixedError() {
        assertTrue(FileUtils.readAssetsTxt(app, "web/error.html").contains("<h3>加载失败</h3>"));
        // A missing asset must not throw; the reader returns this fixed message instead.
        assertEquals("读取错误，请检查文件名", FileUtils.readAssetsTxt(app, "missing.json"));
    }

    @Test
    public void getIndexReachesBothBoundsAndNothingOutside() {
        boolean low = false;
        boolean high = false;
        // With three possible values, the chance that a thousand draws never hit one given end is
        // (2/3)^1000. So an excluded bound fails the final check almost certainly.
        for (int i = 0; i < 1000; i++) {
            int index = MathUtils.getIndex(3, 5);
            assertTrue(index >= 3 && index <= 5);
            low |= index == 3;
            high |= index == 5;
        }
        assertTrue(low && high);
    }

    @Test
    public void hasPermissionNeedsEveryPermission() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionUtils.hasPermission(app, Manifest.permission.CAMERA));
        // Granting one of two permissions must give false, because every permission passed must be
        // held.
        assertFalse(PermissionUtils.hasPermission(app, Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS));
    }
}
