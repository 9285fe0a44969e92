/*
 * Follows the real start-up path instead of naming a class: the launcher activity comes from the
 * package manager and is built through its full lifecycle. Then the launcher's list rows are read,
 * and the window's root view is drawn into a bitmap and written to disk.
 */
package zb.hdxsg.com;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host: App, then the manifest's launcher activity. It
 * prints the launcher's entries and saves its screen to target/launcher.png. Not a test: the
 * suite leaves it out; run it with mvn test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this follows whichever activity is
        // declared as launcher. It is null if none is declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the content view exists
        // and the window is attached before it is read below.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(app.getClass().getName() + " started " + launcher.getName());
        // Expects the launcher's content to be a ListView as the first child of the content frame;
        // any other root fails this cast.
        ListAdapter entries = ((ListView) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0)).getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            System.out.println((i + 1) + ". " + entries.getItem(i));
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size; ARGB_8888 keeps full colour and alpha
        // for the PNG.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/launcher.png");
    }
}
