package app.update

/**
 * Told by UpdaterVersionDialog when its close button is pressed, and by the update check when there
 * is no update to show, so the caller can go on (the home page then shows its popup).
 */
interface UpdateDialogListener {
    fun onButtonClicked()

    fun onNoUpdate() = onButtonClicked()
}
