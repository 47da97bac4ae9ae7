/*
 * Formats dates with a SimpleDateFormat pattern supplied on each call.
 */
package com.quarolix.zlhApp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataHelp {

    /**
     *  将时间字符串按指定格式解析后再格式化
     * @param date 时间字符串
     * @param sdfstr 时间格式
     * @return 指定格式的时间字符串，解析失败时为null
     */
    public static String toTimestamp(String date,String sdfstr) {
        SimpleDateFormat sdf = new SimpleDateFormat(sdfstr);
        String format=null;
        try {
            // parse reads from the start of the text and ignores anything trailing, so the main
            // method's input, a date followed by a time, comes back as just its date part;
            // unparseable input leaves the result null.
            Date d = sdf.parse(date);
             format = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }
    /**
     *  将指定时间格式化
     * @param date 时间
     * @param sdfstr 时间格式
     * @return 指定格式的时间字符串
     */
    public static String toTimestamp(Date date,String sdfstr) {
        SimpleDateFormat sdf = new SimpleDateFormat(sdfstr);
      return  sdf.format(date);

    }



    public static void main(String[] args) {
        String timestamp = DataHelp.toTimestamp("2017-03-23 10:57:57", "yyyy-MM-dd");
        System.out.print(timestamp);
    }
}
