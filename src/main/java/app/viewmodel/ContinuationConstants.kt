/*
 * A view model whose only content is the constant STATE_INITIAL, equal to 0.
 */
package app.viewmodel

import app.base.BaseViewModel

class ContinuationConstants : BaseViewModel() {

    companion object {
        const val STATE_INITIAL = 0
    }
}
