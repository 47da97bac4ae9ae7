/*
 * Starts and stops device vibration. Each Vibrate call fetches the system Vibrator from the
 * activity and stores it in vib. cancel stops only through that stored instance, and does nothing
 * before the first Vibrate call.
 */
package com.quarolix.zlhApp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class TipHelper {
    public static Vibrator vib;

    /**
     * 振动(震动)
     *
     * @param milliseconds 毫秒
     */
    public static void Vibrate(Activity act, long milliseconds) {
        vib = (Vibrator) act.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * 参数二是设置震动的样式  long[] pattern = {1000, 2000, 5000 ...} 每个数字代表时间，等待时间与震动时间交替。
     * 参数三：重复时从数组下标1开始循环，不重复则只震动一次。
     *
     * @param pattern
     * @param isRepeat
     */
    public static void Vibrate(Activity act, long[] pattern, boolean isRepeat) {
        vib = (Vibrator) act.getSystemService(Context.VIBRATOR_SERVICE);
        // Index 1 repeats from pattern's second entry, skipping the first wait; -1 plays the
        // pattern once.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

    public static void cancel() {
        if (vib != null) {
            vib.cancel();
        }
    }
}
