package com.melreria.weatherradar;

/**
 * Global mutable settings. demoMode makes RadarForm use an empty region.
 */
public class WeatherRadarConfig
{
	public static String baseUrl = "https://radar.example/";
	public static String imageSuffix = "00Z.jpg";
	public static String separator = ":";
	public static boolean demoMode = false;
	public static int minuteOffset = 18;

	public static int controlsWidth = 200;
	public static int controlsHeight = 180;
}
