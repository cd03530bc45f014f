/*
 * Pairs a permission host with a pending task, both stored as Any.
 */
package app.permission2

class RequestContext(pb: PermissionHost, callback: PendingTask) {
    var requester: Any = pb
    var callback: Any = callback
}
