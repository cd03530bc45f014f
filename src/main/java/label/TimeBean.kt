package label

/** Time left on a countdown, split into days, hours, minutes and seconds. */
class TimeBean(var days: Long = 0, var hours: Long = 0, var minutes: Long = 0, var seconds: Long = 0)
