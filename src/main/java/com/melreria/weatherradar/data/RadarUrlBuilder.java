package com.melreria.weatherradar.data;

import com.melreria.weatherradar.WeatherRadarConfig;
import com.codename1.i.f;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Helper methods to build radar URL and fetch as images
 * 
 */


public class RadarUrlBuilder {
    private static int minute;
    private static int hour;
    private static int hourOffset;

    /**
     * Queues 8 frames, the current rounded quarter and the seven before it, 15 minutes apart, then
     * starts downloading. Frames before midnight take the date of the day before.
     */
    public static void scheduleImages(ImageDownloader imageDownloader) throws Exception {
        Date time = getUtcNow();

        hour = formatAsInt(time,"HH");
        hourOffset = getHourOffset(time);
        // Must come after hour is set, because rounding can move hour back by one.
        minute = roundMinuteToQuarter(time);
        String tempDate = formatDate(time,"yyyy/MM/dd");

        for (int i = 0; i < 8; i++) {
            if (hour < 0) {
                hour += 24;
                Calendar dayBefore = Calendar.getInstance();
                dayBefore.setTime(time);
                dayBefore.add(Calendar.DATE, -1);
                tempDate = formatDate(dayBefore.getTime(),"yyyy/MM/dd");
            }
            queueImage(imageDownloader, tempDate, i);
            stepBackMinutes();
        }

        imageDownloader.startDownloads();



    }

    private static void queueImage(ImageDownloader imageDownloader, String tempDate, int frameIdx){
        String cachePath = buildCachePath(imageDownloader, tempDate, hour, minute);    

        // An existing cache path is not added again, so the frame indices in the list may have
        // gaps.
        if(!imageDownloader.containsCachePath(cachePath)) {
            // The label hour adds hourOffset, while the URL and cache path keep the unshifted
            // hour, within 0..23; e.g. hour 13 with offset 1 shows 14:30.
            ImageRequest request = new ImageRequest(imageDownloader, frameIdx, Math.floorMod(hour + hourOffset, 24), minute);
            request.url = buildUrl(imageDownloader.region, tempDate, hour, minute);     
            request.cachePath = cachePath;

            imageDownloader.addImage(request);   
        }
 
    }

    private static void stepBackMinutes(){
        // Fill list for slide show with images 0, 15, 30 and 45 minutes for 2 hours
        if (minute - 15 < 0 ) {
            minute = 45;
            hour--;
        } else {
            minute -= 15;
        }
        
    }

    private static int roundMinuteToQuarter(Date date){
        // Subtract the configured minute offset
        int adjustedMinutes = formatAsInt(date, "mm") - WeatherRadarConfig.minuteOffset;
        // A negative result is treated as minute 59 of the previous hour, which rounds to 45.
        if(adjustedMinutes < 0 ) {
         adjustedMinutes = 59;
         hour = hour - 1;
        } 
        
        // Round minutes down to nearest quarter.
        for (int i = 0; i < 61; i++) {
            switch (adjustedMinutes - i) {
                case 0: return 0;
                case 15: return 15;
                case 30: return 30;
                case 45: return 45;
            }
        }

        return 0;

    } 

    public static int getDstOffsetMillis(TimeZone tz) {
        // Returns a full hour while the zone is in daylight time now.
        if (tz.inDaylightTime(new Date())) {
            return 3600000; // 1 hour in ms (default DST offset)
        } else {
            return 0; // no daylight saving
        }
    }
    
    public static Date getUtcNow(){
       Calendar localTime = Calendar.getInstance();
        TimeZone localTimezone = TimeZone.getTimeZone("Europe/Oslo");
        TimeZone utc = TimeZone.getTimeZone("Zulu"); 

        Date date = localTime.getTime();
        System.out.println("Before adjusting timezone is: "+date);

        // Shifts local time back by the Europe/Oslo raw offset plus getDstOffsetMillis, then adds
        // the raw offset of the "Zulu" zone.
        localTime.add(Calendar.MILLISECOND, -localTimezone.getRawOffset() - getDstOffsetMillis(localTimezone)); 
        localTime.add(Calendar.MILLISECOND, utc.getRawOffset());

        date = localTime.getTime();
        System.out.println("After adjusting timezone is: "+date);
        return date;
    }

    public static int getHourOffset(Date time){
        // The current local hour minus the frame hour; e.g. 14 and 13 give 1.
        int nowHours = formatAsInt(Calendar.getInstance().getTime(), "HH");
        int frameHours = formatAsInt(time, "HH");

        return nowHours - frameHours;
    }

    public static String buildUrl(String region, String tempDate, int hour, int minute){

        String url = "";
        // Result shape: config base, region, "/", date, "/", hour, separator, minute, separator,
        // suffix.
        url = url + WeatherRadarConfig.baseUrl + region +"/";
        url = url + tempDate  +"/";
        url = url + padTwoDigits(hour); 
        url = url + WeatherRadarConfig.separator; 
        url = url + padTwoDigits(minute); 
        url = url + WeatherRadarConfig.separator; 
		url = url + WeatherRadarConfig.imageSuffix;
        System.out.println(url);
		
		
		return url;
    }

    public static String padTwoDigits(int time){
        // 7 gives "07", and 12 gives "12".
        return time < 10 ? "0" + time : time + "";
    }

    private static String buildCachePath(ImageDownloader imageDownloader, String tempDate, int hour, int minute){

       // Unlike in the URL, hour and minute are not padded here; this string is the key that
       // containsCachePath compares.
       return imageDownloader.region + WeatherRadarConfig.separator + tempDate + WeatherRadarConfig.separator + hour + WeatherRadarConfig.separator + minute;
    }

    private static int formatAsInt(Date time, String pattern) {
        return Integer.parseInt(formatDate(time, pattern));
    }

    private static String formatDate(Date time, String pattern) {
        f dateFormat = new f(pattern);
        return dateFormat.a(time);
    }
}
