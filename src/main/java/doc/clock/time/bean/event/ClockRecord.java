package doc.clock.time.bean.event;

public class ClockRecord {
}
