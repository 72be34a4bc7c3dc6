package unnamed

import java.util.Calendar

/** 交给日期选择器的公历日期（选择器按农历还是公历摆放由调用方决定）。 */
class CalendarSnapshot(val calendar: Calendar)
