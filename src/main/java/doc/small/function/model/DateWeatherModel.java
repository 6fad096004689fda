/*
 * Holds one day's int weather icon, date text, weather text and low and high temperatures; the
 * class has only getters, so code here has no way to set them.
 */
package doc.small.function.model;

public class DateWeatherModel {
    private int weatherIcon;
    private String date;
    private String weather;
    private int lowTemperature;
    private int highTemperature;

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getDate() {
        return date;
    }

    public String getWeather() {
        return weather;
    }

    public int getLowTemperature() {
        return lowTemperature;
    }

    public int getHighTemperature() {
        return highTemperature;
    }
}
