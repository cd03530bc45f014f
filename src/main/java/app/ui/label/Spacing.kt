package app.ui.label

/**
 * 间距
 */
class Spacing(var left: Long=0,var top: Long=0,var right: Long=0,var bottom: Long=0)
