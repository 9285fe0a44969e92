/*
 * Keeps process-wide state. onCreate stores the running instance for getApplication and sets up
 * the image loader. The class also holds one shared Gson and two sign tables that are read by the
 * same position.
 */
package zb.hdxsg.com;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    /**
     * The horoscope service account's id and sign: put your own here.
     */
    public static final String APP_ID = "";
    public static final String APP_SIGN = "";

    public static final Gson GSON = new Gson();

    /**
     * The 12 signs in the order of TextViewUtils.getStar and array ac_marry_constellation.
     */
    public static final String[] starNames = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    /**
     * Parallel to starNames: entry i is the image for the sign at position i. Both arrays must
     * keep twelve entries in the same order.
     */
    public static final int[] starImgReg = {R.drawable.star1, R.drawable.star2, R.drawable.star3,
            R.drawable.star4, R.drawable.star5, R.drawable.star6, R.drawable.star7, R.drawable
            .star8, R.drawable.star9, R.drawable.star10, R.drawable.star11, R.drawable.star12};

    private static App application;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate, so getApplication returns null only until the system has created
        // the application.
        application = this;
        // The image loader is a singleton that has to be initialised once before any image is
        // displayed; the default configuration is built from this context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static App getApplication() {
        return application;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
