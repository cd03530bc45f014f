package app.update

/**
 * Listener slot of UpdaterVersionDialog; nothing is reported through it yet.
 */
interface UpdateDialogListener
