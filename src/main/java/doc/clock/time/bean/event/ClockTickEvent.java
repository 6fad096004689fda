package doc.clock.time.bean.event;

public class ClockTickEvent {
    public ClockTickEvent() {
    }
}
