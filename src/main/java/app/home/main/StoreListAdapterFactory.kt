/*
 * Acts as a singleton function object that returns a new StoreListAdapter, with no groups, on each
 * call.
 */
package app.home.main

object StoreListAdapterFactory : () -> StoreListAdapter {
        override operator fun invoke(): StoreListAdapter = StoreListAdapter()
    }
