package doc.clock.time.bean.event;

public class ClockSettingEvent {

}
