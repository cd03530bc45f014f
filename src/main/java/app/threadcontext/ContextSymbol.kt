package app.threadcontext

/** A named marker object, compared by identity; prints as <symbol>. */
class ContextSymbol(@JvmField val symbol: String) {
	override fun toString(): String = "<$symbol>"
}
