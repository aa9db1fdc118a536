package com.melreria.weatherradar;

/**
 * Global mutable settings. demoMode makes RadarForm use an empty base URL.
 */
public class WeatherRadarConfig
{
	public static String baseUrl = "https://radar.example/";
	public static String imageSuffix = "00Z.jpg";
	public static String separator = ":";
	public static boolean demoMode = false;
	public static int minZoom = 18;

	public static int radarWidth = 200;
	public static int radarHeight = 180;
}
