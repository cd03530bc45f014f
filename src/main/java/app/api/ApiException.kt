package app.api

/** A failed call: the envelope's code (403 ends the session) and its message. */
class ApiException(val code: Int?, message: String?) : Exception(message)
