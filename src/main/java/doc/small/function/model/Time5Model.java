/*
 * Getter-only entry that pairs a time string with an int weather icon and an int temperature.
 */
package doc.small.function.model;

public class Time5Model {
    private int weatherIcon;
    private String time;
    private int temperature;

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getTime() {
        return time;
    }

    public int getTemperature() {
        return temperature;
    }
}
