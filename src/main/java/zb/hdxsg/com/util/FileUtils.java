/*
 * Reads a whole asset file as UTF-8 text. On IOException it returns a fixed message instead of
 * throwing, so callers always get a string.
 */
package zb.hdxsg.com.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 这个方法主要用来读取asset文件下面的txt文件
     */
    public static String readAssetsTxt(Context context, String txtFileName) {
        String text = "";
        try {
            InputStream is = context.getAssets().open(txtFileName);

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            // The returned message has the same type as real content, so callers cannot tell them
            // apart by type.
            text = "读取错误，请检查文件名";
        }
        return text;
    }

}
